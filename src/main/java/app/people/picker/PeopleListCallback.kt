/*
 * Feeds a loaded employee list into the view model's LiveData. It substitutes an empty list when
 * the result is null or the load reports an error, so in every path observers receive a non-null
 * list. Setting LiveData.value requires the main thread.
 */
package app.people.picker

import app.common.callback.Callback
import com.belsanix.libcommon.bean.PeopleEmployeeBean

class PeopleListCallback(
        val viewModel: PeopleViewModel
) : Callback<Any?> {
    override fun onFinish(result: Any?) {
        val rets = result as List<PeopleEmployeeBean>?
        if (rets != null) {
            viewModel.employeeLiveData.value = rets
        } else {
            viewModel.employeeLiveData.value = ArrayList()
        }
    }

    override fun onError(code: Int) {
        viewModel.employeeLiveData.value = ArrayList()
    }

}
