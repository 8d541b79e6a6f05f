/*
 * Retrofit declaration of the GET market_status call, which takes the market code as the market
 * query parameter and wraps MarketStatus in BaseModel.
 */
package com.alrivia.bussiness.quote.reponsitory.quote

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import unnamed.MarketStatus
import retrofit2.http.GET
import retrofit2.http.Query

interface MarketStateService {
    @GmsGw
    @GET("market_status")
    fun queryMarketStatus(@Query("market") market: String): Observable<BaseModel<MarketStatus>>
}
