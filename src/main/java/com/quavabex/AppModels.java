/*
 * Holds lookup data for the whole process: villages by id, employee names by id, a lazily loaded
 * number text array, and the login service that answers login questions. The instance in
 * InstanceHolder is the one getInstance and Holder hand out. Its constructor registers the object
 * with the memory cache manager, which can call clear to drop the cached maps and list. autowire
 * must run before isLoggedIn, getLoginEntity or isGroupMode, because only injection sets
 * loginService.
 */
package com.quavabex;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.lib_persistence.LoginEntity;
import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.bean.VillageBean;
import com.belsanix.libcommon.service.login.LoginService;
import com.quavabex.bean.Role;

import app.cache.memory.Clearable;
import app.cache.memory.MemoryCacheManager;

import java.util.HashMap;
import java.util.List;

public class AppModels implements Clearable {
    public HashMap<String, VillageBean> villagesById = new HashMap<>();
    public HashMap<String, String> employeeNames = new HashMap<>();
    @Autowired(name = "/login/login_service")
    public LoginService loginService;
    public CharSequence[] numberTexts;
    public List<VillageBean> villages;

    /**
     * Class-holder idiom: instance is built when InstanceHolder is first used, and class
     * initialisation makes that happen once.
     */
    public static final class InstanceHolder {
        public static final AppModels instance = new AppModels();
    }

    /**
     * The name most callers reach the one instance by.
     */
    public static final class Holder {
        public static final AppModels INSTANCE = InstanceHolder.instance;
        public static final AppModels instance = INSTANCE;
    }

    public static AppModels getInstance() {
        return InstanceHolder.instance;
    }


    public AppModels() {
        MemoryCacheManager.getInstance().add(this);
    }


    public boolean hasEmployee(String id) {
        return employeeNames.containsKey(id);
    }


    @Override
    public void clear() {
        // villages is null when never loaded; emptying it before dropping the reference also
        // empties it for any caller holding the same list.
        if (villages != null) {
            villages.clear();
            villages = null;
        }
        villagesById.clear();
        employeeNames.clear();
    }

    // 1-based lookup in the number text array; out-of-range values fall back to the plain number
    public CharSequence getNumberText(int n) {

        if (numberTexts == null) {
            // Loaded on first call through RCApp.appContext, so the application must have started.
            // Example: n = 3 returns element 2, while n = 0 or n past the end returns its digits,
            // such as "0".
            numberTexts = RCApp.appContext.getResources().getTextArray(R.array.number_cn);
        }
        if (n <= 0 || n > numberTexts.length) {
            return String.valueOf(n);
        }
        return numberTexts[n - 1];
    }

    public String getVillageName(String villageId) {
        // A null, empty or unknown id all give an empty string, never null.
        if (!TextUtils.isEmpty(villageId)) {
            VillageBean iVillage = villagesById.get(villageId);
            if (iVillage != null) {
                return iVillage.getVillage_name();
            }
        }

        return "";
    }

    public void autowire() {
        ARouter.getInstance().inject(this);
    }

    public boolean isLoggedIn() {
        return loginService.isLoggedIn();
    }

    public LoginEntity getLoginEntity() {
        return loginService.getLoginEntity();
    }

    /**
     * A manager works in group mode: the work-order counters and lists cover the whole group.
     */
    public boolean isGroupMode() {
        // Compares the role number in the login entity with the manager role's index; it needs a
        // non-null login entity.
        return getLoginEntity().getMrole() == Role.MANAGER.getIndex();
    }

    public void cacheEmployees(List<PeopleEmployeeBean> employees) {
        // A later employee with the same id overwrites the earlier name; a null list throws
        // NullPointerException.
        for (PeopleEmployeeBean employee : employees) {
            employeeNames.put(employee.getId(), employee.getRealName());
        }
    }

    public String getEmployeeName(String id) {
        // Gives null for an id never cached; hasEmployee tells that apart from a cached null name.
        return employeeNames.get(id);
    }
}
