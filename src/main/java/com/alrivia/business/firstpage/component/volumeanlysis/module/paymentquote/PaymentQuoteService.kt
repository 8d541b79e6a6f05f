/*
 * Declares the Retrofit GET endpoint that returns the entry-info list, wrapped in BaseModel, as an
 * RxJava Observable.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.paymentquote

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TimeOut
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentQuoteService {

    /**
     * 获取权益列表
     */
    @AwsGw
    @TimeOut(5)
    @GET("new_user_config_url")
    fun getPaymentQuoteEntryInfo(
        @Query("key") key: String = "PaymentQuoteEntryInfo"
    ): Observable<BaseModel<PaymentQuoteEntryInfoResult>>
}
