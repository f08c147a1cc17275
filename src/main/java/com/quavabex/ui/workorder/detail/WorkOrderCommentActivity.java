/*
 * Shows the comment screen with only a toolbar, whose navigation button is handled by a
 * WorkOrderCommentFinishListener that is given this activity.
 */
package com.quavabex.ui.workorder.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;

import app.databinding2.ToolbarOnlyBinding;
import app.workorder.detail.WorkOrderCommentFinishListener;

public class WorkOrderCommentActivity extends BaseActivity {
    public ToolbarOnlyBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_comment);
        binding.toolbar.setNavigationOnClickListener(new WorkOrderCommentFinishListener(this));
    }

}
