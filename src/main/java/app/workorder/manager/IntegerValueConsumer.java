package app.workorder.manager;

import io.reactivex.functions.Consumer;

/**
 * Fills the Integer pendingCount, which is separate from the text in statusCounts.pendingCount.
 */
public class IntegerValueConsumer implements Consumer {
    public final WorkOrderManagerViewModel viewModel;

    public IntegerValueConsumer(WorkOrderManagerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A value that is not an Integer throws ClassCastException here.
        // Posted: the count arrives on the io thread that runs the query.
        viewModel.pendingCount.postValue((Integer) o);
    }
}
