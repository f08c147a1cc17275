/*
 * Holds the loaded enterprise details as LiveData; the value is null after a failed load.
 */
package enterprise.detail

import app.common.base.BaseViewModel
import com.belsanix.ft_enterprise.bean.EnterpriseDetails
import androidx.lifecycle.MutableLiveData

class EnterpriseDetailViewModel : BaseViewModel() {

    val details = MutableLiveData<EnterpriseDetails>()
}
