/*
 * Asks the server whether a PIN code has been set and gives back the answer as an
 * Observable<Boolean>. The raw BaseModel response is passed, together with a parser that reads the
 * didSet field of its data, to RxHelper.buildParseObservable. The request runs on the io scheduler
 * and delivers its result on the Android main thread.
 */
package com.alrivia.trading_account.repo

import android.annotation.SuppressLint
import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.Logger18

class TradeLoginRepo {
    companion object {

        @JvmStatic
        @SuppressLint("CheckResult")
        fun checkPinCodeIsSet(): Observable<Boolean> {
            val logger = Logger18.ofDefault()
            // The same tag is used for the start log and the parse-failure log, so both lines can
            // be matched.
            val tag = "checkPinCodeSetStatus"
            logger.d(tag,"start check pin code is set request")
            return Api.getApiService(ITradeLoginRequester::class.java)
                    .checkPinCodeIsSet()
                    .compose {
                        // compose applies flatMap to the request stream, so each response is
                        // replaced by the observable that parses it.
                        it.flatMap { result ->
                            RxHelper.buildParseObservable(object : IResponseParser<Boolean, BaseModel<JsonElement>> {
                                override fun onParseResponse(response: BaseModel<JsonElement>?): Boolean? {
                                    return try {
                                        // A null response, null data or a missing didSet key makes
                                        // this chain give null rather than false. Data that is not
                                        // a JSON object throws instead and reaches the catch
                                        // below.
                                        response?.data?.asJsonObject?.get("didSet")?.asBoolean
                                    } catch (e: Throwable) {
                                        // A malformed response is treated as "not set"
                                        logger.d(tag,"pin code is set request parse failed",e)
                                        false
                                    }
                                }

                            }, result)
                        }
                    }
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
