/*
 * Declares Retrofit endpoints for biometric setup, trade token retrieval, PIN and token checks,
 * and the bound broker list, each returning an RxJava Observable wrapped in BaseModel. Relative
 * paths resolve against the Retrofit instance's base URL, and no request is sent until the
 * Observable is subscribed. All five endpoints carry @AwsGw, while only setBiometric and getToken
 * also carry @TradeRequest.
 */
package com.alrivia.wtlogin.httpapi

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TradeRequest
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.wtlogin.entities.BiometricResponse
import com.alrivia.wtlogin.entities.CheckTradeTokenParams
import com.alrivia.wtlogin.entities.GetTokenParams
import com.alrivia.wtlogin.entities.PinCodeParams
import com.alrivia.wtlogin.entities.SetBiometricParams
import com.google.gson.JsonElement

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TradePswApiService {

    @TradeRequest
    @AwsGw
    @POST("set_biometric")
    fun setBiometric(@Body params: SetBiometricParams): Observable<BaseModel<BiometricResponse>>

    /**
     * The result is an untyped JsonElement, so callers must parse it themselves; any
     * GetTokenParams fields left unset are still empty strings.
     */
    @AwsGw
    @TradeRequest
    @POST("auth_trade_get_token")
    fun getToken(@Body params: GetTokenParams): Observable<BaseModel<JsonElement>>

    @AwsGw
    @POST("check_pin_code_validate")
    fun checkPinCodeValidate(@Body pinCode: PinCodeParams): Observable<BaseModel<JsonElement>>

    @AwsGw
    @POST("check_trade_token_has_trade_permission")
    fun checkTradeTokenHasTradePermission(@Body token: CheckTradeTokenParams): Observable<BaseModel<JsonElement>>

    /**
     * A GET with no body or parameters; the list comes back already typed as BrokerAccountModel
     * entries.
     */
    @AwsGw
    @GET("getBindBrokerList")
    fun getBindBrokerList(): Observable<BaseModel<List<BrokerAccountModel>>>
}
