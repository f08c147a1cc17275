/*
 * Wraps the ApiService endpoints so screens can start a request and get its result on the main
 * thread. getInstance builds one Retrofit client from RetrofitApiManager's shared Gson and
 * OkHttpClient and registers ApiService with that manager, and only then creates the singleton.
 * Each request method fetches the service through getApiService, builds an Observable and hands it
 * to subscribe. subscribe runs the Observable on the IO scheduler, sends a successful result to
 * the Callback and sends errors to ProcessResult.
 */
package app.api;

import com.belsanix.libnetwork.retrofit.NetConstant;
import com.belsanix.libnetwork.retrofit.ProcessResult;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.common.callback.Callback;

import app.common.util.LogUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiImpl {
    public static ApiImpl instance;

    /**
     * Lazily creates the single instance with double-checked locking. The Retrofit setup and the
     * addService registration run once, before instance is assigned, so any ApiImpl returned here
     * can resolve ApiService through getApiService.
     */
    public static ApiImpl getInstance() {
        if (instance == null) {
            synchronized (ApiImpl.class) {
                if (instance == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    //添加gson解析器
                    builder.addConverterFactory(GsonConverterFactory.create(RetrofitApiManager.getI().getCommonGson()));
                    //基础地址
                    builder.baseUrl(NetConstant.BASE_URL);
                    //okhttp对象
                    builder.client(RetrofitApiManager.getI().getCommonOkHttpClient());
                    //Rxjava2
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    Retrofit retrofit = builder.build();
                    RetrofitApiManager.getI().addService(ApiService.class, retrofit);
                    instance = new ApiImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Subscribes on Schedulers.io() so the network call stays off the UI thread, and observes on
     * the Android main thread so callbacks may touch views. The returned Disposable lets the
     * caller cancel a pending request. A null callback still lets the request run, but the
     * successful result is dropped.
     */
    public final <T> Disposable subscribe(Observable<T> observable, final Callback<? super T> callback) {
        return observable
                // 指定请求执行的线程
                .subscribeOn(Schedulers.io())
                // 指定回调所在的线程
                .observeOn(AndroidSchedulers.mainThread())
                // 订阅并分发结果与错误
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T dataBean) {
                        if (callback != null) {
                            callback.onFinish(dataBean);
                        }
                    }
                }, new Consumer() {
                    // Request errors are logged at verbose level and then passed, together with
                    // the callback, to ProcessResult.processCommonError.
                    @Override
                    public void accept(Object throwable) throws Exception {
                        LogUtil.v("ApiImpl", "Error: " + throwable.toString());
                        ProcessResult.processCommonError(callback, (Throwable) throwable);
                    }
                });
    }

    /**
     * Looks the service up in RetrofitApiManager on every call instead of caching it, and relies
     * on the addService registration done in getInstance.
     */
    public final ApiService getApiService() {
        return RetrofitApiManager.getI().getService(ApiService.class);
    }

    /**
     * 运行监测 查询设备列表
     */
    public Disposable getDeviceList(Integer page, Integer size, String searchText,
                                       String parkId, String addressBuilding, String addressFloor,
                                       String addressRoom, Integer deviceType, Integer deviceStatus,
                                       Callback<DeviceInfoVOBean> callback) {
        // Null arguments become omitted form fields under Retrofit's @Field rules, so an unset
        // filter is not sent to device/manage/list.
        Observable<DeviceInfoVOBean> observable = getApiService().searchDevices(page, size, searchText, parkId,
                addressBuilding, addressFloor, addressRoom,
                deviceType, deviceStatus);
        return subscribe(observable, callback);
    }

    /**
     * 暂停维修
     */
    public void pauseMaintenance(long repairId, Callback<Object> callback) {
        // repairId is sent as the deviceMaintenanceId form field of device/maintenance/pause.
        Observable<Object> observable = getApiService().pauseMaintenance(repairId);
        subscribe(observable, callback);
    }

    /**
     * 查询工单
     */
    public Disposable queryWorkOrders(String processType,
                                   String employeeId, String sort,
                                   Callback<CommonResult<List<WorkOrderBean>>> callback) {
        // The sort argument fills the third parameter of getWorkOrders, which Retrofit sends as
        // the state query parameter of order/filter.
        Observable<CommonResult<List<WorkOrderBean>>> observable = getApiService()
                .getWorkOrders(processType, employeeId, sort);
        return subscribe(observable, callback);
    }

}
