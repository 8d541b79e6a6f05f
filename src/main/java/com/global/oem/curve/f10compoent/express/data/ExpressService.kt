/*
 * Retrofit interface declaring a suspending GET to stockExpress with stockCode and terminal query
 * parameters, returning ExpressNews.
 */
package com.global.oem.curve.f10compoent.express.data

import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ExpressNews

/**
 * express server
 */
interface ExpressService {

    @GET("stockExpress")
    suspend fun getExpress(
        @Query("stockCode") stockCode: String,
        @Query("terminal") terminal: String
    ): ExpressNews
}
