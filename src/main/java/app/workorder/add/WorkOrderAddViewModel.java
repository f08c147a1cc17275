/*
 * Holds the add-form state: the work order being built, the use-time display text, and LiveData
 * for work order types, priorities and the submit result that the callbacks post into.
 */
package app.workorder.add;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.bean.workorder.WorkOrderPriorityBean;
import com.quavabex.bean.workorder.WorkOrderTypeBean;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class WorkOrderAddViewModel extends ViewModel {
    /**
     * title refers to this same field object, so setting either one updates bindings on both
     * names.
     */
    public final ObservableField<String> titleField = new ObservableField<>();
    /**
     * The name the add form's binding reads the use time text by.
     */
    public final ObservableField<String> title = titleField;
    public WorkOrderBean workOrder = new WorkOrderBean();
    public MutableLiveData<List<WorkOrderTypeBean>> typeList = new MutableLiveData<>();
    public MutableLiveData<List<WorkOrderPriorityBean>> priorityList = new MutableLiveData<>();
    public MutableLiveData<WorkOrderBean> submitResult = new MutableLiveData<>();
}
