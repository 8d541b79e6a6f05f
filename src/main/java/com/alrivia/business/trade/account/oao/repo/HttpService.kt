/*
 * Retrofit interface for the form-status call: a form-encoded POST to tradeOaoFormAccession whose
 * reply is parsed into BaseModel wrapping JsonAccountForm and emitted as an Observable.
 */
package com.alrivia.business.trade.account.oao.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.annotation.TradeRequest
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

public interface HttpService {

    @AwsGw
    @TradeRequest
    @FormUrlEncoded
    @POST("tradeOaoFormAccession")
    fun getAccountFormAsync(@FieldMap params: Map<String, String>): Observable<BaseModel<JsonAccountForm>>
}
