/*
 * Handles clicks that open the enterprise picker through ARouter for a result under request code
 * 101, but only after a village has been chosen.
 */
package app.workorder.add;

import android.widget.Toast;

import com.quavabex.ui.workorder.add.WorkOrderAddActivity;

import io.reactivex.functions.Consumer;

/**
 * EnterprisePickerClickHandler
 * 跳转企业选取页面的按钮点击事件处理器。
 */
public class EnterprisePickerClickHandler implements Consumer {
    public final WorkOrderAddActivity activity;

    public EnterprisePickerClickHandler(WorkOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Same guard as the employee picker: with no village id a toast is shown and the picker is
        // not opened.
        if (activity.viewModel.workOrder.getVillageId() == null) {
            Toast.makeText(activity, "请新选择园区", Toast.LENGTH_SHORT).show();
            return;
        }
        // 101 为企业选取页面的请求码
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/enterprise/picker_activity").navigation(activity, 101);
    }
}
