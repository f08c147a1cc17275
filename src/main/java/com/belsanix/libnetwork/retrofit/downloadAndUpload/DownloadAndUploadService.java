/*
 * Declares a multipart POST to file/uploader/attachment that sends every given part and is
 * answered with an ApiResult holding a list of strings.
 */
package com.belsanix.libnetwork.retrofit.downloadAndUpload;

import com.belsanix.libnetwork.ApiResult;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DownloadAndUploadService {

    /**
     * 上传
     */
    @Multipart
    @POST("file/uploader/attachment")
    Observable<ApiResult<List<String>>> upLoading(@Part List<MultipartBody.Part> list);
}
