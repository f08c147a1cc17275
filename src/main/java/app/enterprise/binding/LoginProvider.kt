/*
 * Holds a login service looked up once through an ARouter path, plus a helper that maps a nullable
 * code to a label.
 */
package app.enterprise.binding

import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.libcommon.service.login.LoginService

object LoginProvider {
    init {
        ARouter.getInstance().inject(this)
    }

    // 0 对应 "A"，其余（含 null）为 "B"
    @JvmStatic
    fun codeLabel(value: Int?) = if (value == 0) "A" else "B"

    /**
     * Resolved when the object is first accessed, after the init block runs; the cast throws if
     * navigation returns nothing of this type.
     */
    @JvmField
    val loginService = ARouter
        .getInstance()
        .build("/login/login_service")
        .navigation() as LoginService
}
