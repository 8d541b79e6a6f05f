/*
 * Retrofit calls for the translation service: a GET lookup that sends its parameters as
 * query-string entries, and a POST that adds a task with its map as the body. Both emit untyped
 * JSON through RxJava Observables.
 */
package com.alrivia.business.common.notice.multilanguage

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ITranslateLanguageRequester {
    /**
     * 查询翻译内容，该接口经过AWS网关
     */
    @GET("multi_language_translation_query")
    @AwsGw
    fun getTranslateContent(@QueryMap params: Map<String, Any?>): Observable<BaseModel<JsonElement>>

    /**
     * 新增一个翻译任务到服务端，该接口经过AWS网关
     */
    @POST("multi_language_translation_add")
    @AwsGw
    fun addTranslateTask2Server(@Body postParams: Map<String, Any?>): Observable<BaseModel<JsonElement>>
}
