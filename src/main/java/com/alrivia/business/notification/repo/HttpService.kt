package com.alrivia.business.notification.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import unnamed.c20
import unnamed.hl2
import unnamed.kb6
import unnamed.mw6

internal interface HttpService {

    @AwsGw
    @hl2("getNotificationEnabled")
    fun accessEnabledState(@mw6 params: Map<String, String>): Observable<BaseModel<EnabledStateAccession.JsonData>>

    @AwsGw
    @kb6("mutateNotificationSetting")
    fun mutateSetting(@c20 params: Map<String, String>): Observable<BaseModel<String>>
}
