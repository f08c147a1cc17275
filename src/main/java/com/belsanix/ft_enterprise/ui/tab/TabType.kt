/*
 * Enumerates the two tab kinds, VILLAGE and DETAILS.
 */
package com.belsanix.ft_enterprise.ui.tab

enum class TabType {
    VILLAGE,
    DETAILS
}
