/*
 * Loads leaderboard entries from the API and publishes them through the rankings LiveData for the
 * screen to observe. The constructor has the router inject this view model's fields and looks up a
 * people service by its route path. loadLeaderboard then sends one request scoped to a village and
 * stores the returned list.
 */
package app.workorder.leaderboard;

import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.AppModels;
import com.quavabex.bean.net.CommonResult;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;
import app.common.callback.Callback;

import androidx.lifecycle.MutableLiveData;
import app.common.util.LogUtil;

import java.util.List;

public class LeaderboardViewModel extends BaseViewModel {

    public MutableLiveData<List<LeaderboardItem>> rankings = new MutableLiveData<>();

    public LeaderboardViewModel() {
        // router instance, then field injection into this view model
        com.alibaba.android.arouter.launcher.ARouter.getInstance();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        PeopleService employeeService = (PeopleService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/people/employee_service").navigation();
    }

    public void loadLeaderboard(String owerId, String startingDate) {
        ApiImpl api = ApiImpl.getInstance();

        // Always queries the first village; with no villages no request is sent.
        if (AppModels.Holder.INSTANCE.villages.isEmpty()) {
            return;
        }
        String villageID = AppModels.Holder.INSTANCE.villages.get(0).getId();

        // The subscription is handed to addDisposable from BaseViewModel instead of being dropped.
        addDisposable(api.subscribe(
                api.getApiService().getLeaderboard(villageID, owerId, startingDate),
                new Callback() {
                    // Errors are ignored here, so rankings keeps whatever value it held before.
                    @Override
                    public void onError(int code) {

                    }

                    @Override
                    public void onFinish(Object result) {
                        // The cast is unchecked because of generic erasure, so only the
                        // CommonResult type is checked at this point.
                        CommonResult<List<LeaderboardItem>> commonResult = (CommonResult<List<LeaderboardItem>>) result;
                        LogUtil.v("WorkOrderLeaderboardViewModel", commonResult.toString());
                        // Observers of rankings receive whatever getData returns, replacing the
                        // previous list.
                        rankings.setValue(commonResult.getData());
                    }
                }));
    }
}
