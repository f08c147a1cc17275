/*
 * When ARouter injects PeopleEmployeeActivity, this sets its employeeId from the intent's "_id"
 * string extra. If the extra is absent, the field keeps its current value. It also fetches
 * ARouter's SerializationService into serializationService.
 */
package com.belsanix.ft_people_management.ui.employee

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Target of Annotation:
 * [PeopleEmployeeActivity]
 */
class `PeopleEmployeeActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as PeopleEmployeeActivity
        substitute.employeeId = substitute.intent.getStringExtra("_id") ?: substitute.employeeId
    }
}
