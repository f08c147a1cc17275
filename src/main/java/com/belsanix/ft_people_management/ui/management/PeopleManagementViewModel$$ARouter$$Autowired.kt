/*
 * Fills PeopleManagementViewModel's @Autowired field. inject casts the target to that view model,
 * fetches the serialization service, and stores the service registered at /login/login_service as
 * loginService.
 */
package com.belsanix.ft_people_management.ui.management

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.libcommon.service.login.LoginService

class `PeopleManagementViewModel$$ARouter$$Autowired` : ISyringe {

    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PeopleManagementViewModel

        // The cast is to a nullable type, so a null lookup leaves loginService null.
        substitute.loginService = ARouter.getInstance().build("/login/login_service").navigation() as LoginService?
    }
}
