/*
 * Declares a Retrofit GET to financial_disclosure with query-map parameters, emitting a
 * BaseModel-wrapped company earnings disclosure time as an Observable.
 */
package com.alrivia.business.fenshitab.http

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface FenShiTabHttpInterface {

    /**
     * 公司业绩披露时间
     */
    @AwsGw
    @GET("financial_disclosure")
    fun getFinancialDisclosure(@QueryMap map: Map<String, String>): Observable<BaseModel<FinancialDisclosureResponse>>
}
