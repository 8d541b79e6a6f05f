/*
 * Declares Retrofit GET endpoints that take their query parameters from a string map and return
 * RxJava Observables of BaseModel-wrapped responses.
 */
package com.alrivia.business.quote.marketexplore.http

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface HttpService {
    @GmsGw
    @GET("distribution")
    fun getDistribution(@QueryMap params: Map<String, String>): Observable<BaseModel<Distribute>>

    /**
     * Each returned Interpretation can be turned into an announcement with convertToAnnouncement.
     */
    @AwsGw
    @GET("scenario_interpretation")
    fun getInterpretation(@QueryMap params: Map<String, String>): Observable<BaseModel<List<Interpretation>>>
}
