/*
 * Delivers the room list fetched for the selected floor into level 3 of the location filter. A
 * null result or an error hands null to that level, and every outcome is dropped while
 * owner.lifecycle is null.
 */
package app.filter.location;

import app.common.callback.Callback;

import com.belsanix.libcommon.bean.RoomBean;
import com.quavabex.bean.net.CommonResult;

import java.util.List;

public class RoomCallback implements Callback {
    public final LocationFilterBuilder owner;

    public RoomCallback(LocationFilterBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish(Object data) {
        CommonResult<List<RoomBean>> result = (CommonResult<List<RoomBean>>) data;
        if (owner.lifecycle == null) {
            return;
        }
        owner.filter.onDataPulled(3, result == null ? null : result.getData());
    }

    @Override
    public void onError(int errCode) {
        if (owner.lifecycle == null) {
            return;
        }
        owner.filter.onDataPulled(3, null);
    }
}
