/*
 * Builds a bottom sheet dialog whose content is a shared layout with a vertical RecyclerView.
 * Subclasses fill it through two hooks: initAdapter runs before the view goes into the dialog, and
 * initContent runs after the sheet is sized. The sheet peeks at a third of the screen height and
 * cannot grow past two thirds.
 */
package app.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.common.util.LogUtil;

public abstract class BaseBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public RecyclerView recyclerView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_bottom_sheet_dialog, null, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The RecyclerView and its layout manager are already set here, so a subclass can attach
        // an adapter directly.
        initAdapter();

        // Before this call the inflated view has no parent, and the next step needs that parent.
        dialog.setContentView(view);
        //设置peekHeight和maxHeight
        ViewGroup rootView = (ViewGroup) view.getParent();
        // The parent is the sheet container that BottomSheetDialog wraps content in; from() throws
        // if a view has no BottomSheetBehavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(rootView);
        behavior.setPeekHeight(getSheetPeekHeight());
        // With hiding turned off, dragging down settles at the peek height instead of dismissing
        // the sheet.
        behavior.setHideable(false);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // The height is fixed at the maximum, so even short content opens a two-thirds sheet.
        layoutParams.height = getSheetMaxHeight();
        rootView.setLayoutParams(layoutParams);
        initContent();
        return dialog;
    }

    public int getSheetPeekHeight() {
        // Integer division: a 1920-pixel-high display gives a peek of 640.
        return LogUtil.getContext().getResources().getDisplayMetrics().heightPixels / 3;
    }

    public int getSheetMaxHeight() {
        // Dividing first truncates, so a height of 1000 gives 333 * 2 = 666 rather than 667.
        return LogUtil.getContext().getResources().getDisplayMetrics().heightPixels / 3 * 2;
    }

    public abstract void initAdapter();

    public abstract void initContent();

}
