/*
 * Holds the task list screen's LiveData: taskData for the task response and people for employees,
 * both filled by this package's callbacks. It also looks up the employee service through ARouter
 * when created.
 */
package app.repair.tasklist;

import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.DeviceMaintenanceVOBean;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class TaskListViewModel extends ViewModel {

    public MutableLiveData<DeviceMaintenanceVOBean> taskData = new MutableLiveData<>();
    public MutableLiveData<List<PeopleEmployeeBean>> people = new MutableLiveData<>();

    public PeopleService peopleService;

    public TaskListViewModel() {
        ARouter.getInstance().inject(this);
        // The route path is resolved at runtime. The returned object is cast to PeopleService, and
        // the cast throws if the route gives another type.
        peopleService = (PeopleService) ARouter.getInstance().build("/people/employee_service").navigation();
    }
}
