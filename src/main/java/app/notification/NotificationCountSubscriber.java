/*
 * Turns each unread-notification count from a reactive stream into an update of the view model's
 * countData. It also hands the stream's Subscription to the view model so that onCleared can
 * cancel it.
 */
package app.notification;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class NotificationCountSubscriber implements Subscriber {
    public final NotificationViewModel viewModel;

    public NotificationCountSubscriber(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Stores the subscription before requesting, so the view model can cancel the stream once
        // it is cleared.
        viewModel.subscription = s;
        // Requests up to Integer.MAX_VALUE items, so each later count change can keep arriving
        // without further requests.
        viewModel.subscription.request(Integer.MAX_VALUE);
    }

    @Override
    public void onNext(Object o) {
        // The stream must emit Integers. Any other type throws ClassCastException here.
        Integer data = (Integer) o;
        // setValue must run on the main thread, which NotificationViewModel arranges with
        // observeOn(AndroidSchedulers.mainThread()).
        viewModel.countData.setValue(data);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
