/*
 * A click listener that closes the given department activity whatever was clicked; v is never
 * read, so it may be null.
 */
package app.department.list

import android.view.View
import com.belsanix.ft_people_management.ui.department.PeopleDepartmentActivity

class ActivityFinishListener(private val activity: PeopleDepartmentActivity) : View.OnClickListener {

    // 点击事件处理方法，关闭当前Activity
    override fun onClick(v: View?) {
        activity.finish() // 关闭Activity
    }
}
