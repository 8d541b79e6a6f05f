/*
 * Declares two Retrofit calls for confirmation-document history. Each one posts the caller's map
 * as form fields and decodes the reply into a BaseModel that holds a list.
 */
package com.alrivia.business.httpService

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TradeRequest
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.sdk.commondatas.entities.OtherDocEntity
import com.alrivia.sdk.commondatas.entities.TradeConfirmEntity

import io.reactivex.Observable

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AccountInfoService {

    /**
     * 交易确认书历史
     */
    @AwsGw
    @TradeRequest
    @FormUrlEncoded
    @POST("confirm_trade")
    @JvmSuppressWildcards
    fun getAccountDoc(@FieldMap body: Map<String, String>): Observable<BaseModel<List<TradeConfirmEntity>>>


    /**
     * 其他确认书历史
     */
    @AwsGw
    @TradeRequest
    @FormUrlEncoded
    @POST("other_doc")
    @JvmSuppressWildcards
    fun getOtherDoc(@FieldMap body: Map<String, String>): Observable<BaseModel<List<OtherDocEntity>>>
}
