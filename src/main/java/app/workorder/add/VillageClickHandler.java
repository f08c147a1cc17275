/*
 * Opens a fresh village bottom sheet on each click and copies the picked village's id and name
 * into the work order; that id is what the employee and enterprise pickers later require.
 */
package app.workorder.add;

import com.belsanix.libcommon.bean.VillageBean;
import com.quavabex.ui.workorder.add.WorkOrderAddActivity;

import io.reactivex.functions.Consumer;

import app.common.util.LogUtil;

/**
 * VillageClickHandler
 * 展示园区列表的按钮点击事件处理器。
 */
public class VillageClickHandler implements Consumer {
    public final WorkOrderAddActivity activity;

    public VillageClickHandler(WorkOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        VillagePicker villagePicker = new VillagePicker();
        // The sheet calls this only when a listener is set and then dismisses itself, so choosing
        // a village needs no further step here.
        villagePicker.villageListener = new VillagePicker.OnVillagePickedListener() {
            @Override
            public void onVillagePicked(VillageBean village) {
                LogUtil.v("WorkOrderAddActivity", village.toString());
                activity.viewModel.workOrder.setVillageId(village.getId());
                activity.viewModel.workOrder.setVillageName(village.getVillage_name());
            }
        };
        villagePicker.show(activity.getSupportFragmentManager(), "village_dialog");
    }
}
