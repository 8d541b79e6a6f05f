/*
 * Sends a file plus storage, path, bucket and file-name fields as one multipart request through
 * IFileUploadService. It returns the server's answer as an Observable<String>. Each text value
 * becomes its own part. The compose step turns the BaseModel<String> response into a plain String
 * stream. As with Retrofit's Rx calls, the request runs only when subscribed.
 */
package com.alrivia.business.aime.circle.repository

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.work.RxHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object CircleFileUploadRepository {

    private const val MULTIPART_FORM_DATA = "multipart/form-data"

    fun uploadFile(
        storage: String,
        path: String,
        bucket: String,
        fileName: String,
        file: File
    ): Observable<String> {

        // The whole file is the part body; its on-disk name goes out as the part filename,
        // separate from the fileName text field.
        val fileRequest = RequestBody.create(MULTIPART_FORM_DATA.toMediaTypeOrNull(), file)
        val imageFile = MultipartBody.Part.createFormData("file", file.name, fileRequest)
        val imageStorage =
            RequestBody.create(MULTIPART_FORM_DATA.toMediaTypeOrNull(), storage)
        val imagePath = RequestBody.create(MULTIPART_FORM_DATA.toMediaTypeOrNull(), path)
        val imageBucket = RequestBody.create(MULTIPART_FORM_DATA.toMediaTypeOrNull(), bucket)
        val imageFileName = RequestBody.create(MULTIPART_FORM_DATA.toMediaTypeOrNull(), fileName)

        return Api.getApiService(IFileUploadService::class.java)
            .uploadFile(imageStorage, imagePath, imageFile, imageBucket, imageFileName)
            .compose(RxHelper.handleResult())
            .observeOn(Schedulers.io())
    }
}
