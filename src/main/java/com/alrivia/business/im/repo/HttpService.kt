package com.alrivia.business.im.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import unnamed.FormPart
import unnamed.Multipart
import unnamed.PostMethod

/**
 * [描述] 网络协议
 */

interface HttpService {
    /**
     * Multipart POST in which nickName may be null and the part carries the image file.
     */
    @PostMethod("im_upload_avatar")
    @AwsGw
    @Multipart
    fun uploadAvatar(
            @FormPart(value = "nickName") nickName: String?,
            @FormPart part: MultipartBody.Part
    ): Observable<BaseModel<UploadAvatar.UploadAvatarResponse>>
}
