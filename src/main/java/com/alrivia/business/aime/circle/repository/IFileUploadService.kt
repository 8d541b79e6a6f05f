/*
 * The Retrofit definition of the multipart POST that CircleFileUploadRepository calls.
 */
package com.alrivia.business.aime.circle.repository

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IFileUploadService {

    @POST("upload_file_url")
    @Multipart
    @GmsGw
    fun uploadFile(
        @Part("storage") storage: RequestBody,
        @Part("path") path: RequestBody,
        @Part fileParams: MultipartBody.Part,
        @Part("bucket") bucket: RequestBody,
        @Part("fileName") fileName: RequestBody
    ): Observable<BaseModel<String>>

}
