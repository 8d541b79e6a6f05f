/*
 * Retrofit GET to push_receipt that sends each map entry as a query parameter.
 */
package com.alrivia.business.push

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PushApiService {
    @GET("push_receipt")
    fun pushReceipt(@QueryMap params: Map<String, String>): Observable<Any>

}
