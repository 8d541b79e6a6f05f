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

import unnamed.MethodName
import unnamed.ParameterAnnotation
import unnamed.PostMethod

/**
 * Every call yields an Observable of BaseModel, so callers unwrap the payload from it.
 */
interface TradePswApiService {

    @TradeRequest
    @AwsGw
    @PostMethod("set_biometric")
    fun setBiometric(@ParameterAnnotation params: SetBiometricParams): Observable<BaseModel<BiometricResponse>>

    @AwsGw
    @TradeRequest
    @PostMethod("auth_trade_get_token")
    fun getToken(@ParameterAnnotation params: GetTokenParams): Observable<BaseModel<JsonElement>>

    @AwsGw
    @PostMethod("check_pin_code_validate")
    fun checkPinCodeValidate(@ParameterAnnotation pinCode: PinCodeParams): Observable<BaseModel<JsonElement>>

    @AwsGw
    @PostMethod("check_trade_token_has_trade_permission")
    fun checkTradeTokenHasTradePermission(@ParameterAnnotation token: CheckTradeTokenParams): Observable<BaseModel<JsonElement>>

    @AwsGw
    @MethodName("getBindBrokerList")
    fun getBindBrokerList(): Observable<BaseModel<List<BrokerAccountModel>>>
}
