/*
 * Adds a login service and an error LiveData to the stats fields inherited from
 * EnterpriseStatsViewModel; EnterpriseCountCallback fills both the stats and errorCode.
 */
package app.modules.enterprise.ui.management;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.libcommon.service.login.LoginService;

import app.enterprise.binding.ui.viewmodel.EnterpriseStatsViewModel;

/**
 * State of the enterprise management screen: the settling-type counts, the logged-in user's
 * villages (through loginService) and the error code of the count request.
 */
public class EnterpriseManagementViewModel extends EnterpriseStatsViewModel {
    public final LoginService loginService =
            (LoginService) ARouter.getInstance().build("/login/login_service").navigation();

    /**
     * Holds no value until the first failure is posted, so observers are not called before then.
     */
    public final MutableLiveData<Integer> errorCode = new MutableLiveData<>();
}
