package com.alrivia.business.aime.repo

import com.alrivia.lib_http.work.annotation.AimeGw
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Observable
import unnamed.BodyMap
import unnamed.FormUrlEncoded
import unnamed.MethodName
import unnamed.PostMethod
import unnamed.QueryMap

interface HttpService {
    /**
     * Form-encoded POST through the AWS gateway, with params sent as the request body.
     */
    @PostMethod("aime_createPromptGroups")
    @AwsGw
    @FormUrlEncoded
    fun createPromptGroups(
        @BodyMap
        params: Map<String, String>
    ): Observable<JsonResult<MutableList<JsonPrompt>>>

    /**
     * Goes through the Aime gateway and wraps the result in AimeModel, while getScenarioPrompts
     * uses BaseModel.
     */
    @AimeGw
    @MethodName("aime_user_info")
    fun getUserinfo(
           @QueryMap
           queryMap: Map<String, String>
    ): Observable<AimeModel<LinkedTreeMap<String, String>>>

    @AwsGw
    @MethodName("scenario_prompt")
    fun getScenarioPrompts(
        @QueryMap
        queryMap: Map<String, String>
    ): Observable<BaseModel<LinkedTreeMap<String, String>>>
}
