/*
 * Delivers the village list request result to HomeViewModel.villages, publishing the cast list on
 * success and null on failure.
 */
package app.repair.statistics.home;

import app.common.callback.Callback;
import com.belsanix.libcommon.bean.VillageBean;

import java.util.List;

public class VillageListCallback implements Callback {
    public final HomeViewModel viewModel;

    public VillageListCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        // VillageListObserver reads null as a load failure and closes the activity.
        viewModel.villages.setValue(null);
    }


    @Override
    public void onFinish(Object object) {
        List<VillageBean> villages = (List<VillageBean>) object;
        viewModel.villages.setValue(villages);
    }
}
