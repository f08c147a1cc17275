/*
 * Copies the picker activity's launch extras into its @Autowired fields: "value" becomes value and
 * "_id" becomes recordId, each null when the intent lacks that extra.
 */
package com.belsanix.ft_people_management.ui.picker

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PeopleEmployeePickerActivity$$ARouter$$Autowired` : ISyringe {

    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PeopleEmployeePickerActivity

        substitute.value = substitute.intent.getStringExtra("value")
        substitute.recordId = substitute.intent.getStringExtra("_id")
    }
}
