/*
 * Handles clicks that open the employee picker through ARouter, passing the chosen village id and
 * the current employee id, and starting it for a result under request code 102.
 */
package app.workorder.add;

import android.widget.Toast;

import com.quavabex.ui.workorder.add.WorkOrderAddActivity;

import io.reactivex.functions.Consumer;

/**
 * EmployeePickerClickHandler
 * 跳转员工选取页面的按钮点击事件处理器。
 */
public class EmployeePickerClickHandler implements Consumer {
    public final WorkOrderAddActivity activity;

    public EmployeePickerClickHandler(WorkOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The village id is passed to the picker, so without one a toast asks for a village and
        // nothing opens.
        if (activity.viewModel.workOrder.getVillageId() == null) {
            Toast.makeText(activity, "请新选择园区", Toast.LENGTH_SHORT).show();
            return;
        }
        // 102 为员工选取页面的请求码
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/people/employee_picker_activity")
                .withString("_id", activity.viewModel.workOrder.getVillageId())
                .withString("value", activity.viewModel.workOrder.getEmployeeId())
                .navigation(activity, 102);
    }
}
