package app.core.enterprise.ui.tab

import com.belsanix.ft_enterprise.ui.tab.TabType

/**
 * A detail tab: its title string resource (first) and its kind (second).
 */
typealias TabEntry = Pair<Int, TabType>
