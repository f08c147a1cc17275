package app.repair.tasklist;

import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.DeviceMaintenanceVOBean;

import j.p.p_2;

import java.util.List;

public class TaskListViewModel extends ViewModel {

    public p_2<DeviceMaintenanceVOBean> taskData = new p_2<>();
    public p_2<List<PeopleEmployeeBean>> people = new p_2<>();

    public PeopleService peopleService;

    public TaskListViewModel() {
        // Injection runs before the service lookup below.
        ARouter.getInstance().inject(this);
        // The service is resolved by route path. The cast throws if that route yields another
        // type.
        peopleService = (PeopleService) ARouter.getInstance().build("/people/employee_service").navigation();
    }
}
