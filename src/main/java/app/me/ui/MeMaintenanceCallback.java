/*
 * Writes the device total and scrapped count from a maintenance status response straight into the
 * fragment's text views and its progress bar. The bar uses the total as its maximum and the
 * scrapped count as its current value.
 */
package app.me.ui;

import app.common.callback.Callback;

import com.quavabex.bean.MaintenanceStatusVOBean;
import com.quavabex.ui.main.me.MeFragment;

public class MeMaintenanceCallback implements Callback {
    public final MeFragment fragment;

    public MeMaintenanceCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish(Object body) {
        MaintenanceStatusVOBean.DataBean data = ((MaintenanceStatusVOBean) body).getData();
        fragment.binding.deviceTotalText.setText(String.valueOf(data.getDeviceTotal()));// 设备总量
        fragment.binding.scrapText.setText(String.valueOf(data.getScrap()));// 报废

        // For example, 40 devices with 6 scrapped give a maximum of 40 and a current value of 6.
        fragment.binding.dayProgress.setMaxValue(data.getDeviceTotal());// 设备总量
        fragment.binding.dayProgress.setCurrentValue(data.getScrap()); // 报废
    }

    @Override
    public void onError(int code) {
    }
}
