/*
 * Opens a bottom dialog for choosing the work order's expected use time. The activity's timeHelper
 * serves as the working copy: it is loaded from the work order's stored JSON and kept in step with
 * the picker. On confirm it is written back as JSON to useTime and as display text to summary.
 * Closing the dialog leaves the work order unchanged.
 */
package app.workorder.edit;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.quavabex.R;
import com.quavabex.ui.workorder.edit.WorkOrderEditActivity;
import com.quavabex.view.wheelview.TimePickerView;

import app.common.util.LogUtil;
import app.wheel.picker.TimeBean;

import io.reactivex.functions.Consumer;

/**
 * 工单预计使用时间选择弹窗
 */
public class TimePickerConsumer implements Consumer {

    public final WorkOrderEditActivity activity;

    public TimePickerConsumer(WorkOrderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // show() comes before the window setup because AlertDialog installs its own content when
        // it is created; setting the layout afterwards replaces that content.
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_select_time);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        TimePickerView timePickerView = window.findViewById(R.id.picker_time);
        activity.timeHelper.fromJson(activity.viewModel.workOrder.getUseTime());
        timePickerView.setCurrentTime(activity.timeHelper);
        timePickerView.setOnSelectedChangedListener(new TimePickerView.OnSelectedChangedListener() {
            @Override
            public void onTimeChanged(TimeBean timeBean) {
                LogUtil.v("WorkOrderEditActivity", timeBean.toString());
                activity.timeHelper.copyFrom(timeBean);
            }
        });
        // Syncing once after setup makes timeHelper match what the picker displays, so confirming
        // without scrolling still saves the time shown.
        activity.timeHelper.copyFrom(timePickerView.getCurrentTime());
        window.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog. timeHelper may still hold the scrolled time,
                // but the work order keeps its old useTime.
                dialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // timeHelper is the same object that the change listener kept updating, so it
                // holds the last scrolled time.
                TimeBean timeBean = activity.timeHelper;
                if (timeBean != null) {
                    LogUtil.v("WorkOrderEditActivity", timeBean.toString());
                    activity.viewModel.workOrder.setUseTime(activity.timeHelper.toJson());
                    activity.viewModel.summary.set(activity.timeHelper.toDisplayString());
                }
            }
        });
    }
}
