/*
 * Forwards each emitted event, cast to Integer, into HomeViewModel.unreadCount.
 */
package app.repair.statistics.home;

import io.reactivex.functions.Consumer;

public class CountConsumer implements Consumer {
    public final HomeViewModel viewModel;

    public CountConsumer(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object event) throws Exception {
        // postValue rather than setValue, so emissions arriving off the main thread are accepted.
        viewModel.unreadCount.postValue((Integer) event);
    }
}
