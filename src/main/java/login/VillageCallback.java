/*
 * Receives fetched villages, appends a non-empty list to the manager's cache and passes the whole
 * accumulated list on, so the next fetchVillages call is answered from the cache. Null or empty
 * results become an error instead.
 */
package login;

import app.common.callback.Callback;

import com.belsanix.libcommon.bean.VillageBean;

import java.util.List;

public class VillageCallback implements Callback {
    public final LoginManager manager;
    public final Callback callback;

    public VillageCallback(LoginManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(int code) {
        callback.onError(code);
    }

    @Override
    public void onFinish(Object data) {
        List<VillageBean> list = (List<VillageBean>) data;
        if (list == null || list.isEmpty()) {
            // reported when no villages were returned
            callback.onError(3003);
            return;
        }
        manager.villages.addAll(list);
        callback.onFinish(manager.villages);
    }
}
