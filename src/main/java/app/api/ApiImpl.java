package app.api;

import com.belsanix.libnetwork.retrofit.NetConstant;
import com.belsanix.libnetwork.retrofit.ProcessResult;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.common.callback.Callback;

import j.z.s;

import java.util.List;

import k.a.k_2;

import q.a0;
import q.c0;
import q.d0.a.g;

public class ApiImpl {
    public static ApiImpl instance;

    /**
     * Double-checked creation. addService runs before instance is assigned, so every instance
     * handed out comes after ApiService was registered. Later calls reuse the first configuration.
     */
    public static ApiImpl getInstance() {
        if (instance == null) {
            synchronized (ApiImpl.class) {
                if (instance == null) {
                    a0.a builder = new a0.a();
                    //添加gson解析器
                    q.e0.a.a gsonFactory = q.e0.a.a.c(RetrofitApiManager.getI().getCommonGson());
                    c0.b(gsonFactory, "factory == null");
                    builder.d.add(gsonFactory);
                    //基础地址
                    builder.a(NetConstant.BASE_URL);
                    //okhttp对象
                    builder.c(RetrofitApiManager.getI().getCommonOkHttpClient());
                    //Rxjava2
                    g callAdapterFactory = g.b();
                    c0.b(callAdapterFactory, "factory == null");
                    builder.e.add(callAdapterFactory);
                    a0 retrofit = builder.b();
                    RetrofitApiManager.getI().addService(ApiService.class, retrofit);
                    instance = new ApiImpl();
                }
            }
        }
        return instance;
    }

    /**
     * With a null callback, results are dropped. Errors are logged and then passed, with the
     * callback whether null or not, to ProcessResult.processCommonError.
     */
    public final <T> k.a.v.b subscribe(k_2<T> observable, final Callback<T> callback) {
        return observable
                // 指定请求执行的线程
                .e(k.a.z.a.c_3)
                // 指定回调所在的线程
                .a(k.a.u.b.a.a())
                // 订阅并分发结果与错误
                .b(new k.a.w.c<T>() {
                    @Override
                    public void accept(T dataBean) {
                        if (callback != null) {
                            callback.onFinish(dataBean);
                        }
                    }
                }, new k.a.w.c() {
                    @Override
                    public void accept(Object throwable) throws Exception {
                        // The error arrives as Object and is cast to Throwable before being handed
                        // on.
                        s.v("ApiImpl", "Error: " + throwable.toString());
                        ProcessResult.processCommonError(callback, (Throwable) throwable);
                    }
                }, k.a.x.b.a.b, k.a.x.b.a.c_3);
    }

    /**
     * The service is looked up on every call rather than cached here. The registration happens in
     * getInstance.
     */
    public final ApiService getApiService() {
        return RetrofitApiManager.getI().getService(ApiService.class);
    }

    /**
     * 运行监测 查询设备列表
     */
    public k.a.v.b queryDeviceInfoList(Integer page, Integer size, String searchText,
                                       String parkId, String addressBuilding, String addressFloor,
                                       String addressRoom, Integer deviceType, Integer deviceStatus,
                                       Callback<DeviceInfoVOBean> callback) {
        k_2<DeviceInfoVOBean> observable = getApiService().searchDevices(page, size, null, parkId,
                addressBuilding, addressFloor, addressRoom,
                deviceType, null);
        return subscribe(observable, callback);
    }

    /**
     * 暂停维修
     */
    public void pauseMaintenance(long repairId, Callback<Object> callback) {
        k_2<Object> observable = getApiService().pauseMaintenance(repairId);
        subscribe(observable, callback);
    }

    /**
     * 查询工单
     */
    public k.a.v.b queryWorkOrders(String processType,
                                   String employeeId, String sort,
                                   Callback<CommonResult<List<WorkOrderBean>>> callback) {
        k_2<CommonResult<List<WorkOrderBean>>> observable = getApiService()
                .filterOrders(null, employeeId, null);
        return subscribe(observable, callback);
    }

}
