/*
 * Click consumer that passes its captured position, and the adapter's item at that index, to the
 * adapter's listener if one is set.
 */
package app.ui.group.decoration

import io.reactivex.functions.Consumer

class ItemClickCallback<T>(private val adapter: EnterpriseListAdapter, private val position: Int) : Consumer<Any> {

    override fun accept(value: Any?) {
        adapter.listener?.let {
            it.onItemClick(position, adapter.items[position])
        }
    }
}
