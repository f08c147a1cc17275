/*
 * Copies the "_id" string extra from the activity's intent into enterpriseId when ARouter injects
 * the activity.
 */
package com.belsanix.ft_enterprise.ui.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of EnterpriseDetailActivity; ARouter finds this class by its name.
 */
class `EnterpriseDetailActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be an EnterpriseDetailActivity, or the cast throws ClassCastException.
        var substitute: EnterpriseDetailActivity = target as EnterpriseDetailActivity
        // If the extra is absent, enterpriseId stays null and the activity starts no fetch.
        substitute.enterpriseId = substitute.getIntent().getStringExtra("_id")
    }
}
