package com.alrivia.business.httpService

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TradeRequest
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.sdk.commondatas.entities.OtherDocEntity
import com.alrivia.sdk.commondatas.entities.TradeConfirmEntity

import io.reactivex.Observable

import unnamed.BodyMap
import unnamed.FormUrlEncoded
import unnamed.PostMethod

/**
 * Both calls are marked TradeRequest and post a form built from a string map. JvmSuppressWildcards
 * keeps the Java signature as plain Map<String, String> rather than a wildcard type.
 */
interface AccountInfoService {

    /**
     * 交易确认书历史
     */
    @AwsGw
    @TradeRequest
    @FormUrlEncoded
    @PostMethod("confirm_trade")
    @JvmSuppressWildcards
    fun getAccountDoc(@BodyMap body: Map<String, String>): Observable<BaseModel<List<TradeConfirmEntity>>>


    /**
     * 其他确认书历史
     */
    @AwsGw
    @TradeRequest
    @FormUrlEncoded
    @PostMethod("other_doc")
    @JvmSuppressWildcards
    fun getOtherDoc(@BodyMap body: Map<String, String>): Observable<BaseModel<List<OtherDocEntity>>>
}
