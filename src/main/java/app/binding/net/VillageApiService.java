package app.binding.net;

import com.belsanix.libcommon.bean.BuildingBean;
import com.belsanix.libcommon.bean.FloorBean;
import com.belsanix.libcommon.bean.RoomBean;
import com.belsanix.libcommon.bean.VillageBean;
import com.belsanix.libnetwork.ApiResult;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the village service.
 */
public interface VillageApiService {
    // 批量查询小区，ids 以逗号分隔
    @GET("village/vIds")
    Observable<List<VillageBean>> getVillages(@Query("ids") String ids);

    // 查询小区的楼栋
    @GET("building/{village}")
    Observable<ApiResult<List<BuildingBean>>> getBuildings(@Path("village") String villageId);

    // 查询楼栋的楼层
    @GET("floor/{building}")
    Observable<ApiResult<List<FloorBean>>> getFloors(@Path("building") String buildingId);

    // 查询楼层的房间
    @GET("room/{floor}")
    Observable<ApiResult<List<RoomBean>>> getRooms(@Path("floor") String floorId);
}
