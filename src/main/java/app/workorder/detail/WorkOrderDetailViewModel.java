/*
 * Holds the state of the work order detail screen: the loaded order and its LiveData, the action
 * flags and three button labels. WorkOrderDetailCallback and its lookup callbacks write into these
 * fields, using the services fetched in the constructor. The alias fields point at the same
 * objects as the originals, so setting executingNeutralClick changes canSubmit and binding
 * firstField shows applyBtnText.
 */
package app.workorder.detail;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.libcommon.service.enterprise.EnterpriseService;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.common.base.BaseViewModel;

public class WorkOrderDetailViewModel extends BaseViewModel {
    /**
     * 工单
     */
    public WorkOrderBean workOrder;
    /**
     * Reposted after each name lookup with the same instance, so an observer may receive one order
     * object several times.
     */
    public MutableLiveData<WorkOrderBean> workOrderLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> canEdit = new MutableLiveData<>();
    public MutableLiveData<Boolean> canCancel = new MutableLiveData<>();
    public MutableLiveData<Boolean> canApply = new MutableLiveData<>();
    public MutableLiveData<Boolean> canPass = new MutableLiveData<>();
    public MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();

    /**
     * The names ActionClickListener sets the flags by: the three action buttons while the order
     * is executing (requisition, comment, apply for acceptance) and the review decision.
     */
    public MutableLiveData<Boolean> executingNeutralClick = canSubmit;
    public MutableLiveData<Boolean> executingNegativeClick = canPass;
    public MutableLiveData<Boolean> executingPositiveClick = canCancel;
    public MutableLiveData<Boolean> reviewDecision = canApply;

    public ObservableField<String> applyBtnText = new ObservableField<>();
    public ObservableField<String> rejectBtnText = new ObservableField<>();
    public ObservableField<String> passBtnText = new ObservableField<>();
    /**
     * The labels of the three action buttons, first to third, as the detail layout binds them.
     */
    public ObservableField<String> firstField = applyBtnText;
    public ObservableField<String> secondField = rejectBtnText;
    public ObservableField<String> thirdField = passBtnText;

    public PeopleService peopleService;

    public EnterpriseService enterpriseService;

    /**
     * Injection runs first, then both services are fetched from the router by path; a cast throws
     * if a path resolves to an object of another type.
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
