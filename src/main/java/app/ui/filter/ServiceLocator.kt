/*
 * Fetches the village and login services from ARouter paths at construction and keeps them
 * alongside the given context and lifecycle owner.
 */
package app.ui.filter

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.libcommon.service.login.LoginService
import com.belsanix.libcommon.service.village.VillageService
import androidx.lifecycle.LifecycleOwner as ScopeOwner

class ServiceLocator(val context: Context, val lifecycleOwner: ScopeOwner) {

    val villageService: VillageService
    val loginService: LoginService

    init {
        ARouter.getInstance().inject(this)
        // A null or differently typed navigation result fails the non-null cast and throws during
        // construction.
        villageService =  ARouter.getInstance().build("/village/village_service").navigation() as VillageService
        loginService = ARouter.getInstance().build("/login/login_service").navigation() as LoginService
    }

}
