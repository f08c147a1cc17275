/*
 * Declares the server endpoints as a Retrofit interface whose implementation Retrofit generates at
 * runtime, with paths resolved against NetConstant.BASE_URL set in ApiImpl. Each method returns an
 * RxJava Observable, so no request is made until something subscribes, normally ApiImpl.subscribe.
 * Requests take three shapes: form posts built from @Field or @FieldMap; JSON posts, where the
 * caller serializes the RequestBody and the Content-Type header is fixed here; and GETs carrying
 * @Query or @Path values. The shared Gson parses responses either into bare beans or into the
 * CommonResult or ApiResult wrappers, so each declared type must match what the server returns.
 */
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

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A method added here needs an HTTP method annotation and an Observable return type, because the
 * client is built with only the Gson converter and the RxJava2 call adapter.
 */
public interface ApiService {

    //=======================================设备工单模块 start
    @FormUrlEncoded
    @POST("device/maintenance/search")
    Observable<DeviceMaintenanceVOBean> getDeviceMaintenanceList(@FieldMap Map<String, Object> params);

    /**
     * The maintenance actions here each post one deviceMaintenanceId form field. It is a long, so
     * it can never be null and is always sent.
     */
    @FormUrlEncoded
    @POST("device/maintenance/start")
    Observable<Object> assessMaintenance(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    /**
     * Reached from ApiImpl.pauseMaintenance, which passes its repairId through unchanged.
     */
    @FormUrlEncoded
    @POST("device/maintenance/pause")
    Observable<Object> pauseMaintenance(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    /**
     * Posts to device/maintenance/over. Like the other Observable<Object> actions here, its
     * response body has no declared shape.
     */
    @FormUrlEncoded
    @POST("device/maintenance/over")
    Observable<Object> finishMaintenance(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    /**
     * The server action is decided by the path device/maintenance/restart, not by the method name.
     */
    @FormUrlEncoded
    @POST("device/maintenance/restart")
    Observable<Object> convertMaintenanceFeedback(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    /**
     * Posts to device/maintenance/delete. deleteType is an int and is always present, while
     * deleteDesc is a String and is left out of the form when null.
     */
    @FormUrlEncoded
    @POST("device/maintenance/delete")
    Observable<Object> submitOptionFeedback(@Field("deviceMaintenanceId") long deviceMaintenanceId, @Field("deleteType") int deleteType, @Field("deleteDesc") String deleteDesc);

    /**
     * Parses the body as the nested OneDataBean type rather than as DeviceMaintenanceVOBean
     * itself.
     */
    @FormUrlEncoded
    @POST("device/maintenance/info")
    Observable<DeviceMaintenanceVOBean.OneDataBean> getMaintenanceDetail(@Field("deviceMaintenanceId") long deviceMaintenanceId);

    /**
     * The caller must serialize the plan into the RequestBody itself, because Retrofit sends a
     * RequestBody parameter without running the Gson converter.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/maintenance/add")
    Observable<Object> addMaintenance(@Body RequestBody plan);

    /**
     * Uses the same JSON-body pattern as addMaintenance, but posts to device/group/add.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/group/add")
    Observable<Object> addRegularMaintenance(@Body RequestBody plan);

    @FormUrlEncoded
    @POST("device/group/search")
    Observable<DeviceMaintenanceGroupVO> getMaintenanceGroupDetail(@FieldMap Map<String, Object> params);

    /**
     * These three group actions post only the group id, and each path differs from its method
     * name: completeMaintenanceGroup calls device/group/pause, cancelMaintenanceGroup calls
     * device/group/restart and deleteMaintenanceGroup calls device/group/cancel.
     */
    @FormUrlEncoded
    @POST("device/group/pause")
    Observable<Object> completeMaintenanceGroup(@Field("id") long id);

    @FormUrlEncoded
    @POST("device/group/restart")
    Observable<Object> cancelMaintenanceGroup(@Field("id") long id);

    @FormUrlEncoded
    @POST("device/group/cancel")
    Observable<Object> deleteMaintenanceGroup(@Field("id") long id);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/group/update")
    Observable<Object> updateMaintenanceGroup(@Body RequestBody maintenanceDo);

    /**
     * feedbackTypeId and feedbackDesc are object types, so either one is left out of the form when
     * null.
     */
    @FormUrlEncoded
    @POST("device/maintenance/feedback")
    Observable<Object> submitTextFeedback(@Field("deviceMaintenanceId") long deviceMaintenanceId, @Field("feedbackTypeId") Integer feedbackTypeId, @Field("feedbackDesc") String feedbackDesc);

    /**
     * start and end are sent as plain strings. No converter formats them, so the date format is
     * whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("device/maintenance/status")
    Observable<MaintenanceStatusVOBean> getMaintenanceStatus(@Field("start") String localDateStart, @Field("end") String localDateEnd);

    //=======================================设备工单模块 end

    //=======================================运行监测 start
    @FormUrlEncoded
    @POST("device/manage/type")
    Observable<DeviceTypeDO> getDeviceTypes(@Field("parkId") String village);

    /**
     * Backs ApiImpl.getDeviceList. page and size are Integer, so passing null leaves paging out of
     * the request entirely.
     */
    @FormUrlEncoded
    @POST("device/manage/list")
    Observable<DeviceInfoVOBean> searchDevices(@Field("page") Integer page, @Field("size") Integer size, @Field("searchText") String searchText, @Field("parkId") String parkId,
                                        @Field("addressBuilding") String addressBuilding, @Field("addressFloor") String addressFloor, @Field("addressRoom") String addressRoom,
                                        @Field("deviceType") Integer deviceType, @Field("deviceStatus") Integer deviceStatus);

    /**
     * addDevice and updateDevice use the same JSON-body shape and differ only in their path.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/manage/add")
    Observable<Object> addDevice(@Body RequestBody deviceInfoDO);

    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("device/manage/update")
    Observable<Object> updateDevice(@Body RequestBody deviceInfoDO);

    //=======================================运行监测 end


    //=======================================库管模块 start
    @FormUrlEncoded
    @POST("warehouse/search")
    Observable<CommonResult<List<WareHouseBean>>> getWarehouses(@Field("page") Integer page, @Field("size") Integer size, @Field("warehouseId") Integer warehouseId,
                                                            @Field("warehouseName") String warehouseName, @Field("warehouseSerialNumber") String warehouseSerialNumber,
                                                            @Field("parkId") String parkId, @Field("keeper") String keeper, @Field("status") Integer status);

    /**
     * Every filter here is a boxed type or a String, so any filter can be passed as null to drop
     * it from the form.
     */
    @FormUrlEncoded
    @POST("inventoryInfo/search")
    Observable<CommonResult<List<InventoryInfoVOBean>>> queryInventoryProductList(@Field("page") Integer page, @Field("size") Integer size, @Field("inventoryId") Integer inventoryId,
                                                                 @Field("inventoryName") String inventoryName, @Field("inventorySerialNumber") String inventorySerialNumber,
                                                                 @Field("articleId") Integer articleId, @Field("warehouseId") Integer warehouseId, @Field("articleType") Integer articleType,
                                                                 @Field("unitType") Integer unitType);

    /**
     * The only JSON-body endpoint in the warehouse group; the caller builds the requisition body.
     */
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("requisition/article/requisition")
    Observable<Object> submitInventory(@Body RequestBody params);
    //=======================================库管模块 end

    //-----------------------------------工单 start
    @GET("order/allocatorTimeOut")   //order/allocatorTimeOut
    Observable<CommonResult<String>> getStatusCount(@Query("createdBy") String createdBy);

    /**
     * Each allocator count here takes createdBy and returns the count as a String inside
     * CommonResult, so callers must parse it before doing arithmetic with it.
     */
    @GET("order/allocatorSoonTimeOut")  //order/allocatorSoonTimeOut
    Observable<CommonResult<String>> getReturnCount(@Query("createdBy") String createdBy);

    /**
     * Reads order/allocatorOrderExecution. The employeeId-keyed twin is getShipTotal, which reads
     * order/orderExecution.
     */
    @GET("order/allocatorOrderExecution")  //order/allocatorOrderExecution
    Observable<CommonResult<String>> getShipCount(@Query("createdBy") String createdBy);

    /**
     * The employeeId-keyed counterpart is getPendingTotal on order/orderCheckIn.
     */
    @GET("order/allocatorOrderCheckIn")  //order/allocatorOrderCheckIn
    Observable<CommonResult<String>> getPendingCount(@Query("createdBy") String createdBy);
    //-----------------------------------工单 end

    // 运行监测 查询楼栋
    @GET("building/{village}")
    Observable<CommonResult<List<BuildingBean>>> getBuildings(@Path("village") String village);

    // 运行监测 查询楼层
    @GET("floor/{building}")
    Observable<CommonResult<List<FloorBean>>> getFloors(@Path("building") String building);

    // 运行监测 查询房间
    @GET("room/{floor}")
    Observable<CommonResult<List<RoomBean>>> getRooms(@Path("floor") String floor);

    // 库存管理 查询物品类型
    @GET("articleType/all")
    Observable<CommonResult<List<ArticleTypeBean>>> getArticleTypes();

    // 查询工单处理记录
    @GET("order/orderRecord")
    Observable<ApiResult<List<WorkOrderDetailRecordItem>>> queryRecords(@Query("orderId") String orderId);

    // 提交工单
    @Headers({"Content-Type: application/json;charset=UTF-8"})
    @POST("order/submit")
    Observable<CommonResult<WorkOrderBean>> addWorkOrder(@Body RequestBody params);

    // 按条件筛选工单
    @GET("order/filter")
    Observable<CommonResult<List<WorkOrderBean>>> getWorkOrders(@Query("processType") String processType, @Query("employeeId") String employeeId, @Query("state") String state);

    // 工单申请审核
    @GET("order/orderApplyExamine")
    Observable<CommonResult<Object>> orderApplyExamine(@Query("orderId") String orderId, @Query("ChargingStatus") Integer status, @Query("cost") String originPrice, @Query("comment") String comment);

    // 提交审核
    @GET("order/submitExamine")
    Observable<CommonResult<Object>> submitAcceptance(@Query("orderId") String orderId, @Query("code") int code, @Query("comment") String comment, @Query("hygieneId") String hygieneIds);

    // 通过id查询工单
    @GET("order/findById")
    Observable<CommonResult<WorkOrderBean>> getWorkOrderDetail(@Query("orderId") String orderId);

    // 编辑工单
    @GET("order/editOrder")
    Observable<CommonResult<String>> updateWorkOrder(@Query("orderSummary") String orderSummary, @Query("priority") String priority, @Query("useTime") String useTime, @Query("id") String id);

    // 维修确认
    @FormUrlEncoded
    @POST("device/maintenance/confirm")
    Observable<Object> submitTypeFeedback(@Field("deviceMaintenanceId") long deviceMaintenanceId, @Field("confirmDesc") String confirmDesc, @Field("pay") Integer paid);

    //-----------------------------------工单看板 start
    // 工单数量（全部）
    @GET("order/orderCount")
    Observable<CommonResult<String>> getOrderCount();

    // 查询优先级列表
    @GET("ProcessPriorty/list")
    Observable<CommonResult<List<WorkOrderPriorityBean>>> getWorkOrderPriorities();

    // 查询工单类型列表
    @GET("processType/list")
    Observable<CommonResult<List<WorkOrderTypeBean>>> getWorkOrderTypes();

    /**
     * order/orderCount is declared twice, as getOrderCount parsed to String and getDptOrder
     * parsed to Integer. Callers must pick the one whose type they read.
     */
    @GET("order/findByCountOrder")
    Observable<CommonResult<String>> getOrderCountByStatus();

    /**
     * Like getOrderCountByStatus above, this takes no parameters and returns its count as a
     * String.
     */
    @GET("order/findByStateCount")
    Observable<CommonResult<String>> getOrderStateCount();

    // 工单看板 完成数量
    @GET("order/completeCount")
    Observable<CommonResult<String>> getCompleteCount();

    // 排行榜
    @GET("order/orderRanking")
    Observable<CommonResult<List<LeaderboardItem>>> getLeaderboard(@Query("villageId") String villageId, @Query("processType") String processType, @Query("code") String code);

    // 部门工单数
    @GET("order/dptOrderDataCount")  //dptOrderDataCount
    Observable<CommonResult<DptOrderDataBean>> getDptOrderData(@Query("createdBy") String createdBy);

    // 个人维修工时及件数统计
    @FormUrlEncoded
    @POST("device/maintenance/person/statistic")
    Observable<RepairStatisticsBean> getRepairStatistics(@Field("userId") String userId);

    // 超时订单数 （CommonResult<String>）
    @GET("order/orderOverTime")
    Observable<CommonResult<String>> getStatusTotal(@Query("employeeId") String employeeId);

    /**
     * These take employeeId like getStatusTotal, and their counts also come back as a String.
     */
    @GET("order/executorSoonTimeOut")
    Observable<CommonResult<String>> getReturnTotal(@Query("employeeId") String employeeId);

    @GET("order/orderCheckIn")
    Observable<CommonResult<String>> getPendingTotal(@Query("employeeId") String employeeId);

    // 工单数量（CommonResult<Integer>）
    @GET("order/orderCount")
    Observable<CommonResult<Integer>> getDptOrder();

    // 个人待处理订单数 （CommonResult<String>）
    @GET("order/orderExecution")
    Observable<CommonResult<String>> getShipTotal(@Query("employeeId") String employeeId);

    // 个人平均处理时效
    @GET("order/employAverageDuration")  // order/employAverageDuration
    Observable<CommonResult<Float>> getAvgDuration(@Query("employeeId") String employeeId);
    //-----------------------------------工单看板 end

    @GET("hygiene/findAll")
    Observable<CommonResult<String>> queryHygieneSituations();

    // 所在位置（楼栋，楼层，房间）
    @GET("room/roomSuperior")
    Observable<CommonResult<List<LocationBean>>> queryLocation(@Query("roomId") String roomId, @Query("floorId") String floorId, @Query("buildingId") String buildingId);

    // 批量查询小区
    @GET("village/vIds")
    Observable<List<VillageBean>> getVillagesById(@Query("ids") String ids);

    // 当日工单数量统计
    @GET("order/sameDayOrderCount")
    Observable<SameDayOrderBean> getSameDayOrders();
}
