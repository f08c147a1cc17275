/*
 * Holds a work order's records as LiveData and loads them. queryRecords subscribes to the records
 * request with a RecordCallback, which writes the result into records, and passes the subscription
 * to the base class's addDisposable.
 */
package app.workorder.detail.record;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

public class RecordViewModel extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData<java.util.List<com.quavabex.bean.workorder.WorkOrderDetailRecordItem>> records = new androidx.lifecycle.MutableLiveData<>();

    void queryRecords(String workOrderId) {
        Disposable disposable = ApiImpl.getInstance().subscribe(ApiImpl.getInstance()
                .getApiService().queryRecords(workOrderId), new RecordCallback(this));
        addDisposable(disposable);
    }
}
