/*
 * Holds the same-day order counts for data binding and fetches them through the API client. The
 * request's subscription is handed to the base class through addDisposable, and the callback
 * writes the results into these fields.
 */
package app.sameday.ui;

import androidx.databinding.ObservableInt;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;

/**
 * 当日完成 View Model
 */
public class SameDayViewModel extends BaseViewModel {
    public ObservableInt conducted = new ObservableInt();
    public ObservableInt completed = new ObservableInt();// 已完成
    public ObservableInt orderCount = new ObservableInt();// 工单总数
    public ObservableInt completedSummary = new ObservableInt();

    public void requestData() {
        ApiImpl api = ApiImpl.getInstance();
        addDisposable(api.subscribe(api.getApiService().getSameDayOrders(), new SameDayCallback(this)));
    }
}
