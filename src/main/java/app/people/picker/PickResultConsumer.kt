/*
 * On a click event, this returns the chosen employee to the calling activity as RESULT_OK, with
 * its id under "_id" and its real name under "value", then finishes the activity. The event value
 * itself is ignored.
 */
package app.people.picker

import android.app.Activity
import android.content.Intent
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import io.reactivex.functions.Consumer

class PickResultConsumer(
        val adapter: PeoplePickerAdapter,
        val employee: PeopleEmployeeBean
) : Consumer<Any> {
    override fun accept(t: Any) {
        val data = Intent()
        data.putExtra("_id", employee.id)
        data.putExtra("value", employee.realName)
        adapter.activity.setResult(Activity.RESULT_OK, data)
        adapter.activity.finish()
    }
}
