package app.department.divider

/**
 * 部门信息类
 * @param type 条目类型（标题、部门、人员），取值见 [ItemType]
 * @param pmcId PMC的ID
 */
class DepartmentItem(var type: Int, var pmcId: String, var order: Int)

/**
 * 条目类型
 */
object ItemType {
    /**
     * The type field is compared against these exact values. Any other value gets no divider.
     */
    const val TITLE = -100002
    const val DEPARTMENT = -100001
    const val PEOPLE = -100000
}
