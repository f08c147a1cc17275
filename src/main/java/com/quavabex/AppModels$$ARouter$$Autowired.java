/*
 * Fills an AppModels instance's dependencies through the router: inject stores a serialization
 * service in its own field, then sets the target's loginService from the "/login/login_service"
 * route.
 */
package com.quavabex;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppModels$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService; 
    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException when target is not an AppModels.
        AppModels substitute = (AppModels)target;
        substitute.loginService = (com.belsanix.libcommon.service.login.LoginService) ARouter.getInstance().build("/login/login_service").navigation();
    }
}
