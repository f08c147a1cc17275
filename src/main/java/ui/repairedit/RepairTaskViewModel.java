/*
 * Edit-screen state: three result LiveData channels and the maintenance group bean being edited,
 * which starts empty.
 */
package ui.repairedit;

import com.quavabex.bean.DeviceMaintenanceGroupVO;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RepairTaskViewModel extends ViewModel {
	/**
	 * These three fields start null, so each must be assigned before its callback writes to it.
	 */
	public MutableLiveData<Object> regularResult;
	public MutableLiveData<Object> taskResult;
	public MutableLiveData<Object> updateResult;
	public DeviceMaintenanceGroupVO.DataBean bean=new DeviceMaintenanceGroupVO.DataBean();

}
