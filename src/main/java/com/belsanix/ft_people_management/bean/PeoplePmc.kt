/*
 * Mutable holder for a PMC record: nullable identity, location and hierarchy ids, plus counts that
 * default to 0 and an isOpen flag that defaults to false. The two direct counts feed
 * getChildCount, and toString lists every field.
 */
package com.belsanix.ft_people_management.bean

class PeoplePmc {
    var id: String? = null

    var name: String? = null

    var abbreviation: String? = null

    var logoUrl: String? = null

    var villageId: String? = null

    var buildingId: String? = null

    var floorId: String? = null

    var roomId: String? = null

    var parentId: String? = null

    var directorId: String? = null

    var descInfo: String? = null

    var empCount: Int = 0

    var isOpen: Boolean = false
    var directDepartmentCount: Int = 0
    var directEmployeeCount: Int = 0

    override fun toString(): String {
        return "PeoplePmc(id=$id, name=$name, abbreviation=$abbreviation, logoUrl=$logoUrl, villageId=$villageId, buildingId=$buildingId, floorId=$floorId, roomId=$roomId, parentId=$parentId, directorId=$directorId, descInfo=$descInfo, empCount=$empCount, isOpen=$isOpen, directDepartmentCount=$directDepartmentCount, directEmployeeCount=$directEmployeeCount)"
    }
    /**
     * Sums only direct departments and direct employees, e.g. 3 and 5 give 8; empCount plays no
     * part here.
     */
    fun getChildCount(): Int {
        return directDepartmentCount + directEmployeeCount
    }

}
