/*
 * Declares the Retrofit endpoints of the enterprise feature, each returning an RxJava Observable
 * (imported as k_2): a filtered enterprise list, the details of one enterprise by id, and
 * settling-type counts for one village. Only the statistics call wraps its payload in ApiResult;
 * the other two expose their beans directly.
 */
package app.modules.enterprise.api

import com.belsanix.ft_enterprise.bean.EnterpriseDetails
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean
import com.belsanix.ft_enterprise.bean.SettlingTypeCount
import com.belsanix.libnetwork.ApiResult
import io.reactivex.Observable as k_2
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * For filterEnterprises, Retrofit repeats villageId once per list element, and it leaves out any
 * nullable query parameter passed as null. For example, two villages and only a type of 1 give
 * villageId=a&villageId=b&settlingType=1.
 */
interface EnterpriseApi {
    // 根据过滤条件查询企业信息
    @GET("enterprise/filter")
    fun filterEnterprises(@Query("villageId") villageIds: List<String>,
                          @Query("buildingId") selectedBuilding: String?,
                          @Query("floorId") selectedFloor: String?,
                          @Query("roomId") selectedRoom: String?,
                          @Query("settlingType") selectedType: Int?,
                          @Query("startDate") selectedStartTime: String?,
                          @Query("endDate") selectedEndTime: String?): k_2<List<EnterpriseListItemBean>>

    // 根据 id 查询企业详情
    @GET("enterprise/{id}")
    fun getEnterpriseDetails(@Path("id") id: String): k_2<EnterpriseDetails>

    // 根据 villageId 获取入驻方式统计
    @GET("enterprise/app/statistics/settlingType/{villageId}")
    fun getSettlingTypeCount(@Path("villageId") villageId: String): k_2<ApiResult<SettlingTypeCount>>
}
