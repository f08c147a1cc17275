/*
 * Copies the same-day in-progress, completed and total order counts from the response into the
 * view model's observables. The completed count is also written to its summary field, so both
 * bindings update together.
 */
package app.sameday.ui;

import app.common.callback.Callback;

import com.quavabex.bean.SameDayOrderBean;

public class SameDayCallback implements Callback {
    public final SameDayViewModel viewModel;

    public SameDayCallback(SameDayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish(Object body) {
        SameDayOrderBean bean = (SameDayOrderBean) body;
        viewModel.conducted.set(bean.getSameDayConduct());
        viewModel.completed.set(bean.getSameDayComplete());
        viewModel.orderCount.set(bean.getSameDayOrderCount());
        viewModel.completedSummary.set(bean.getSameDayComplete());
    }

    @Override
    public void onError(int i) {
    }
}
