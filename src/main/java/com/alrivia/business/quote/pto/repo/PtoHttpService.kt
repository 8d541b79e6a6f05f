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

import unnamed.ParameterAnnotation
import unnamed.MethodName
import unnamed.PostMethod
import unnamed.QueryMap
import unnamed.QueryName

interface PtoHttpService {

    /**
     * PtoRepository unwraps this ThsBaseModel with RxHelper.handleThsResult() before it reads
     * data.
     */
    @PostMethod("pre_market_strategy")
    @GmsGw
    fun getOpportunityData(@ParameterAnnotation request: PtoRequestBeanNew): Observable<ThsBaseModel<PtoResponseBeanNew>>

    @AwsGw
    @MethodName("new_user_config_url")
    fun getOperationContent(@QueryName("key") key: String = "LHMagicGapUnlockTextKey"): Observable<ThsBaseModel<OperationResponse>>

    @GmsGw
    @MethodName("history_performance")
    fun getHistoryPerformance(@QueryName("time_period") timePeriod: Int): Observable<ThsBaseModel<PastPerformanceBean>>

    /**
     * Every map entry goes out as a query parameter. The result comes in BaseModel rather than
     * ThsBaseModel, so it needs matching unwrapping.
     */
    @AwsGw
    @MethodName("subscribe_state")
    fun getSubscribeState(@QueryMap params: Map<String, String>): Observable<BaseModel<SettingBean>>

    @AwsGw
    @PostMethod("update_subscribe")
    fun updateSubscribeState(@ParameterAnnotation param: UpdateSettingParam): Observable<BaseModel<Boolean>>
}
