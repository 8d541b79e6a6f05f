/*
 * Declares the payment endpoints as a Retrofit interface for checking, creating, submitting and
 * replacing orders and for querying products. Each call returns an RxJava Observable of
 * ThsBaseModel that wraps the typed response, and the GET calls send their query maps as URL
 * parameters.
 */
package com.alrivia.payment.http

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TimeOut
import com.alrivia.lib_http.work.model.ThsBaseModel
import com.alrivia.payment.bean.CheckResponse
import com.alrivia.payment.bean.CreateResponse
import com.alrivia.payment.bean.ProductList
import com.alrivia.payment.bean.ReplacementParams
import com.alrivia.payment.bean.SubmitParams
import com.alrivia.payment.bean.SubmitResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PaymentApiService {

    @AwsGw
    @GET("pay_check_order")
    fun checkOrder(
        @QueryMap keys: MutableMap<String, String>
    ): Observable<ThsBaseModel<CheckResponse>>

    @AwsGw
    @FormUrlEncoded
    @POST("pay_create_order")
    fun createOrder(
        @FieldMap keys: MutableMap<String, String>
    ): Observable<ThsBaseModel<CreateResponse>>

    @AwsGw
    @FormUrlEncoded
    @POST("pay_create_order_v1")
    fun createOrderNormal(
        @FieldMap keys: MutableMap<String, String>
    ): Observable<ThsBaseModel<CreateResponse>>

    /**
     * SubmitParams is sent as the whole request body; this call and replacementOrder are the only
     * ones marked TimeOut(10).
     */
    @AwsGw
    @POST("pay_submit_order")
    @TimeOut(10)
    fun submitOrder(
        @Body params: SubmitParams
    ): Observable<ThsBaseModel<SubmitResponse>>

    @AwsGw
    @GET("pay_query_prodct")
    fun queryProduct(
        @QueryMap keys: MutableMap<String, String>
    ): Observable<ThsBaseModel<ProductList>>

    @AwsGw
    @TimeOut(10)
    @POST("pay_replacement_order")
    fun replacementOrder(
        @Body params: ReplacementParams
    ): Observable<ThsBaseModel<SubmitResponse>>

}
