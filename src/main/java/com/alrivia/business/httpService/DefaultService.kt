/*
 * Groups four Retrofit calls: IPO summary, APK update check, trading calendar and forecast data.
 * The two POSTs carry @AwsGw and decode into BaseModel; one sends form fields from a map and the
 * other a request object as the body. The two GETs append the caller's map as query parameters and
 * decode straight into their own response types.
 */
package com.alrivia.business.httpService

import com.alrivia.business.account.bean.CacheTradingResponse
import com.alrivia.business.account.bean.CheckApkUpdateResponse
import com.alrivia.business.account.bean.GetIpoSimpleInfoResponse
import com.alrivia.business.account.bean.GetTradingDayRequest
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.IgnoreTokenRefreshVerify
import com.alrivia.lib_http.work.model.BaseModel
import com.evtanix.android.view.forecast.forecast.DataParse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DefaultService {

    /**
     * 获取ipo 简单信息
     */
    @AwsGw
    @FormUrlEncoded
    @POST("get_ipo_simple_info")
    fun getIpoSimpleInfo(@FieldMap body: Map<String, String>): Observable<BaseModel<GetIpoSimpleInfoResponse>>


    /**
     * 检查apk更新
     */
    @GET("check_apk_update")
    fun checkApkUpdate(@QueryMap params: Map<String, String>): Observable<CheckApkUpdateResponse>

    /**
     * 获取交易日历
     */
    @AwsGw
    @IgnoreTokenRefreshVerify
    @POST("get_trading_day")
    fun getTradingDay(@Body request: GetTradingDayRequest): Observable<BaseModel<CacheTradingResponse>>

    /**
     * 获取预测数据
     */
    @GET("forecast_url")
    fun getForecastData(@QueryMap params: Map<String, String>): Observable<DataParse.ForecastReplyModel>
}
