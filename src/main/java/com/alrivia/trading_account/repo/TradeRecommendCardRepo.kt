/*
 * Makes server calls about trade recommend cards, each through ITradeRecommendRequester, on the io
 * scheduler, with results observed on the Android main thread. Two of the calls build their
 * request body from a RealTradeAccount's brokerId and account. The third takes no account and
 * parses the facts array of the response into TradeRecommendInfo objects.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.trading_account.model.TradeRecommendCard
import com.alrivia.trading_account.model.TradeRecommendInfo
import com.alrivia.wtlogin.account.RealTradeAccount
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TradeRecommendCardRepo {
    companion object {
        /**
         * Sends a card's id and its status, as text through toString, under the account's broker
         * and clearing account. A response whose data is null maps to true.
         */
        @JvmStatic
        fun markRecommendStatus(tradeAccount: RealTradeAccount, recommendCard: TradeRecommendCard): Observable<Boolean> {
            return Api.getApiService(ITradeRecommendRequester::class.java)
                .markRecommendStatus(
                    TradeRecommendMark(
                        institutionId = tradeAccount.brokerId,
                        clearAccount = tradeAccount.account,
                        recommendId = recommendCard.id,
                        markStatus = recommendCard.status.toString()
                    )
                )
                .map { it.data ?: true }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * The response is passed through as Observable<Any> with no parsing or mapping.
         */
        @JvmStatic
        fun notifyPreHeatingRecommend(tradeAccount: RealTradeAccount): Observable<Any> {
            return Api.getApiService(ITradeRecommendRequester::class.java)
                .notifyServerRecommendPreHeating(
                    requestBody = TradePreHeatingRecommend(
                        brokerId = tradeAccount.brokerId,
                        clearAccount = tradeAccount.account
                    )
                )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        @JvmStatic
        fun preloadRecommendData(): Observable<List<TradeRecommendInfo>> {
            // A null or JSON-null data field is replaced by an empty JsonObject, so the parser
            // below gets an object to read and returns an empty list.
            return Api.getApiService(ITradeRecommendRequester::class.java)
                .preloadRecommendData()
                .map { it.data?.takeUnless { d -> d.isJsonNull } ?: JsonObject() }
                .compose {
                    // As in the login check, each response is flatMapped into the observable that
                    // parses it.
                    it.flatMap { result ->
                        RxHelper.buildParseObservable(object : IResponseParser<List<TradeRecommendInfo>, JsonElement> {
                            override fun onParseResponse(response: JsonElement?): List<TradeRecommendInfo> {
                                // This gives null when facts is absent, for example on the empty
                                // object substituted above.
                                val factsElement = response?.asJsonObject?.getAsJsonArray("facts")
                                if (factsElement == null) {
                                    return ArrayList<TradeRecommendInfo>()
                                }
                                // A new Gson is made per parse. The TypeToken keeps the generic
                                // List element type, which a class literal would lose to erasure.
                                val gson = Gson()
                                // If fromJson returns null, the result falls back to an empty
                                // list, so callers never get null.
                                return gson.fromJson(
                                    factsElement,
                                    object : TypeToken<List<TradeRecommendInfo>>() {}.type
                                ) ?: emptyList()
                            }
                        }, result)
                    }
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
