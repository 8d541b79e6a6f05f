/*
 * Exposes the trade-reminder endpoints of ITradeReminderRequester as RxJava Observables. The box
 * and list calls pass the response through RxHelper.handleResult, and the list call then maps its
 * JSON through the private TradeReminderListParser, which reads the eventCards array.
 * closeReminderBox builds its JSON body by hand and skips handleResult. Instead, it sets its own
 * threading: the request runs on the IO scheduler and results arrive on the main thread.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.trading_account.model.TradeReminderBoxInfo
import com.alrivia.trading_account.model.TradeReminderInfo
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import unnamed.NumberUtils2

class TradeReminderRepo {

    companion object {
        @JvmStatic
        fun getTradeReminderBox2(brokerId: String, clearAccount: String): Observable<TradeReminderBoxInfo> {
            // brokerId goes through NumberUtils2.toIntOrDefault with 0 as the default, so the
            // request always carries an integer institution id.
            return Api.getApiService(ITradeReminderRequester::class.java).getTradeReminderBox(
                ReminderBoxRequestModel(NumberUtils2.toIntOrDefault(brokerId, 0), clearAccount))
                .compose(RxHelper.handleResult())
        }


        @JvmStatic
        fun getTradeReminderList(): Observable<List<TradeReminderInfo>> {
            // flatMap turns each JSON element that handleResult emits into its own parse
            // Observable, so parsing happens inside the stream for every emission.
            return Api.getApiService(ITradeReminderRequester::class.java).getTradeReminderList().compose(RxHelper.handleResult())
                .compose<List<TradeReminderInfo>> { upstream ->
                    upstream.flatMap { json ->
                        RxHelper.buildParseObservable(TradeReminderListParser(), json)
                    }
                }
        }

        fun closeReminderBox(reminderBox: TradeReminderBoxInfo, brokerId: String, clearAccount: String): Observable<Any> {
            return Api.getApiService(ITradeReminderRequester::class.java).closeTradeBox(JSONObject().apply {
                put("institutionId", NumberUtils2.toIntOrDefault(brokerId, 0))
                put("clearAccount", clearAccount)
                // A reminder without a type or category still sends eventCategory, as an empty
                // string.
                put("eventCategory", reminderBox.type?.category.orEmpty())
            }.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        private class TradeReminderListParser : IResponseParser<List<TradeReminderInfo>, JsonElement> {
            override fun onParseResponse(value: JsonElement?): List<TradeReminderInfo>? {
                // A null value or a response without eventCards yields null, while a value that is
                // not a JSON object makes asJsonObject throw.
                val jsonArray = value?.asJsonObject?.getAsJsonArray("eventCards") ?: return null
                return Gson().fromJson(jsonArray, object : TypeToken<List<TradeReminderInfo>>() {}.type)
            }
        }
    }

}
