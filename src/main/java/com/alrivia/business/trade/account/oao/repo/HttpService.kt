package com.alrivia.business.trade.account.oao.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TradeRequest
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import unnamed.BodyMap
import unnamed.PostMethod
import unnamed.FormUrlEncoded

/**
 * POST request with the params sent as the body. The response wraps the form in BaseModel.
 */
public interface HttpService {

    @AwsGw
    @TradeRequest
    @FormUrlEncoded
    @PostMethod("tradeOaoFormAccession")
    fun getAccountFormAsync(@BodyMap params: Map<String, String>): Observable<BaseModel<JsonAccountForm>>
}
