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

import unnamed.FormUrlEncoded
import unnamed.MethodName
import unnamed.ParameterAnnotation
import unnamed.PostMethod
import unnamed.BodyMap
import unnamed.QueryMap

/**
 * checkApkUpdate and getForecastData use MethodName with a QueryMap, carry no AwsGw, and return
 * their response types without a BaseModel wrapper. getTradingDay alone is marked
 * IgnoreTokenRefreshVerify here, and its body comes from one request object rather than a map.
 */
interface DefaultService {

    /**
     * 获取ipo 简单信息
     */
    @AwsGw
    @FormUrlEncoded
    @PostMethod("get_ipo_simple_info")
    fun getIpoSimpleInfo(@BodyMap body: Map<String, String>): Observable<BaseModel<GetIpoSimpleInfoResponse>>


    /**
     * 检查apk更新
     */
    @MethodName("check_apk_update")
    fun checkApkUpdate(@QueryMap params: Map<String, String>): Observable<CheckApkUpdateResponse>

    /**
     * 获取交易日历
     */
    @AwsGw
    @IgnoreTokenRefreshVerify
    @PostMethod("get_trading_day")
    fun getTradingDay(@ParameterAnnotation request: GetTradingDayRequest): Observable<BaseModel<CacheTradingResponse>>

    /**
     * 获取预测数据
     */
    @MethodName("forecast_url")
    fun getForecastData(@QueryMap params: Map<String, String>): Observable<DataParse.ForecastReplyModel>
}
