/*
 * Holds the latest maintenance status; MaintenanceStatusCallback sets it, with null meaning the
 * request failed.
 */
package app.maintenance;

import com.quavabex.bean.MaintenanceStatusVOBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 维保状态
 */
public class MaintenanceStatusViewModel extends ViewModel {

    public MutableLiveData<MaintenanceStatusVOBean> statusLive;
}
