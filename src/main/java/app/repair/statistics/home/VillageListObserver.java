/*
 * Stores a loaded village list in the shared AppModels instance and rebuilds its id lookup. A null
 * list means loading failed, so it shows a toast and finishes the host activity.
 */
package app.repair.statistics.home;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.belsanix.libcommon.bean.VillageBean;
import com.quavabex.AppModels;
import com.quavabex.ui.main.home.HomeFragment;

import app.common.util.LogUtil;

import java.util.List;

public class VillageListObserver implements Observer<List<VillageBean>> {
    public final HomeFragment fragment;

    public VillageListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<VillageBean> villages) {
        if (villages != null) {
            AppModels models = AppModels.InstanceHolder.instance;
            models.villages = villages;
            // Cleared first so ids from an earlier list don't linger; when ids repeat, the last
            // village wins.
            models.villagesById.clear();
            for (VillageBean village : models.villages) {
                LogUtil.v("Models", village.toString());
                // Each village is logged before it is indexed by id.
                models.villagesById.put(village.getId(), village);
            }
        } else {
            Toast.makeText(fragment.getContext(), "必要数据加载失败！", Toast.LENGTH_SHORT).show();
            // Finishing the activity stops the screen from running without the required village
            // data.
            fragment.getActivity().finish();
        }
    }
}
