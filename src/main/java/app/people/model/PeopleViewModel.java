package app.people.model;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.service.enterprise.EnterpriseService;
import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.bean.LocationBean;
import com.quavabex.bean.net.CommonResult;

import app.common.base.BaseViewModel;
import f.b.a.a.b.a;
import f.b.a.a.b.d;

import j.p.p_2;

import java.util.List;
import java.util.Map;

public class PeopleViewModel extends BaseViewModel {

    // PeopleService provider
    public PeopleService peopleService;

    // EnterpriseService provider
    public EnterpriseService enterpriseService;

    /**
     * None of these four fields is assigned in this class. They must be set before a callback
     * posts to the three result holders.
     */
    public LocationBean location;
    public p_2<Map<String, String>> mapResult;
    public p_2<List<PeopleEmployeeBean>> peopleListResult;
    public p_2<CommonResult<List<LocationBean>>> commonResult;

    public PeopleViewModel(){
        super();
        // inject routed dependencies
        a.b();
        d.c(this);
        // Each cast throws ClassCastException at construction if its route yields another type.
        peopleService = (PeopleService) a.b().a("/people/employee_service").navigation();
        enterpriseService = (EnterpriseService) a.b().a("/enterprise/service").navigation();
    }
}
