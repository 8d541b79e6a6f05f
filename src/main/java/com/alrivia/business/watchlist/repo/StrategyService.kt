/*
 * Declares the Retrofit endpoints that StrategyRepository calls. Each returns an RxJava Observable
 * of a BaseModel wrapper, which the repository unwraps with RxHelper.handleResult.
 */
package com.alrivia.business.watchlist.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.privinia.watchlist.bean.following.StrategyEntity

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface StrategyService {

    /**
     * Each POST is form-encoded, so the map from a request's toMap() is sent as form fields. The
     * Boolean result tells the repository whether to apply the change locally.
     */
    @AwsGw
    @FormUrlEncoded
    @POST("deleteStrategy")
    fun deleteStrategy(@FieldMap body: Map<String, String>): Observable<BaseModel<Boolean>>

    /**
     * The only GET; it takes no parameters and returns the full followed list.
     */
    @AwsGw
    @GET("getUserAllStrategy")
    fun getUserAllStrategy(): Observable<BaseModel<List<StrategyEntity>>>

    @AwsGw
    @FormUrlEncoded
    @POST("updateStrategy")
    fun updateStrategy(@FieldMap body: Map<String, String>): Observable<BaseModel<Boolean>>

    @AwsGw
    @FormUrlEncoded
    @POST("unsubscribeStrategy")
    fun unsubscribeStrategy(@FieldMap body: Map<String, String>): Observable<BaseModel<Boolean>>

    @AwsGw
    @FormUrlEncoded
    @POST("unsubscribeStrategyLab")
    fun unsubscribeStrategyLab(@FieldMap body: Map<String, String>): Observable<BaseModel<Boolean>>

    @AwsGw
    @FormUrlEncoded
    @POST("unsubscribeAIStrategyLab")
    fun unsubscribeAIStrategyLab(@FieldMap body: Map<String, String>): Observable<BaseModel<Boolean>>

}
