/*
 * Declares a Retrofit GET call that sends a map of query parameters and emits the response wrapped
 * as BaseModel of JsonData.
 */
package com.alrivia.business.trade.ola.repository

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface HttpService {
    @AwsGw
    @GET("tradeOddLotList")
    fun getTradeOddLotListAsync(@QueryMap params: Map<String, String>): Observable<BaseModel<JsonData>>
}
