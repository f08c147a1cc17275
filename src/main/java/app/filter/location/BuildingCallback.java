/*
 * Delivers the building list fetched for the selected village into level 1 of the location filter.
 * A null result or an error hands null to that level, and every outcome is dropped while
 * owner.lifecycle is null.
 */
package app.filter.location;

import app.common.callback.Callback;

import com.belsanix.libcommon.bean.BuildingBean;
import com.quavabex.bean.net.CommonResult;

import java.util.List;

public class BuildingCallback implements Callback {
    public final LocationFilterBuilder owner;

    public BuildingCallback(LocationFilterBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish(Object data) {
        CommonResult<List<BuildingBean>> result = (CommonResult<List<BuildingBean>>) data;
        if (owner.lifecycle == null) {
            return;
        }
        owner.filter.onDataPulled(1, result == null ? null : result.getData());
    }

    @Override
    public void onError(int errCode) {
        if (owner.lifecycle == null) {
            return;
        }
        owner.filter.onDataPulled(1, null);
    }
}
