package app.workorder.add;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.bean.workorder.WorkOrderPriorityBean;
import com.quavabex.bean.workorder.WorkOrderTypeBean;

import j.p.p_2;

import java.util.List;

/**
 * The pickers get their own instance through ViewModelProvider(this), so there only the lists are
 * used; workOrder holds the form.
 */
public class WorkOrderAddViewModel extends ViewModel {
    public final ObservableField<String> titleField = new ObservableField<>();
    public WorkOrderBean workOrder = new WorkOrderBean();
    public p_2<List<WorkOrderTypeBean>> typeList = new p_2<>();
    public p_2<List<WorkOrderPriorityBean>> priorityList = new p_2<>();
    public p_2<WorkOrderBean> submitResult = new p_2<>();
}
