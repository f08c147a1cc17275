/*
 * Click handler for a maintenance group row that opens the details screen for that group, passing
 * its group id as the "id" extra. It starts the screen for a result with request code 0 from the
 * adapter's activity, so the result comes back to that activity.
 */
package ui.repairregular;

import android.content.Intent;

import com.quavabex.bean.DeviceMaintenanceGroupVO;
import com.quavabex.ui.repair.regular.RepairRegularDetailsActivity;

public class OpenDetailsConsumer implements io.reactivex.functions.Consumer {
    public final RegularGroupAdapter adapter;
    public final DeviceMaintenanceGroupVO.DataBean bean;

    public OpenDetailsConsumer(RegularGroupAdapter adapter, DeviceMaintenanceGroupVO.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void accept(Object o) {
        // The adapter's activity is read when the row is tapped, not when the row is bound.
        Intent intent = new Intent(adapter.activity, RepairRegularDetailsActivity.class);
        intent.putExtra("id", bean.getDeviceMaintenanceGroupId());
        adapter.activity.startActivityForResult(intent, 0);
    }
}
