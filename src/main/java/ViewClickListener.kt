/*
 * Maps a click event from an Rx stream to opening the enterprise list from the given activity.
 */
import com.belsanix.ft_enterprise.ui.management.EnterpriseManagementActivity
import io.reactivex.functions.Consumer

/**
 * Click on one of the management screen's entries: 0 the overview panel, 1 the list icon, 2 the
 * list title. Each opens the enterprise list.
 */
class ViewClickListener(private val which: Int, private val activity: EnterpriseManagementActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        when (which) {
            // Any other index is ignored, and the emitted value is not read.
            0, 1, 2 -> EnterpriseManagementActivity.openEnterpriseList(activity)
        }
    }
}
