/*
 * Retrofit interface of the login flow, with a token request and a village lookup by ids, both
 * returned as RxJava Observables.
 */
package app.login.network;

import com.belsanix.lib_persistence.LoginEntity;
import com.belsanix.libcommon.bean.VillageBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface LoginApiService {

    /**
     * Form-encoded POST with an Authorization header from the caller; Retrofit leaves out any
     * field whose argument is null, so callers can pass null for fields they leave unset.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<LoginEntity> requestToken(@Header("Authorization") String authorization,
                                   @Field("grant_type") String grantType,
                                   @Field("username") String username,
                                   @Field("password") String password,
                                   @Field("scope") String scope,
                                   @Field("refresh_token") String refreshToken);

    /**
     * All ids go in one ids query parameter. The caller builds the string.
     */
    @GET("village/vIds")
    Observable<List<VillageBean>> getVillagesByIds(@Query("ids") String ids);
}
