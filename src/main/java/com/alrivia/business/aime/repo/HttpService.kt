/*
 * Retrofit declarations for the prompt-group, user-info and scenario-prompt endpoints, each
 * returning an RxJava Observable of its response envelope.
 */
package com.alrivia.business.aime.repo

import com.alrivia.lib_http.work.annotation.AimeGw
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface HttpService {
    /**
     * Form-encoded POST, so each map entry is sent as a body field.
     */
    @POST("aime_createPromptGroups")
    @AwsGw
    @FormUrlEncoded
    fun createPromptGroups(
        @FieldMap
        params: Map<String, String>
    ): Observable<JsonResult<MutableList<JsonPrompt>>>

    /**
     * Query map entries are appended to the URL; AimeRequest reads the result as a string map.
     */
    @AimeGw
    @GET("aime_user_info")
    fun getUserinfo(
           @QueryMap
           queryMap: Map<String, String>
    ): Observable<AimeModel<LinkedTreeMap<String, String>>>

    @AwsGw
    @GET("scenario_prompt")
    fun getScenarioPrompts(
        @QueryMap
        queryMap: Map<String, String>
    ): Observable<BaseModel<LinkedTreeMap<String, String>>>
}
