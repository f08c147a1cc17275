/*
 * Looks up the login service registered at the login service route through ARouter and stores it
 * in the target's loginService field; the target passed to inject must be a SplashViewModel or the
 * cast fails.
 */
package com.quavabex.ui.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SplashViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashViewModel substitute = (SplashViewModel)target;
    substitute.loginService = (com.belsanix.libcommon.service.login.LoginService) ARouter.getInstance().build("/login/login_service").navigation();
  }
}
