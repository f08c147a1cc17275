package ui.repairedit;

import com.quavabex.bean.DeviceMaintenanceGroupVO;

import j.p.p_2;
import j.p.w;

public class RepairTaskViewModel extends w {
	public p_2<Object> firstLiveData;
	public p_2<Object> secondLiveData;
	public p_2<Object> thirdLiveData;
	/**
	 * Starts as an empty DataBean, so it is not null after construction.
	 */
	public DeviceMaintenanceGroupVO.DataBean bean=new DeviceMaintenanceGroupVO.DataBean();

}
