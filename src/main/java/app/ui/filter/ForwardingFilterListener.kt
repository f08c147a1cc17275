/*
 * Passes popup filter submissions unchanged to a wrapped listener and drops them when that
 * listener is null.
 */
package app.ui.filter

import app.filter.popup.SelectResult
import com.belsanix.libcommon.view.filterview.core.PopupFilterView

/**
 * 将条件筛选结果转发给另外的侦听器
 */
class ForwardingFilterListener(private val listener: PopupFilterView.OnSubmitListener?) : PopupFilterView.OnSubmitListener {

    override fun onSubmit(results: List<ArrayList<ArrayList<SelectResult>>>) {
        listener?.onSubmit(results)
    }

}
