package app.workorder.detail;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.libcommon.service.enterprise.EnterpriseService;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.common.base.BaseViewModel;

/**
 * State for the work order detail screen. workOrder holds the current bean, and workOrderLiveData
 * publishes it, or null after a failed load.
 */
public class WorkOrderDetailViewModel extends BaseViewModel {
    /**
     * 工单
     */
    public WorkOrderBean workOrder;
    public MutableLiveData<WorkOrderBean> workOrderLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> canEdit = new MutableLiveData<>();
    public MutableLiveData<Boolean> canCancel = new MutableLiveData<>();
    public MutableLiveData<Boolean> canApply = new MutableLiveData<>();
    public MutableLiveData<Boolean> canPass = new MutableLiveData<>();
    public MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();

    /**
     * Labels are bound straight from the layout and filled in by WorkOrderDetailCallback. An empty
     * string is set where a button gets no label.
     */
    public ObservableField<String> applyBtnText = new ObservableField<>();
    public ObservableField<String> rejectBtnText = new ObservableField<>();
    public ObservableField<String> passBtnText = new ObservableField<>();

    public PeopleService peopleService;

    public EnterpriseService enterpriseService;

    /**
     * Both services are looked up by ARouter path when the view model is created. Each path must
     * match a registered provider for the cast to get an instance.
     */
    public WorkOrderDetailViewModel() {
        ARouter.getInstance().inject(this);
        peopleService = (PeopleService) ARouter.getInstance()
                .build("/people/employee_service")
                .navigation();
        enterpriseService = (EnterpriseService) ARouter.getInstance()
                .build("/enterprise/service")
                .navigation();
    }

}
