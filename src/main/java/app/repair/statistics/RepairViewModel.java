package app.repair.statistics;

import app.common.base.BaseViewModel;
import com.quavabex.bean.RepairStatisticsBean;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.DptOrderDataBean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.api.ApiImpl;
import app.common.callback.Callback;
import com.belsanix.libnetwork.retrofit.downloadAndUpload.DownloadAndUploadImpl;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The entity fields hold the data of the last successful response. repairStatistics starts as an empty
 * bean, while dptOrderData stays null until one arrives.
 */
public class RepairViewModel extends BaseViewModel {
    public RepairStatisticsBean.DataEntity statsEntity;
    public RepairStatisticsBean.DataEntity historyEntity;

    public DptOrderDataBean dptOrderData;
    public DptOrderDataBean repairStatistics=new DptOrderDataBean();

    public MutableLiveData<RepairStatisticsBean> statsData = new MutableLiveData<>();
    public MutableLiveData<RepairStatisticsBean> historyData = new MutableLiveData<>();
    public MutableLiveData<CommonResult<DptOrderDataBean>> orderData = new MutableLiveData<>();

    /**
     * Personal repair statistics (POST device/maintenance/person/statistic) into statsData.
     */
    public void getStatsData(String empId, LifecycleOwner owner, Observer<RepairStatisticsBean> observer) {
        ApiImpl api = ApiImpl.getInstance();
        addDisposable(api.subscribe(api.getApiService().getRepairStatistics(empId), new RepairDataCallback(this)));
        statsData.observe(owner, observer);
    }

    /**
     * Department work order counts (GET order/dptOrderDataCount?createdBy=) into orderData.
     */
    public void getOrderData(String empId, LifecycleOwner owner, Observer<CommonResult<DptOrderDataBean>> observer) {
        ApiImpl api = ApiImpl.getInstance();
        addDisposable(api.subscribe(api.getApiService().getDptOrderData(empId), new DptOrderCallback(this)));
        orderData.observe(owner, observer);
    }

    /**
     * The same statistics endpoint, kept apart in historyData for the work order tab.
     */
    public void getStatsForTab0(String empId, LifecycleOwner owner, Observer<RepairStatisticsBean> observer) {
        ApiImpl api = ApiImpl.getInstance();
        addDisposable(api.subscribe(api.getApiService().getRepairStatistics(empId), new RepairHistoryCallback(this)));
        historyData.observe(owner, observer);
    }

    /**
     * Uploads one picture (POST file/uploader/attachment); the callback gets the stored path.
     */
    public void uploadFile(File file, Callback<String> callback) {
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        DownloadAndUploadImpl.getI().upLoading(MultipartBody.Part.createFormData("file", file.getName(), body), callback);
    }
}
