/*
 * Declares Retrofit GET calls for first-party and third-party trade asset analysis. Each call
 * sends every map entry as a query parameter and returns the raw JSON as an RxJava Observable.
 */
package com.alrivia.business.trade.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ITradeAssetAnalysisNetService {

    @AwsGw
    @GET("trade_asset_analysis")
    fun getAssetAnalysisData(@QueryMap queryParams: MutableMap<String, String>): Observable<JsonElement>

    @AwsGw
    @GET("third_party_trade_asset_analysis")
    fun getThirdPartyAssetAnalysisData(@QueryMap queryParams: MutableMap<String, String>): Observable<JsonElement>
}
