package app.repair.statistics;

import app.common.base.BaseViewModel;
import com.quavabex.bean.RepairStatisticsBean;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.DptOrderDataBean;

import androidx.lifecycle.MutableLiveData;

/**
 * The entity fields hold the data of the last successful response. orderInfo starts as an empty
 * bean, while dptOrderData stays null until one arrives.
 */
public class RepairViewModel extends BaseViewModel {
    public RepairStatisticsBean.DataEntity statsEntity;
    public RepairStatisticsBean.DataEntity historyEntity;

    public DptOrderDataBean dptOrderData;
    public DptOrderDataBean orderInfo=new DptOrderDataBean();

    public MutableLiveData<RepairStatisticsBean> statsData;
    public MutableLiveData<RepairStatisticsBean> historyData;
    public MutableLiveData<CommonResult<DptOrderDataBean>> orderData;
}
