package com.alrivia.business.questionnaire

import com.alrivia.lib_http.work.annotation.GmsGw
import com.google.gson.JsonElement

import io.reactivex.Observable

import unnamed.BodyMap
import unnamed.FormUrlEncoded
import unnamed.MethodName
import unnamed.PostMethod
import unnamed.QueryMap

interface IProfessionalAuthRequester {
    @GmsGw
    @MethodName("get_professional_auth_status")
    fun getProfessionalAuthStatus(
        @QueryMap params: Map<String, Int>
    ): Observable<JsonElement>

    /**
     * Submitted as a form-encoded body, whereas the status request above sends its parameters as a
     * query map.
     */
    @GmsGw
    @FormUrlEncoded
    @PostMethod("submit_professional_auth")
    fun submitQuestionnaire(
        @BodyMap params: Map<String, Int>
    ): Observable<JsonElement>
}
