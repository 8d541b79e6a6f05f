/*
 * Retrofit interface for a single GET request that fetches stock events, sending market, code,
 * start and end time, language and currency as query parameters.
 */
package com.global.oem.wvbcurvedata.finance.mark.provider

import unnamed.StockEventResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface IStockEventApi {
    @GET("sample_hq_events/hq_events/v1/get_events")
    suspend fun getEvent(
        @Query("market") market : String,
        @Query("code") code : String,
        @Query("start_time") startTime : String,
        @Query("end_time") endTime: String,
        @Query("language") lang: String,
        @Query("currency") currency: String
    ) : StockEventResponse
}
