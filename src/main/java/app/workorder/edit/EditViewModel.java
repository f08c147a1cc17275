/*
 * Edit-screen state for one work order. updateWorkOrder sends the summary, priority, use time and
 * id taken from workOrder, which must be set beforehand. SaveCallback then reports the outcome
 * through saveResult.
 */
package app.workorder.edit;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;

import com.quavabex.bean.workorder.WorkOrderBean;

import io.reactivex.disposables.Disposable;

public class EditViewModel extends BaseViewModel {
    public WorkOrderBean workOrder;
    /**
     * summary holds the display text set by the time picker; the update request reads workOrder's
     * own order summary instead.
     */
    public final ObservableField<String> summary = new ObservableField<>();
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    void updateWorkOrder() {
        Disposable disposable = ApiImpl.getInstance().subscribe(ApiImpl.getInstance().getApiService()
                .updateWorkOrder(workOrder.getOrderSummary(), workOrder.getPriority(),
                        workOrder.getUseTime(), workOrder.getId()), new SaveCallback(this));
        addDisposable(disposable);
    }
}
