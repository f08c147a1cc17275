/*
 * Delivers the floor list fetched for the selected building into level 2 of the location filter. A
 * null result or an error hands null to that level, and every outcome is dropped while
 * owner.lifecycle is null.
 */
package app.filter.location;

import app.common.callback.Callback;

import com.belsanix.libcommon.bean.FloorBean;
import com.quavabex.bean.net.CommonResult;

import java.util.List;

public class FloorCallback implements Callback {
    public final LocationFilterBuilder owner;

    public FloorCallback(LocationFilterBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish(Object data) {
        CommonResult<List<FloorBean>> result = (CommonResult<List<FloorBean>>) data;
        if (owner.lifecycle == null) {
            return;
        }
        owner.filter.onDataPulled(2, result == null ? null : result.getData());
    }

    @Override
    public void onError(int errCode) {
        if (owner.lifecycle == null) {
            return;
        }
        owner.filter.onDataPulled(2, null);
    }
}
