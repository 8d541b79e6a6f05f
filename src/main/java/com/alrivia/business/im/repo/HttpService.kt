/*
 * Retrofit contract for the avatar upload: a multipart POST to im_upload_avatar that sends an
 * optional nickName part and a file part, answered with a BaseModel-wrapped UploadAvatarResponse.
 */
package com.alrivia.business.im.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * [描述] 网络协议
 */

interface HttpService {
    @POST("im_upload_avatar")
    @AwsGw
    @Multipart
    fun uploadAvatar(
            @Part(value = "nickName") nickName: String?,
            @Part part: MultipartBody.Part
    ): Observable<BaseModel<UploadAvatar.UploadAvatarResponse>>
}
