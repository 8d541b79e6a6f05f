package com.alrivia.business.notification.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import unnamed.BodyMap
import unnamed.GetMethod
import unnamed.PostMethod
import unnamed.QueryMap

internal interface HttpService {

    @AwsGw
    @GetMethod("getNotificationEnabled")
    fun accessEnabledState(@QueryMap params: Map<String, String>): Observable<BaseModel<EnabledStateAccession.JsonData>>

    @AwsGw
    @PostMethod("mutateNotificationSetting")
    fun mutateSetting(@BodyMap params: Map<String, String>): Observable<BaseModel<String>>
}
