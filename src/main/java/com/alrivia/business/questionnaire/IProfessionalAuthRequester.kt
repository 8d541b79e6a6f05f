/*
 * Declares the Retrofit endpoints that read and submit professional authentication. Both take
 * integer parameter maps and emit the raw JSON response through an RxJava Observable.
 */
package com.alrivia.business.questionnaire

import com.alrivia.lib_http.work.annotation.GmsGw
import com.google.gson.JsonElement

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IProfessionalAuthRequester {
    @GmsGw
    @GET("get_professional_auth_status")
    fun getProfessionalAuthStatus(
        @QueryMap params: Map<String, Int>
    ): Observable<JsonElement>

    /**
     * Sends params as form-encoded body fields, not as query parameters.
     */
    @GmsGw
    @FormUrlEncoded
    @POST("submit_professional_auth")
    fun submitQuestionnaire(
        @FieldMap params: Map<String, Int>
    ): Observable<JsonElement>
}
