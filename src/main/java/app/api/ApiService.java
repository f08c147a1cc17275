package app.api;

import com.belsanix.libcommon.bean.BuildingBean;
import com.belsanix.libcommon.bean.FloorBean;
import com.belsanix.libcommon.bean.RoomBean;
import com.belsanix.libcommon.bean.VillageBean;
import com.belsanix.libnetwork.ApiResult;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.bean.DeviceMaintenanceGroupVO;
import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.bean.DeviceTypeDO;
import com.quavabex.bean.LocationBean;
import com.quavabex.bean.MaintenanceStatusVOBean;
import com.quavabex.bean.RepairStatisticsBean;
import com.quavabex.bean.SameDayOrderBean;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.warehouse.ArticleTypeBean;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;
import com.quavabex.bean.warehouse.WareHouseBean;
import com.quavabex.bean.workorder.DptOrderDataBean;
import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.bean.workorder.WorkOrderDetailRecordItem;
import com.quavabex.bean.workorder.WorkOrderPriorityBean;
import com.quavabex.bean.workorder.WorkOrderTypeBean;

import app.workorder.leaderboard.LeaderboardItem;

import java.util.List;
import java.util.Map;

import k.a.k_2;

import n.e0;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    //=======================================设备工单模块 start
    @FormUrlEncoded
    @POST("device/maintenance/search")
    k_2<DeviceMaintenanceVOBean> searchMaintenance(@FieldMap Map<String, Object> params);

    /**
     * The maintenance state calls all send the same form key, deviceMaintenanceId.
     */
    @FormUrlEncoded
    @POST("device/maintenance/start")
    k_2<Object> startMaintenance(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    @FormUrlEncoded
    @POST("device/maintenance/pause")
    k_2<Object> pauseMaintenance(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    @FormUrlEncoded
    @POST("device/maintenance/over")
    k_2<Object> finishMaintenance(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    @FormUrlEncoded
    @POST("device/maintenance/restart")
    k_2<Object> restartMaintenance(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    /**
     * deleteType is primitive and always sent. A null deleteDesc drops that key.
     */
    @FormUrlEncoded
    @POST("device/maintenance/delete")
    k_2<Object> deleteMaintenance(@Field("deviceMaintenanceId") long deviceMaintenanceId, @Field("deleteType") int deleteType, @Field("deleteDesc") String deleteDesc);

    /**
     * The response is the nested OneDataBean, not the wrapper that search returns.
     */
    @FormUrlEncoded
    @POST("device/maintenance/info")
    k_2<DeviceMaintenanceVOBean.OneDataBean> getMaintenanceInfo(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    /**
     * The JSON endpoints take a prebuilt body under a fixed UTF-8 JSON Content-Type, not form
     * fields.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/maintenance/add")
    k_2<Object> addMaintenance(@Body e0 plan);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/group/add")
    k_2<Object> addMaintenanceGroup(@Body e0 plan);

    /**
     * Every key and value in params must be non-null.
     */
    @FormUrlEncoded
    @POST("device/group/search")
    k_2<DeviceMaintenanceGroupVO> searchMaintenanceGroups(@FieldMap Map<String, Object> params);

    /**
     * Group calls use the form key id, not deviceMaintenanceId.
     */
    @FormUrlEncoded
    @POST("device/group/pause")
    k_2<Object> pauseMaintenanceGroup(@Field("id") long id);

    @FormUrlEncoded
    @POST("device/group/restart")
    k_2<Object> restartMaintenanceGroup(@Field("id") long id);

    @FormUrlEncoded
    @POST("device/group/cancel")
    k_2<Object> cancelMaintenanceGroup(@Field("id") long id);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/group/update")
    k_2<Object> updateMaintenanceGroup(@Body e0 maintenanceDo);

    /**
     * feedbackTypeId is boxed, so null omits it. deviceMaintenanceId is always sent.
     */
    @FormUrlEncoded
    @POST("device/maintenance/feedback")
    k_2<Object> submitMaintenanceFeedback(@Field("deviceMaintenanceId") long deviceMaintenanceId, @Field("feedbackTypeId") Integer feedbackTypeId, @Field("feedbackDesc") String feedbackDesc);

    /**
     * The arguments go out under the keys start and end, not their Java names.
     */
    @FormUrlEncoded
    @POST("device/maintenance/status")
    k_2<MaintenanceStatusVOBean> getMaintenanceStatus(@Field("start") String localDateStart, @Field("end") String localDateEnd);

    //=======================================设备工单模块 end

    //=======================================运行监测 start
    @FormUrlEncoded
    @POST("device/manage/type")
    k_2<DeviceTypeDO> getDeviceTypes(@Field("parkId") String village);

    /**
     * Null Integer or String filters are omitted rather than sent empty, so callers can pass null
     * for unused ones.
     */
    @FormUrlEncoded
    @POST("device/manage/list")
    k_2<DeviceInfoVOBean> searchDevices(@Field("page") Integer page, @Field("size") Integer size, @Field("searchText") String searchText, @Field("parkId") String parkId,
                                        @Field("addressBuilding") String addressBuilding, @Field("addressFloor") String addressFloor, @Field("addressRoom") String addressRoom,
                                        @Field("deviceType") Integer deviceType, @Field("deviceStatus") Integer deviceStatus);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/manage/add")
    k_2<Object> addDevice(@Body e0 deviceInfoDO);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/manage/update")
    k_2<Object> updateDevice(@Body e0 deviceInfoDO);

    //=======================================运行监测 end


    //=======================================库管模块 start
    @FormUrlEncoded
    @POST("warehouse/search")
    k_2<CommonResult<List<WareHouseBean>>> searchWarehouses(@Field("page") Integer page, @Field("size") Integer size, @Field("warehouseId") Integer warehouseId,
                                                            @Field("warehouseName") String warehouseName, @Field("warehouseSerialNumber") String warehouseSerialNumber,
                                                            @Field("parkId") String parkId, @Field("keeper") String keeper, @Field("status") Integer status);

    /**
     * The same null rule applies here. Each boxed filter left null is not sent.
     */
    @FormUrlEncoded
    @POST("inventoryInfo/search")
    k_2<CommonResult<List<InventoryInfoVOBean>>> searchInventory(@Field("page") Integer page, @Field("size") Integer size, @Field("inventoryId") Integer inventoryId,
                                                                 @Field("inventoryName") String inventoryName, @Field("inventorySerialNumber") String inventorySerialNumber,
                                                                 @Field("articleId") Integer articleId, @Field("warehouseId") Integer warehouseId, @Field("articleType") Integer articleType,
                                                                 @Field("unitType") Integer unitType);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("requisition/article/requisition")
    k_2<Object> submitRequisition(@Body e0 params);
    //=======================================库管模块 end

    //-----------------------------------工单 start
    @GET("order/allocatorTimeOut")   //order/allocatorTimeOut
    k_2<CommonResult<String>> getAllocatorTimeOut(@Query("createdBy") String createdBy);

    /**
     * The allocator counts are filtered by createdBy and come back as a String inside
     * CommonResult.
     */
    @GET("order/allocatorSoonTimeOut")  //order/allocatorSoonTimeOut
    k_2<CommonResult<String>> getAllocatorSoonTimeOut(@Query("createdBy") String createdBy);

    @GET("order/allocatorOrderExecution")  //order/allocatorOrderExecution
    k_2<CommonResult<String>> getAllocatorOrderExecution(@Query("createdBy") String createdBy);

    @GET("order/allocatorOrderCheckIn")  //order/allocatorOrderCheckIn
    k_2<CommonResult<String>> getAllocatorOrderCheckIn(@Query("createdBy") String createdBy);
    //-----------------------------------工单 end

    // 运行监测 查询楼栋
    @GET("building/{village}")
    k_2<CommonResult<List<BuildingBean>>> getBuildings(@Path("village") String village);

    // 运行监测 查询楼层
    @GET("floor/{building}")
    k_2<CommonResult<List<FloorBean>>> getFloors(@Path("building") String building);

    // 运行监测 查询房间
    @GET("room/{floor}")
    k_2<CommonResult<List<RoomBean>>> getRooms(@Path("floor") String floor);

    // 库存管理 查询物品类型
    @GET("articleType/all")
    k_2<CommonResult<List<ArticleTypeBean>>> getArticleTypes();

    // 查询工单处理记录
    @GET("order/orderRecord")
    k_2<ApiResult<List<WorkOrderDetailRecordItem>>> getOrderRecords(@Query("orderId") String orderId);

    // 提交工单
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("order/submit")
    k_2<CommonResult<WorkOrderBean>> submitOrder(@Body e0 params);

    // 按条件筛选工单
    @GET("order/filter")
    k_2<CommonResult<List<WorkOrderBean>>> filterOrders(@Query("processType") String processType, @Query("employeeId") String employeeId, @Query("state") String state);

    // 工单申请审核
    @GET("order/orderApplyExamine")
    k_2<CommonResult<Object>> applyOrderExamine(@Query("orderId") String orderId, @Query("ChargingStatus") Integer status, @Query("cost") String originPrice, @Query("comment") String comment);

    // 提交审核
    @GET("order/submitExamine")
    k_2<CommonResult<Object>> submitExamine(@Query("orderId") String orderId, @Query("code") int code, @Query("comment") String comment, @Query("hygieneId") String hygieneIds);

    // 通过id查询工单
    @GET("order/findById")
    k_2<CommonResult<WorkOrderBean>> getOrderById(@Query("orderId") String orderId);

    // 编辑工单
    @GET("order/editOrder")
    k_2<CommonResult<String>> editOrder(@Query("orderSummary") String orderSummary, @Query("priority") String priority, @Query("useTime") String useTime, @Query("id") String id);

    // 维修确认
    @FormUrlEncoded
    @POST("device/maintenance/confirm")
    k_2<Object> confirmMaintenance(@Field("deviceMaintenanceId") long deviceMaintenanceId, @Field("confirmDesc") String confirmDesc, @Field("pay") Integer paid);

    //-----------------------------------工单看板 start
    // 工单数量（全部）
    @GET("order/orderCount")
    k_2<CommonResult<String>> getOrderCount();

    // 查询优先级列表
    @GET("ProcessPriorty/list")
    k_2<CommonResult<List<WorkOrderPriorityBean>>> getPriorityList();

    // 查询工单类型列表
    @GET("processType/list")
    k_2<CommonResult<List<WorkOrderTypeBean>>> getProcessTypes();

    /**
     * order/orderCount is declared twice, as getOrderCount parsed to String and getOrderCountValue
     * parsed to Integer. Callers must pick the one whose type they read.
     */
    @GET("order/findByCountOrder")
    k_2<CommonResult<String>> getOrderCountByStatus();

    /**
     * This one takes no filter, unlike the per-employee counts below.
     */
    @GET("order/findByStateCount")
    k_2<CommonResult<String>> getOrderStateCount();

    // 工单看板 完成数量
    @GET("order/completeCount")
    k_2<CommonResult<String>> getCompleteCount();

    // 排行榜
    @GET("order/orderRanking")
    k_2<CommonResult<List<LeaderboardItem>>> getOrderRanking(@Query("villageId") String villageId, @Query("processType") String processType, @Query("code") String code);

    // 部门工单数
    @GET("order/dptOrderDataCount")  //dptOrderDataCount
    k_2<CommonResult<DptOrderDataBean>> getDptOrderData(@Query("createdBy") String createdBy);

    // 个人维修工时及件数统计
    @FormUrlEncoded
    @POST("device/maintenance/person/statistic")
    k_2<RepairStatisticsBean> getPersonRepairStatistics(@Field("userId") String userId);

    // 超时订单数 （CommonResult<String>）
    @GET("order/orderOverTime")
    k_2<CommonResult<String>> getOrderOverTime(@Query("employeeId") String employeeId);

    /**
     * These take employeeId like getOrderOverTime, and their counts also come back as a String.
     */
    @GET("order/executorSoonTimeOut")
    k_2<CommonResult<String>> getExecutorSoonTimeOut(@Query("employeeId") String employeeId);

    @GET("order/orderCheckIn")
    k_2<CommonResult<String>> getOrderCheckIn(@Query("employeeId") String employeeId);

    // 工单数量（CommonResult<Integer>）
    @GET("order/orderCount")
    k_2<CommonResult<Integer>> getOrderCountValue();

    // 个人待处理订单数 （CommonResult<String>）
    @GET("order/orderExecution")
    k_2<CommonResult<String>> getOrderExecution(@Query("employeeId") String employeeId);

    // 个人平均处理时效
    @GET("order/employAverageDuration")  // order/employAverageDuration
    k_2<CommonResult<Float>> getEmployeeAverageDuration(@Query("employeeId") String employeeId);
    //-----------------------------------工单看板 end

    @GET("hygiene/findAll")
    k_2<CommonResult<String>> getHygieneList();

    // 所在位置（楼栋，楼层，房间）
    @GET("room/roomSuperior")
    k_2<CommonResult<List<LocationBean>>> getRoomSuperiors(@Query("roomId") String roomId, @Query("floorId") String floorId, @Query("buildingId") String buildingId);

    // 批量查询小区
    @GET("village/vIds")
    k_2<List<VillageBean>> getVillagesByIds(@Query("ids") String ids);

    // 当日工单数量统计
    @GET("order/sameDayOrderCount")
    k_2<SameDayOrderBean> getSameDayOrderCount();
}
