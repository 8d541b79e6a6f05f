package com.alrivia.business.aime.circle.repository

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.FormPart
import unnamed.Multipart
import unnamed.PostMethod

interface IFileUploadService {

    /**
     * fileParams has no name here because the Part already carries "file".
     */
    @PostMethod("upload_file_url")
    @Multipart
    @GmsGw
    fun uploadFile(
        @FormPart("storage") storage: RequestBody,
        @FormPart("path") path: RequestBody,
        @FormPart fileParams: MultipartBody.Part,
        @FormPart("bucket") bucket: RequestBody,
        @FormPart("fileName") fileName: RequestBody
    ): Observable<BaseModel<String>>

}
