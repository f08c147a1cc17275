/*
 * Opens a new AcceptanceFragment dialog, tagged "dialog", each time it is invoked. The emitted
 * value is ignored, and each dialog reports its choice through a fresh DialogCallback.
 */
package com.quavabex.ui.workorder.detail.doAcceptance;

import app.workorder.acceptance.AcceptanceFragment;

import io.reactivex.functions.Consumer;

public class ShowDialogConsumer implements Consumer {
    public final WorkOrderDoAcceptanceActivity activity;

    public ShowDialogConsumer(WorkOrderDoAcceptanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        AcceptanceFragment acceptanceFragment = new AcceptanceFragment();
        // The listener is attached before show() so a selection in the dialog reaches
        // DialogCallback.
        acceptanceFragment.listener = new DialogCallback(this);
        acceptanceFragment.show(activity.getSupportFragmentManager(), "dialog");
    }
}
