/*
 * Pairs a tab's string-resource title with its tab type.
 */
package app.people.tab

import androidx.annotation.StringRes
import com.belsanix.ft_people_management.ui.tab.TabType

class PeopleTabItem(
        @StringRes var titleRes: Int,
        var type: TabType
) {
}
