/*
 * Lists the two tab types, BASIC and WORK_INFO, a tab may have.
 */
package com.belsanix.ft_people_management.ui.tab

enum class TabType {
    BASIC,
    WORK_INFO
}
