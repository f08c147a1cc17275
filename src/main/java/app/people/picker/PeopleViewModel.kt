/*
 * A view model exposing the current employee list as LiveData, written by PeopleListCallback.
 */
package app.people.picker

import androidx.lifecycle.MutableLiveData
import app.common.base.BaseViewModel
import com.belsanix.libcommon.bean.PeopleEmployeeBean

class PeopleViewModel : BaseViewModel() {

    val employeeLiveData = MutableLiveData<List<PeopleEmployeeBean>>()

}
