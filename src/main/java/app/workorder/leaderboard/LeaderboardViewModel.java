package app.workorder.leaderboard;

import com.belsanix.libcommon.service.people.PeopleService;
import com.quavabex.AppModels;
import com.quavabex.bean.net.CommonResult;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;
import app.common.callback.Callback;

import j.p.p_2;
import j.z.s;

import java.util.List;

/**
 * Loads the leaderboard and publishes the list through rankings.
 */
public class LeaderboardViewModel extends BaseViewModel {

    public p_2<List<LeaderboardItem>> rankings = new p_2<>();

    public LeaderboardViewModel() {
        // router instance, then field injection into this view model
        f.b.a.a.b.a.b();
        f.b.a.a.b.d.c(this);

        PeopleService employeeService = (PeopleService) f.b.a.a.b.a.b().a("/people/employee_service").navigation();
    }

    public void loadLeaderboard(String owerId, String startingDate) {
        ApiImpl api = ApiImpl.getInstance();

        // Always queries the first village, so an empty village list fails here before any request
        // is sent.
        String villageID = AppModels.Holder.INSTANCE.villages.get(0).getId();

        addSubscription(api.subscribe(
                api.getApiService().getLeaderboard(villageID, owerId, startingDate),
                new Callback() {
                    // On error rankings keeps its previous value and observers get nothing.
                    @Override
                    public void onError(int code) {

                    }

                    @Override
                    public void onFinish(Object result) {
                        // Assumes the result is a CommonResult holding a list of LeaderboardItem.
                        CommonResult<List<LeaderboardItem>> commonResult = (CommonResult<List<LeaderboardItem>>) result;
                        s.v("WorkOrderLeaderboardViewModel", commonResult.toString());
                        rankings.i(commonResult.getData());
                    }
                }));
    }
}
