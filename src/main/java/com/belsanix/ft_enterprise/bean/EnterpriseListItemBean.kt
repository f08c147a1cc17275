/*
 * Serializable list row for one enterprise, with a group letter that is worked out lazily from
 * pinyin for alphabet-indexed lists.
 */
package com.belsanix.ft_enterprise.bean

import android.text.TextUtils

import java.io.Serializable

class EnterpriseListItemBean : Serializable {
    var id: String? = null
    var name: String? = null
    var abbreviation: String? = null
    var pinyin: String? = null
    var logoUrl: String? = null
    var grade: Float? = null
    var level: Int? = null
    var type: Int? = null
    var villageId: String? = null
    var villageName: String? =null
    /**
     * When the stored tag is empty and pinyin is present, the first pinyin letter is stored in
     * uppercase, so pinyin "zhongguo" gives "Z" on every read. If both are missing, "A" is
     * returned but the field stays null.
     */
    var groupTag: String? = null
        get() {
            // Derive the group letter from the first pinyin character when no tag is set
            if (TextUtils.isEmpty(field) && !TextUtils.isEmpty(pinyin)) {
                field = pinyin!!.substring(0, 1)
                field = field!!.uppercase()
            }
            return field ?: "A"
        }

    override fun toString(): String {
        return "EnterpriseListItemBean(id=$id, name=$name, abbreviation=$abbreviation, pinyin=$pinyin, logoUrl=$logoUrl, grade=$grade, level=$level, type=$type, villageId=$villageId, groupTag=$groupTag, villageName=$villageName)"
    }

}
