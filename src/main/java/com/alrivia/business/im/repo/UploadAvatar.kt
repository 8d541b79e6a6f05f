/*
 * Uploads an avatar image with an optional nick name. A Bitmap is first saved to a file, and a
 * file is sent as a multipart part through HttpService. The returned image URL, or null on
 * failure, goes to an optional callback on the main thread.
 */
package com.alrivia.business.im.repo

import android.graphics.Bitmap
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.BitmapSaver
import unnamed.GsonUtil3
import unnamed.Logger18
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class UploadAvatar {
    private val tag = "ImUploadAvatar"
    private val logger = Logger18.ofDefault()
    /**
     * 上传bitmap文件
     */
    fun uploadAvatar(bitmap: Bitmap, nickName: String? = null) {
        try {
            val fileName = "temp_avatar"
            // A null save result makes the !! throw, which the catch below logs. This overload
            // passes no callback, so its caller learns of failure only through the log.
            val saveBitmapInAvatarDir = BitmapSaver.saveBitmap(bitmap, fileName)
            uploadAvatar(saveBitmapInAvatarDir!!, nickName)
        } catch (e: Exception) {
            logger.e(tag, "upload avatar failed", e)
        }
    }

    /**
     * 上传本地文件
     */
    fun uploadAvatar(imageFile: File, nickName: String? = null, callback: ((String?) -> Unit)? = null) {
        // A missing file ends the call at once with a null callback and sends no request.
        if (!imageFile.exists()) {
            callback?.invoke(null)
            return
        }
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), imageFile)
        // The file goes out under the form field "imgFile", keeping its own file name.
        val part = MultipartBody.Part.createFormData("imgFile", imageFile.name, requestBody)
        val apiService = Api.getApiService(HttpService::class.java)
        // The request runs on the io scheduler, and both callbacks fire on the main thread.
        apiService.uploadAvatar(nickName, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxSubscribe<BaseModel<UploadAvatarResponse>>() {
                override fun error(e: ExceptionWrapper) {
                    logger.e(tag, "upload avatar failed", e.e)
                    callback?.invoke(null)
                }

                override fun next(t: BaseModel<UploadAvatarResponse>) {
                    logger.i(tag, "upload avatar succeed:\r\n ${GsonUtil3.toJson(t)}")
                    // A response without data yields null here, the same value the error path
                    // gives.
                    callback?.invoke(t.data?.imgFileUrl)
                }
            })
    }

    data class UploadAvatarResponse(
        val imgFileUrl: String,
        val userId: Long,
    )
}
