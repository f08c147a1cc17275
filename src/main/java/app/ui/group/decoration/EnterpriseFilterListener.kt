/*
 * Turns a submitted popup filter selection into the list activity's shared filter state and
 * reloads the list. The selection must hold three groups: address (village, building, floor,
 * room), enterprise type, and time. Each group holds lists of selected entries. Any other group
 * count is ignored, and nothing is reloaded.
 */
package app.ui.group.decoration

import app.filter.popup.SelectResult
import com.belsanix.ft_enterprise.ui.list.EnterpriseListActivity
import com.belsanix.libcommon.view.filterview.core.PopupFilterView

class EnterpriseFilterListener(private val activity: EnterpriseListActivity) : PopupFilterView.OnSubmitListener {

    override fun onSubmit(result: List<ArrayList<ArrayList<SelectResult>>>) {
        val filterEnterpriseResult = activity.filterEnterpriseResult
        if (result.size == 3) {
            // 第一组：地址
            if (result[0][0].isNotEmpty()) {
                // let returns the Boolean from add, so the lambda invoked after ?: runs only when
                // the first village key is null.
                result[0][0][0].key?.let {
                    filterEnterpriseResult.selectedVillages.clear()
                    filterEnterpriseResult.selectedVillages.add(it)
                } ?: {
                    filterEnterpriseResult.resetSelectedVillages()
                }()
            } else {
                filterEnterpriseResult.resetSelectedVillages()
            }
            // Levels 1 to 3 of the address group must exist. An empty level clears that field to
            // null.
            filterEnterpriseResult.selectedBuilding = if (result[0][1].isNotEmpty()) result[0][1][0].key else null
            filterEnterpriseResult.selectedFloor = if (result[0][2].isNotEmpty()) result[0][2][0].key else null
            filterEnterpriseResult.selectedRoom = if (result[0][3].isNotEmpty()) result[0][3][0].key else null

            // 第二组：企业分类
            filterEnterpriseResult.selectedType = if (result[1][0].isNotEmpty()) result[1][0][0].key?.let { Integer.valueOf(it) } else null

            // 第三组：时间
            filterEnterpriseResult.selectedStartTime = if (result[2][0].isNotEmpty()) result[2][0][0].key else null
            // Start and end times share one list: with one entry, only the start is set; with two
            // or more, the second entry is the end.
            filterEnterpriseResult.selectedEndTime = if (result[2][0].size > 1) result[2][0][1].key else null

            // Every field is overwritten on each submit, so no earlier selection carries into this
            // request.
            activity.viewModel.loadEnterprises(filterEnterpriseResult.selectedVillages,
                                 filterEnterpriseResult.selectedBuilding,
                                 filterEnterpriseResult.selectedFloor,
                                 filterEnterpriseResult.selectedRoom,
                                 filterEnterpriseResult.selectedType,
                                 filterEnterpriseResult.selectedStartTime,
                                 filterEnterpriseResult.selectedEndTime)
        }
    }
}
