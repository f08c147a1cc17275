/*
 * Holds the people screen's state: two services looked up by ARouter path when the view model is
 * built, a current location, and three LiveData fields. PeopleMapCallback, PeopleListCallback and
 * CommonResultCallback fill those three fields on success, or set them to null on error.
 */
package app.people.model;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.service.enterprise.EnterpriseService;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.LocationBean;
import com.quavabex.bean.net.CommonResult;

import app.common.base.BaseViewModel;
import com.alibaba.android.arouter.launcher.ARouter;


import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

public class PeopleViewModel extends BaseViewModel {

    // PeopleService provider
    public PeopleService peopleService;

    // EnterpriseService provider
    public EnterpriseService enterpriseService;

    public LocationBean location;
    public MutableLiveData<Map<String, String>> mapResult;
    public MutableLiveData<List<PeopleEmployeeBean>> peopleListResult;
    public MutableLiveData<CommonResult<List<LocationBean>>> commonResult;

    public PeopleViewModel(){
        super();
        // inject routed dependencies
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        // The cast assumes the provider registered at this path implements PeopleService; a
        // provider of any other type fails here with ClassCastException.
        peopleService = (PeopleService) ARouter.getInstance().build("/people/employee_service").navigation();
        enterpriseService = (EnterpriseService) ARouter.getInstance().build("/enterprise/service").navigation();
    }
}
