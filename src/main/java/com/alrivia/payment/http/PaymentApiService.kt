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

import unnamed.BodyMap
import unnamed.FormUrlEncoded
import unnamed.MethodName
import unnamed.ParameterAnnotation
import unnamed.PostMethod
import unnamed.QueryMap

interface PaymentApiService {

    @AwsGw
    @MethodName("pay_check_order")
    fun checkOrder(
        @QueryMap keys: MutableMap<String, String>
    ): Observable<ThsBaseModel<CheckResponse>>

    @AwsGw
    @FormUrlEncoded
    @PostMethod("pay_create_order")
    fun createOrder(
        @BodyMap keys: MutableMap<String, String>
    ): Observable<ThsBaseModel<CreateResponse>>

    /**
     * Posts the same form map and returns the same CreateResponse as createOrder; only the method
     * name differs.
     */
    @AwsGw
    @FormUrlEncoded
    @PostMethod("pay_create_order_v1")
    fun createOrderNormal(
        @BodyMap keys: MutableMap<String, String>
    ): Observable<ThsBaseModel<CreateResponse>>

    @AwsGw
    @PostMethod("pay_submit_order")
    @TimeOut(10)
    fun submitOrder(
        @ParameterAnnotation params: SubmitParams
    ): Observable<ThsBaseModel<SubmitResponse>>

    @AwsGw
    @MethodName("pay_query_prodct")
    fun queryProduct(
        @QueryMap keys: MutableMap<String, String>
    ): Observable<ThsBaseModel<ProductList>>

    @AwsGw
    @TimeOut(10)
    @PostMethod("pay_replacement_order")
    fun replacementOrder(
        @ParameterAnnotation params: ReplacementParams
    ): Observable<ThsBaseModel<SubmitResponse>>

}
