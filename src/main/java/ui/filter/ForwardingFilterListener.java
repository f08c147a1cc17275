/*
 * Relays each filter popup submission to a wrapped listener, passing the nested selection lists
 * through unchanged.
 */
package ui.filter;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;

import app.filter.popup.SelectResult;

import java.util.ArrayList;
import java.util.List;

public class ForwardingFilterListener implements PopupFilterView.OnSubmitListener {
    public final PopupFilterView.OnSubmitListener listener;

    public ForwardingFilterListener(FilterConfig config, PopupFilterView.OnSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubmit(List<ArrayList<ArrayList<SelectResult>>> selects) {
        // With a null wrapped listener, a submission is a silent no-op.
        if (listener != null) {
            listener.onSubmit(selects);
        }
    }
}
