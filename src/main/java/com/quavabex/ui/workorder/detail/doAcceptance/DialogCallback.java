/*
 * Receives the hygiene situation picked in AcceptanceFragment. It writes the situation's id and
 * display name into the AcceptanceViewModel of the activity held by the ShowDialogConsumer that
 * created this callback.
 */
package com.quavabex.ui.workorder.detail.doAcceptance;

import app.workorder.acceptance.AcceptanceFragment;
import app.workorder.acceptance.AcceptanceViewModel;

import com.quavabex.bean.workorder.HygieneSituation;

public class DialogCallback implements AcceptanceFragment.SituationSelectListener {
    public final ShowDialogConsumer consumer;

    public DialogCallback(ShowDialogConsumer consumer) {
        this.consumer = consumer;
    }


    @Override
    public void onSelected(HygieneSituation situation) {
        // The view model is read through the consumer at selection time, after onCreate has
        // assigned it.
        AcceptanceViewModel viewModel = consumer.activity.viewModel;
        viewModel.selectedSituationId = situation.getId();
        viewModel.situationName.set(situation.getHygieneSituation());
    }
}
