package app.workorder.list;

import com.quavabex.bean.workorder.WorkOrderBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Holds the work-order list as LiveData; WorkOrderListCallback writes it and screens observe it.
 */
public class WorkOrderListViewModel extends ViewModel {

    public MutableLiveData<List<WorkOrderBean>> workOrders = new MutableLiveData<>();
}
