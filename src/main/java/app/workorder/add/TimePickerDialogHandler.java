/*
 * Shows a bottom-aligned, full-width time picker dialog that edits the activity's shared
 * timeHelper: every wheel change is copied into it, and only OK writes it to the work order as
 * JSON use time and to the view model's display field. Cancel just dismisses, but timeHelper keeps
 * whatever the wheels last held.
 */
package app.workorder.add;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.wheel.picker.TimeBean;

import com.quavabex.R;
import com.quavabex.ui.workorder.add.WorkOrderAddActivity;
import com.quavabex.view.wheelview.TimePickerView;

import io.reactivex.functions.Consumer;

import app.common.util.LogUtil;

/**
 * TimePickerDialogHandler
 * 显示时间选择器对话框的按钮点击事件处理器。
 */
public class TimePickerDialogHandler implements Consumer {
    public final WorkOrderAddActivity activity;

    public TimePickerDialogHandler(WorkOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        final androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        // Showing first matters: AlertDialog installs its own layout when it is first shown, so a
        // content view set on the window earlier would be replaced.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A width of -1 is MATCH_PARENT, stretching the dialog across the screen.
        lp.width = -1;
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_time_picker);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        TimePickerView timePickerView = window.findViewById(R.id.time_picker);
        timePickerView.setCurrentTime(activity.timeHelper);
        timePickerView.setOnSelectedChangedListener(new TimePickerView.OnSelectedChangedListener() {
            @Override
            public void onTimeChanged(TimeBean selected) {
                LogUtil.v("WorkOrderAddActivity", selected.toString());
                activity.timeHelper.copyFrom(selected);
            }
        });
        // The picker's starting time is copied back at once, so timeHelper matches what the wheels
        // show even if OK is pressed without any change.
        activity.timeHelper.copyFrom(timePickerView.getCurrentTime());
        window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (activity.timeHelper != null) {
                    LogUtil.v("WorkOrderAddActivity", activity.timeHelper.toString());
                    activity.viewModel.workOrder.setUseTime(activity.timeHelper.toJson());
                    activity.viewModel.titleField.set(activity.timeHelper.toDisplayString());
                }
            }
        });
    }
}
