package com.alrivia.business.quote.marketexplore.http

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import unnamed.MethodName
import unnamed.QueryMap

/**
 * Both calls send the params map as query parameters.
 */
interface HttpService {
    @GmsGw
    @MethodName("distribution")
    fun getDistribution(@QueryMap params: Map<String, String>): Observable<BaseModel<Distribute>>

    /**
     * Unlike getDistribution, this uses the AwsGw annotation and yields a list, which may be
     * empty.
     */
    @AwsGw
    @MethodName("scenario_interpretation")
    fun getInterpretation(@QueryMap params: Map<String, String>): Observable<BaseModel<List<Interpretation>>>
}
