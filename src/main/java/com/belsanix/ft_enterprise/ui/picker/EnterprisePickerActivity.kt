/*
 * Reuses the enterprise list as a picker: tapping an item returns its id under "_id" and its name
 * under "value" with RESULT_OK, then closes the screen.
 */
package com.belsanix.ft_enterprise.ui.picker

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean
import com.belsanix.ft_enterprise.ui.list.EnterpriseListActivity

@Route(path = "/enterprise/picker_activity")
class EnterprisePickerActivity : EnterpriseListActivity() {
    override fun openDetail(position: Int, bean: EnterpriseListItemBean?) {
        // A null bean does nothing, so the screen stays open and no result is set.
        bean?.let {
            val intent = Intent()
            intent.putExtra("_id", it.id)
            intent.putExtra("value", it.name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
