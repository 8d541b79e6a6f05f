/*
 * A single AwsGw endpoint asks whether a PIN code is set, posts no body and returns untyped JSON
 * inside BaseModel.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.POST

interface ITradeLoginRequester {
    /**
     * 检查PIN码是否已设置
     */
    @POST("check_pin_code_is_set")
    @AwsGw
    fun checkPinCodeIsSet(): Observable<BaseModel<JsonElement>>
}
