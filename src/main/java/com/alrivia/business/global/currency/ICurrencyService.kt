/*
 * Declares the Retrofit GET call to switch_currency, sending each map entry as a query parameter
 * and returning an Rx Observable of the wrapped CurrencyResult.
 */
package com.alrivia.business.global.currency

import com.alrivia.business.global.currency.entity.CurrencyResult
import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ICurrencyService {
    @GmsGw
    @GET("switch_currency")
    fun getCurrency(
        @QueryMap params: Map<String, String>
    ): Observable<BaseModel<CurrencyResult>>
}
