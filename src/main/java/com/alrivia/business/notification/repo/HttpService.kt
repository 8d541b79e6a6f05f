/*
 * Retrofit endpoints for notification settings. A GET reads the enabled flag from query
 * parameters, and a form-encoded POST sends setting changes as fields.
 */
package com.alrivia.business.notification.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

internal interface HttpService {

    @AwsGw
    @GET("getNotificationEnabled")
    fun accessEnabledState(@QueryMap params: Map<String, String>): Observable<BaseModel<EnabledStateAccession.JsonData>>

    @AwsGw
    @FormUrlEncoded
    @POST("mutateNotificationSetting")
    fun mutateSetting(@FieldMap params: Map<String, String>): Observable<BaseModel<String>>
}
