/*
 * Click listener that closes the work order add screen by finishing its activity; nothing on the
 * form is submitted first.
 */
package app.workorder.add;

import android.view.View;

import com.quavabex.ui.workorder.add.WorkOrderAddActivity;

/**
 * CloseClickListener
 * 关闭新增页面按钮的点击事件监听器。
 */
public class CloseClickListener implements View.OnClickListener {
    public final WorkOrderAddActivity activity;

    public CloseClickListener(WorkOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
