/*
 * Holds the full detail record of one enterprise as a mutable bean with a no-argument constructor,
 * so every property can be filled one at a time after creation. Text values, including all dates,
 * IDs and capital, are nullable strings that start as null. The flag and category values (deleted,
 * grade, level, type, settlingType) are plain ints that start at 0. The class has no logic beyond
 * toString, so it does no parsing, validation or checking between fields, such as between parentId
 * and id or between the location IDs and their names.
 */
package com.belsanix.ft_enterprise.bean

class EnterpriseDetails {
    /**
     * The four audit fields are kept as raw strings, so their date format is whatever the source
     * supplies and is never checked here.
     */
    var createdBy: String? = null
    var createdDate: String? = null
    var updatedBy: String? = null
    var updatedDate: String? = null
    /**
     * The id is nullable, and nothing in this class requires it to be set before the object is
     * used or printed.
     */
    var id: String? = null

    /**
     * 是否删除
     */
    var deleted = 0
    var name: String? = null
    var abbreviation: String? = null

    /**
     * 拼音简拼
     */
    var pinyin: String? = null

    /**
     * 成立时间
     */
    var establishedDate: String? = null

    /**
     * 注册资本
     */
    var registeredCapital: String? = null

    /**
     * 经营范围
     */
    var businessScope: String? = null
    /**
     * The logo address is stored as given, and nothing here checks or loads it.
     */
    var logoUrl: String? = null

    /**
     * 父级企业ID
     */
    var parentId: String? = null
    var email: String? = null

    /**
     * 联系电话
     */
    var phone: String? = null

    /**
     * 企业简介
     */
    var descInfo: String? = null

    /**
     * 等级
     */
    var grade = 0

    /**
     * 级别
     */
    var level = 0

    /**
     * 类型
     */
    var type = 0

    /**
     * 法人代表
     */
    var corporations: String? = null

    /**
     * 入驻类型
     */
    var settlingType = 0

    /**
     * 入驻时间
     */
    var settlingDate: String? = null

    /**
     * 退租时间
     */
    var retreatedDate: String? = null
    /**
     * This property has no doc comment, and no code here reads it.
     */
    var realName: String? = null

    /**
     * 园区id
     */
    var villageId: String? = null

    /**
     * 园区名称
     */
    var villageName: String? = null

    /**
     * 楼栋id
     */
    var buildingId: String? = null

    /**
     * 楼栋名称
     */
    var buildingName: String? = null

    /**
     * 楼层id
     */
    var floorId: String? = null

    /**
     * 楼层名称
     */
    var floorName: String? = null

    /**
     * 房间id
     */
    var roomId: String? = null

    /**
     * 房间名称
     */
    var roomName: String? = null

    /**
     * 面积
     */
    var square: String? = null
    /**
     * The string template puts every property into the text in declaration order, and a null value
     * prints as the text null. For example, a new instance starts as
     * EnterpriseDetails(createdBy=null, … deleted=0, …).
     */
    override fun toString(): String {
        return "EnterpriseDetails(" +
                "createdBy=$createdBy, " +
                "createdDate=$createdDate, " +
                "updatedBy=$updatedBy, " +
                "updatedDate=$updatedDate, " +
                "id=$id, " +
                "deleted=$deleted, " +
                "name=$name, " +
                "abbreviation=$abbreviation, " +
                "pinyin=$pinyin, " +
                "establishedDate=$establishedDate, " +
                "registeredCapital=$registeredCapital, " +
                "businessScope=$businessScope, " +
                "logoUrl=$logoUrl, " +
                "parentId=$parentId, " +
                "email=$email, " +
                "phone=$phone, " +
                "descInfo=$descInfo, " +
                "grade=$grade, " +
                "level=$level, " +
                "type=$type, " +
                "corporations=$corporations, " +
                "settlingType=$settlingType, " +
                "settlingDate=$settlingDate, " +
                "retreatedDate=$retreatedDate, " +
                "realName=$realName, " +
                "villageId=$villageId, " +
                "villageName=$villageName, " +
                "buildingId=$buildingId, " +
                "buildingName=$buildingName, " +
                "floorId=$floorId, " +
                "floorName=$floorName, " +
                "roomId=$roomId, " +
                "roomName=$roomName, " +
                "square=$square" +
                ")"
    }

}
