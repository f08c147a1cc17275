/*
 * Holds the filter choices for an enterprise list: a village selection plus optional building,
 * floor, room, type and time-range values. The constructor copies the given villages into a
 * private default list and fills the selection from it, so a reset can always restore that
 * starting set.
 */
package app.ui.filter

/**
 * 企业信息筛选结果
 */
class FilterEnterpriseResult(defaultVillages: List<String>) {

    /**
     * 初始小区列表
     */
    private val mDefaultVillages: MutableList<String> = mutableListOf()

    /**
     * 筛选后小区列表
     */
    val mSelectedVillages: MutableList<String> = mutableListOf()

    /**
     * Returns the same list object as mSelectedVillages, not a copy, so edits through either name
     * affect both.
     */
    val selectedVillages: MutableList<String>
        get() = mSelectedVillages

    /**
     * 选定的楼宇
     */
    var selectedBuilding: String? = null

    /**
     * 选定的楼层
     */
    var selectedFloor: String? = null

    /**
     * 选定的房间
     */
    var selectedRoom: String? = null

    /**
     * 选定的类型
     */
    var selectedType: Int? = null

    /**
     * 选定的起始时间
     */
    var selectedStartTime: String? = null

    /**
     * 选定的结束时间
     */
    var selectedEndTime: String? = null

    init {
        mDefaultVillages.addAll(defaultVillages)
        resetSelectedVillages()
    }

    /**
     * Only the village selection is restored; the other selected fields keep their values.
     */
    fun resetSelectedVillages() {
        mSelectedVillages.clear()
        mSelectedVillages.addAll(mDefaultVillages)
    }

    override fun toString(): String {
        return "FilterEnterpriseResult(mDefaultVillages=$mDefaultVillages, " +
                "mSelectedVillages=$mSelectedVillages, selectedBuilding=$selectedBuilding, " +
                "selectedFloor=$selectedFloor, selectedRoom=$selectedRoom, selectedType=$selectedType, " +
                "selectedStartTime=$selectedStartTime, selectedEndTime=$selectedEndTime)"
    }

}
