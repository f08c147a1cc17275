package com.quavabex.ui.workorder.detail.doAcceptance;

import app.workorder.acceptance.AcceptanceFragment;

/**
 * Holds the consumer that created it, and through it the activity.
 */
public class DialogCallback implements AcceptanceFragment.SituationSelectListener {
    public final ShowDialogConsumer consumer;

    public DialogCallback(ShowDialogConsumer consumer) {
        this.consumer = consumer;
    }

}
