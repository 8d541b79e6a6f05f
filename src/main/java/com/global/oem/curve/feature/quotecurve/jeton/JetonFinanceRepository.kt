/*
 * Declares a Retrofit service for one GET endpoint, sending all nine arguments as query-string
 * parameters. The call is a suspend function, so it must run inside a coroutine. Its result is
 * typed Any, leaving callers to cast it.
 */
package com.global.oem.curve.feature.quotecurve.jeton

import retrofit2.http.GET
import retrofit2.http.Query

class JetonFinanceRepository {

    companion object

    interface FinanceDataApi {
        @GET("fuyao/international_graph/finance_usa/v1/query")
        suspend fun getFinanceData(
            @Query("code") code: String,
            @Query("market") market: String,
            @Query("ids") ids: String,
            @Query("language") language: String,
            @Query("variety") variety: String,
            @Query("currency") currency: String,
            @Query("tag") tag: Int,
            @Query("from") from: String,
            @Query("to") to: String
        ): Any
    }
}
