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
import app.login.network.LoginService2;

import j.z.s;

import java.util.ArrayList;
import java.util.List;

public class LoginManager implements Clearable {

    public LoginEntity loginEntity;
    public List<VillageBean> villages = new ArrayList<>();

    private LoginManager() {
        MemoryCacheManager.Holder.instance.add(this);
    }

    public LoginEntity getLoginEntity() {
        if (loginEntity == null) {
            loginEntity = AppDataBase.getI(s.I()).loginDao().queryLoginBean();
        }
        return loginEntity;
    }

    public void fetchVillages(LoginEntity loginEntity, Callback<Boolean> callback) {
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
                s.C("LoginManager", "pull villageInfo failed");
                callback.onError(code);
            }
        };
        this.loginEntity = loginEntity;

        if (villages.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < this.loginEntity.getVIds().size(); i++) {
                sb.append(this.loginEntity.getVIds().get(i));
                if (i < this.loginEntity.getVIds().size() - 1) {
                    sb.append(",");
                }
            }
            LoginApi loginApi = LoginApi.getInstance();
            String ids = sb.toString();
            VillageCallback villageCallback = new VillageCallback(this, callback2);
            s.v("LoginApi", "getVillagesById");
            RetrofitApiManager.getI().getService(LoginService2.class).getVillagesById(ids).e(k.a.z.a.c_3).a(k.a.u.b.a.a())
                    .b(new LoginListConsumer(loginApi, villageCallback), new ErrorMessageConsumer(loginApi, villageCallback),
                            k.a.x.b.a.b, k.a.x.b.a.c_3);
        } else {
            callback2.onFinish(villages);
        }
    }

    public void saveLogin(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
        // 删除之前旧的登录信息记录
        AppDataBase.getI(s.I()).loginDao().deleteAll();
        // 保存登录信息
        AppDataBase.getI(s.I()).loginDao().insert(loginEntity);
        AppDataBase.getI(s.I()).loginNameDao().insert(new LoginName(loginEntity.getUsername()));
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
