/*
 * Declares the Retrofit endpoints for pre-market opportunity data, history performance, an
 * operation text lookup and subscription settings. Each method returns an RxJava Observable that
 * emits the wrapped response once subscribed, and carries GmsGw or AwsGw beside its HTTP verb.
 * PtoRepository obtains an implementation through Api.getApiService.
 */
package com.alrivia.business.quote.pto.repo

import com.alrivia.business.quote.pto.performance.bean.PastPerformanceBean
import com.alrivia.business.quote.pto.repo.bean.OperationResponse
import com.alrivia.business.quote.pto.repo.bean.PtoRequestBeanNew
import com.alrivia.business.quote.pto.repo.bean.PtoResponseBeanNew
import com.alrivia.business.quote.pto.repo.bean.SettingBean
import com.alrivia.business.quote.pto.repo.bean.UpdateSettingParam
import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.lib_http.work.model.ThsBaseModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PtoHttpService {

    @POST("pre_market_strategy")
    @GmsGw
    fun getOpportunityData(@Body request: PtoRequestBeanNew): Observable<ThsBaseModel<PtoResponseBeanNew>>

    @AwsGw
    @GET("new_user_config_url")
    fun getOperationContent(@Query("key") key: String = "LHMagicGapUnlockTextKey"): Observable<ThsBaseModel<OperationResponse>>

    @GmsGw
    @GET("history_performance")
    fun getHistoryPerformance(@Query("time_period") timePeriod: Int): Observable<ThsBaseModel<PastPerformanceBean>>

    @AwsGw
    @GET("subscribe_state")
    fun getSubscribeState(@QueryMap params: Map<String, String>): Observable<BaseModel<SettingBean>>

    @AwsGw
    @POST("update_subscribe")
    fun updateSubscribeState(@Body param: UpdateSettingParam): Observable<BaseModel<Boolean>>
}
