/*
 * Retrofit interface declaring a suspending GET to featuredDataList that takes a date range plus a
 * stock code and market as query parameters and returns FinancialCalData.
 */
package com.global.oem.curve.f10compoent.express.data

import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.FinancialCalData

interface FinancialDataApi {

    @GET("featuredDataList")
    suspend fun getFinancialData(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("code") stockCode: String,
        @Query("market") stockMarket: String
    ): FinancialCalData
}
