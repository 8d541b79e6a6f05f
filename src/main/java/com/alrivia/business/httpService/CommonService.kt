/*
 * Declares one Retrofit call that posts a PushLanguageRequest as the body and decodes the reply
 * into a ThsBaseModel with an untyped payload.
 */
package com.alrivia.business.httpService

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.ThsBaseModel
import com.evtanix.android.service.push.PushLanguageRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface CommonService {


    /**
     * 注册推送语言
     */
    @AwsGw
    @POST("register_push_language")
    fun registerPushLanguage(@Body request: PushLanguageRequest): Observable<ThsBaseModel<Any>>

}
