/*
 * Stores the average repair duration from a response in the fragment's repair statistics. It
 * rebinds them only when the tab at position 1 is selected, because position 0 shows order data
 * instead.
 */
package app.me.ui;

import app.common.callback.Callback;

import com.quavabex.bean.net.CommonResult;
import com.quavabex.ui.main.me.MeFragment;

public class MeAvgDurationCallback implements Callback {
    public final MeFragment fragment;

    public MeAvgDurationCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish(Object body) {
        CommonResult result = (CommonResult) body;
        // The response data must be a Float, or this cast throws.
        fragment.viewModel.repairStatistics.setAvgDuration((Float) result.getData());
        if (fragment.binding.tabLayout.getSelectedTabPosition() == 1)
            fragment.binding.setStatistics(fragment.viewModel.repairStatistics);
    }

    @Override
    public void onError(int code) {
    }
}
