/*
 * Mutable holder for a job's id, pcmId, name and description, all nullable; toString wraps each
 * field in single quotes, so a null prints as 'null'.
 */
package com.belsanix.ft_people_management.bean

class PeopleJobBean {
    var descInfo: String? = null
    var id: String? = null
    var name: String? = null
    var pcmId: String? = null
    override fun toString(): String {
        return "PeopleJobBean{" +
                "id='" + id + '\''.toString() +
                ", pcmId='" + pcmId + '\''.toString() +
                ", name='" + name + '\''.toString() +
                ", descInfo='" + descInfo + '\''.toString() +
                '}'.toString()
    }

}
