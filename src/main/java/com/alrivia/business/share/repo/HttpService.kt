/*
 * Declares the Retrofit endpoint that POSTs form-encoded fields to share_short_link and emits the
 * reply wrapped in BaseModel with a String payload.
 */
package com.alrivia.business.share.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HttpService {
    @POST("share_short_link")
    @FormUrlEncoded
    @AwsGw
    fun postShortLink(@FieldMap params: Map<String, String>): Observable<BaseModel<String>>
}
