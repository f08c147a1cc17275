/*
 * Holds the process-wide login state: the current LoginEntity and the cached village list. A
 * single instance is created through the holder class and registered with the memory cache
 * manager, whose clear call resets both fields. fetchVillages stores the entity, then either
 * answers from the cached list or requests villages for the entity's ids on an io thread,
 * delivering results on the main thread through VillageCallback. saveLogin replaces the stored
 * login record.
 */
package login;

import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.LoginEntity;
import com.belsanix.lib_persistence.LoginName;
import com.belsanix.libcommon.bean.VillageBean;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;

import app.cache.memory.Clearable;
import app.cache.memory.MemoryCacheManager;
import app.common.callback.Callback;
import app.login.network.ErrorMessageConsumer;
import app.login.network.LoginApi;
import app.login.network.LoginListConsumer;
import app.login.network.LoginApiService;

import app.common.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LoginManager implements Clearable {

    public LoginEntity loginEntity;
    public List<VillageBean> villages = new ArrayList<>();

    private LoginManager() {
        MemoryCacheManager.Holder.instance.add(this);
    }

    public LoginEntity getLoginEntity() {
        // Queries the database only on first access or after clear; later calls return the cached
        // entity even if the stored row changes.
        if (loginEntity == null) {
            loginEntity = AppDataBase.getI(LogUtil.getContext()).loginDao().queryLoginBean();
        }
        return loginEntity;
    }

    public void fetchVillages(LoginEntity loginEntity, Callback<Boolean> callback) {
        // Turns the list result into a Boolean for the caller: a non-null list means true, null
        // means false, and errors keep their code.
        Callback<List<VillageBean>> callback2 = new Callback<List<VillageBean>>() {
            @Override
            public void onFinish(List<VillageBean> villageBeans) {
                if (villageBeans == null) {
                    callback.onFinish(false);
                    return;
                }
                callback.onFinish(true);
            }

            @Override
            public void onError(int code) {
                LogUtil.e("LoginManager", "pull villageInfo failed");
                callback.onError(code);
            }
        };
        this.loginEntity = loginEntity;

        // An empty list means nothing has been fetched yet, because VillageCallback never adds an
        // empty result.
        if (villages.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // Joins the ids with commas, so for example [3, 7, 9] becomes 3,7,9. getVIds() must
            // not be null.
            for (int i = 0; i < this.loginEntity.getVIds().size(); i++) {
                sb.append(this.loginEntity.getVIds().get(i));
                if (i < this.loginEntity.getVIds().size() - 1) {
                    sb.append(",");
                }
            }
            LoginApi loginApi = LoginApi.getInstance();
            String ids = sb.toString();
            VillageCallback villageCallback = new VillageCallback(this, callback2);
            LogUtil.v("LoginApi", "getVillagesById");
            RetrofitApiManager.getI().getService(LoginApiService.class).getVillagesByIds(ids).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginListConsumer(loginApi, villageCallback), new ErrorMessageConsumer(loginApi, villageCallback),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
        } else {
            // Cached villages answer at once, without a request, even if this entity's ids differ
            // from those that filled the cache.
            callback2.onFinish(villages);
        }
    }

    /**
     * Deletes every stored login before inserting, so only this record remains, and also adds the
     * username to the login name table.
     */
    public void saveLogin(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
        // 删除之前旧的登录信息记录
        AppDataBase.getI(LogUtil.getContext()).loginDao().deleteAll();
        // 保存登录信息
        AppDataBase.getI(LogUtil.getContext()).loginDao().insert(loginEntity);
        AppDataBase.getI(LogUtil.getContext()).loginNameDao().insert(new LoginName(loginEntity.getUsername()));
    }

    @Override
    public void clear() {
        loginEntity = null;
        villages.clear();
    }

    public static final class LoginManagerHolder {
        public static LoginManager INSTANCE = new LoginManager();
    }

}
