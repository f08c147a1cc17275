/*
 * Stores the department order count from a response in the repair statistics. The binding
 * refreshes only when tab position 1 is active; otherwise the tab listener binds the statistics on
 * the next switch.
 */
package app.me.ui;

import app.common.callback.Callback;

import com.quavabex.bean.net.CommonResult;
import com.quavabex.ui.main.me.MeFragment;

public class MeDptOrderCallback implements Callback {
    public final MeFragment fragment;

    public MeDptOrderCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish(Object body) {
        CommonResult result = (CommonResult) body;
        // The data must be an Integer, or this cast fails.
        fragment.viewModel.repairStatistics.setDptOrderCount((Integer) result.getData());
        if (fragment.binding.tabLayout.getSelectedTabPosition() == 1)
            fragment.binding.setStatistics(fragment.viewModel.repairStatistics);
    }

    @Override
    public void onError(int code) {
    }
}
