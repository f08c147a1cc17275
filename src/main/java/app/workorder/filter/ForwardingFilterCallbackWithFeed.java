/*
 * Forwards whatever a filter popup submits to the OnSubmitListener it wraps, without changing the
 * nested selection lists.
 */
package app.workorder.filter;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;

import app.filter.popup.SelectResult;

import java.util.ArrayList;
import java.util.List;

public class ForwardingFilterCallbackWithFeed implements PopupFilterView.OnSubmitListener {
    public final PopupFilterView.OnSubmitListener callback;

    public ForwardingFilterCallbackWithFeed(FilterConfigParams params, PopupFilterView.OnSubmitListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSubmit(List<ArrayList<ArrayList<SelectResult>>> result) {
        // A null callback makes a submission do nothing rather than throw, so the wrapper may be
        // created without a target.
        if (this.callback != null) {
            this.callback.onSubmit(result);
        }
    }
}
