/*
 * Declares the Retrofit call for the member entrance config; its default query asks for the
 * MemberEntranceCopy key, which the repository then reads from the response.
 */
package com.alrivia.business.personalcenter.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.JsonElement

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IPersonalCenterRepo {

    @GET("new_user_config_url")
    @AwsGw
    fun getVipEntryData(
        @QueryMap params: Map<String, String> = mapOf("key" to "MemberEntranceCopy")
    ): Observable<BaseModel<JsonElement>>
}
