/*
 * Uploads multipart parts to the attachment endpoint and reports the returned strings through a
 * callback. getI builds a Retrofit instance from the shared Gson, OkHttp client and base URL, and
 * registers it for DownloadAndUploadService with RetrofitApiManager before creating the instance,
 * so upload calls work only after getI. Both upload methods pass the service observable to
 * ProcessResult.process.
 */
package com.belsanix.libnetwork.retrofit.downloadAndUpload;

import com.belsanix.libnetwork.ApiResult;
import com.belsanix.libnetwork.retrofit.NetConstant;
import com.belsanix.libnetwork.retrofit.ProcessResult;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;

import java.util.ArrayList;
import java.util.List;

import app.common.callback.Callback;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadAndUploadImpl {
    public static DownloadAndUploadImpl I;
    public static final String TAG = "DownloadAndUploadImpl";

    private DownloadAndUploadService getApiService() {
        return RetrofitApiManager.getI().getService(DownloadAndUploadService.class);
    }

    public static DownloadAndUploadImpl getI() {
        if (I == null) {
            synchronized (DownloadAndUploadImpl.class) {
                // The second check inside the lock stops two threads that both saw null from
                // registering the service and building the instance twice.
                if (I == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.addConverterFactory(GsonConverterFactory.create(RetrofitApiManager.getI().getCommonGson()));
                    builder.baseUrl(NetConstant.BASE_URL);
                    builder.client(RetrofitApiManager.getI().getCommonOkHttpClient());
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    Retrofit retrofit = builder.build();
                    // Registration must come before construction, because getApiService looks the
                    // service up by its class in RetrofitApiManager.
                    RetrofitApiManager.getI().addService(DownloadAndUploadService.class, retrofit);

                    I = new DownloadAndUploadImpl();
                }
            }
        }
        return I;
    }

    /*--------- UpLoading ----------*/
    public void upLoading(List<MultipartBody.Part> list, Callback<List<String>> callback) {
        Observable<ApiResult<List<String>>> observable = getApiService().upLoading(list);
        ProcessResult.process(observable, callback);
    }

    /**
     * Single-part upload: wraps param in a one-element list and adapts the list callback to a
     * single-string callback.
     */
    public void upLoading(MultipartBody.Part param, Callback<String> callback) {
        List<MultipartBody.Part> list = new ArrayList<>();
        list.add(param);
        Observable<ApiResult<List<String>>> observable = getApiService().upLoading(list);
        ProcessResult.process(observable, new Callback<List<String>>() {
            @Override
            public void onError(int code) {
                callback.onError(code);
            }

            @Override
            public void onFinish(List<String> results) {
                // An empty result list is reported as error code 3003 rather than failing on
                // get(0); otherwise only the first string is passed on.
                if (results.isEmpty()) {
                    callback.onError(3003);
                } else {
                    callback.onFinish(results.get(0));
                }
            }
        });
    }
}
