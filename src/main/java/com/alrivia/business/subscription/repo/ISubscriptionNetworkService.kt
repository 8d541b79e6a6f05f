/*
 * Retrofit service for the subscription gateway endpoints. Each call returns an RxJava Observable
 * that emits the parsed BaseModel, with either a typed payload or a raw JsonElement for the caller
 * to parse. Every method carries the GmsGw marker, and two of them send a default query map.
 */
package com.alrivia.business.subscription.repo

import com.alrivia.business.subscription.model.SubscriptionContentInfo
import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ISubscriptionNetworkService {

    /**
     * Callers that pass no map send business=1; a map passed in replaces this default entirely
     * rather than merging with it.
     */
    @GmsGw
    @GET("goods_subscription_status")
    fun getGoodsSubscriptionStatus(
        @QueryMap queryParam: Map<String, String> = mapOf("business" to "1")): Observable<BaseModel<JsonElement>>

    // 获取个人中心会员信息
    @GmsGw
    @GET("personalCenter")
    fun getPersonalSubscriptionContent(): Observable<BaseModel<SubscriptionContentInfo>>

    // 获取购买订阅信息
    @GmsGw
    @GET("subscriptionCenterGoods")
    fun getSubscriptionGoods(): Observable<BaseModel<JsonElement>>

    /**
     * Without an argument the request sends the fixed filter list shown; any map passed in
     * replaces it.
     */
    @GmsGw
    @GET("goods_subscription_category")
    fun getGoodsSubscriptionCategory(
            @QueryMap queryParam: Map<String, String> = mapOf("filter" to "10012,10013")): Observable<BaseModel<JsonElement>>
}
