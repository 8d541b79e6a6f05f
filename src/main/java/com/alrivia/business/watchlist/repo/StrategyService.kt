package com.alrivia.business.watchlist.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.privinia.watchlist.bean.following.StrategyEntity

import io.reactivex.Observable

import unnamed.BodyMap
import unnamed.FormUrlEncoded
import unnamed.MethodName
import unnamed.PostMethod

/**
 * The write calls are form-encoded POSTs that send the request map as the body. Each returns a
 * Boolean that callers treat as success only when true. getUserAllStrategy sends no parameters.
 */
interface StrategyService {

    @AwsGw
    @FormUrlEncoded
    @PostMethod("deleteStrategy")
    fun deleteStrategy(@BodyMap body: Map<String, String>): Observable<BaseModel<Boolean>>

    @AwsGw
    @MethodName("getUserAllStrategy")
    fun getUserAllStrategy(): Observable<BaseModel<List<StrategyEntity>>>

    @AwsGw
    @FormUrlEncoded
    @PostMethod("updateStrategy")
    fun updateStrategy(@BodyMap body: Map<String, String>): Observable<BaseModel<Boolean>>

    @AwsGw
    @FormUrlEncoded
    @PostMethod("unsubscribeStrategy")
    fun unsubscribeStrategy(@BodyMap body: Map<String, String>): Observable<BaseModel<Boolean>>

    @AwsGw
    @FormUrlEncoded
    @PostMethod("unsubscribeStrategyLab")
    fun unsubscribeStrategyLab(@BodyMap body: Map<String, String>): Observable<BaseModel<Boolean>>

    @AwsGw
    @FormUrlEncoded
    @PostMethod("unsubscribeAIStrategyLab")
    fun unsubscribeAIStrategyLab(@BodyMap body: Map<String, String>): Observable<BaseModel<Boolean>>

}
