/*
 * Mutable holder for one department's fields, all nullable so missing values stay null; empCount
 * instead defaults to 0, and toString prints every field for logging.
 */
package com.belsanix.ft_people_management.bean

class PeopleDepartmentBean {
    var id: String? = null
    var pcmId: String? = null
    var parentId: String? = null
    var name: String? = null
    var descInfo: String? = null
    var deleted: Int? = null
    var directorId: String? = null
    var empCount: Long = 0L


    override fun toString(): String {
        return "PeopleDepartmentBean(id=$id, pcmId=$pcmId, parentId=$parentId, name=$name, descInfo=$descInfo, deleted=$deleted, directorId=$directorId, empCount=$empCount)"
    }
}
