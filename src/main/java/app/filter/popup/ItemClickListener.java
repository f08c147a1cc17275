/*
 * Click handler that reads the clicked view's tag as an Integer position and forwards it to the
 * PopupFilterView.
 */
package app.filter.popup;

import android.view.View;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;

public class ItemClickListener implements View.OnClickListener {
    public final PopupFilterView filterView;

    public ItemClickListener(PopupFilterView view) {
        filterView = view;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        filterView.onItemClick(position);
    }
}
