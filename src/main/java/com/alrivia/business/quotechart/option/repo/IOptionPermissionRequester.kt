/*
 * Declares the Retrofit service for option-permission devices: a GET that lists devices using the
 * given query parameters, and a POST that switches the permitted device using the given request
 * body. Both endpoints are marked GmsGw, and each returns an RxJava Observable wrapping a
 * BaseModel.
 */
package com.alrivia.business.quotechart.option.repo

import com.alrivia.business.quotechart.option.model.OptionDeviceInfo
import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IOptionPermissionRequester {

    /**
     * 获取期权权限设备列表
     */
    @GmsGw
    @GET("getOptionPermissionDeviceList")
    fun getOptionDeviceList(@QueryMap queryParams: Map<String, String>): Observable<BaseModel<List<OptionDeviceInfo>>>

    /**
     * 更换期权权限使用的终端设备
     */
    @GmsGw
    @POST("changeOptionPermissionDevice")
    fun changeOptionDevice(@Body bodyParams: Any): Observable<BaseModel<Boolean>>
}
