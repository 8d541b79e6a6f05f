/*
 * Builds broker lists from JSON, either from the locally stored "BrokerList" config file or from a
 * server call. Both sources pass through parseBrokerInfo, which reads the "brokerInfo" array,
 * drops slogans with empty descriptions and attaches each broker's Android deposit url. Parsing
 * and cache failures are logged rather than thrown, so callers get an empty or partial list
 * instead of an error. The server request is subscribed on the io scheduler, while the local read
 * runs on whichever scheduler subscribes.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.Api
import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.trading_account.model.Broker
import com.alrivia.trading_account.model.BrokerSlogan
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import unnamed.ConfigSource
import unnamed.Logger18
import unnamed.ServiceLocator5

class TradeBrokerRepo {

    companion object {
        @JvmStatic
        fun getLogger(): Logger18 = Logger18.ofDefault()

        @JvmStatic
        fun parseBrokerInfo(influxData: JsonObject?): List<Broker> {
            // A null object or a missing "brokerInfo" key yields an empty list.
            val brokerInfo =
                influxData?.getAsJsonArray("brokerInfo") ?: return emptyList<Broker>()

            val brokerList = mutableListOf<Broker>()
            val gson = Gson()

            for (obj in brokerInfo) {
                // Each entry parses on its own, so one malformed broker is logged and skipped
                // while the rest still load.
                runCatching {
                    val brokerEntity = gson.fromJson(obj, Broker::class.java)

                    (brokerEntity.slogans as MutableList<BrokerSlogan>).filterBrokerSlogans()

                    // The broker is added before the deposit url is read, so a failure there keeps
                    // the broker but leaves its depositUrl unset.
                    brokerList.add(brokerEntity)

                    // A missing deposit_android object or url falls back to an empty string.
                    val depositUrl =
                        obj.asJsonObject.getAsJsonObject("deposit_android")?.get("url")?.asString
                            ?: ""
                    // 券商的地址
                    brokerEntity.depositUrl = depositUrl
                }.onFailure {
                    getLogger().d("TradeBrokerRepo", "parse broker info failed", it)
                }
            }

            return brokerList
        }

        /**
         * 移除描述内容为空的券商标语。
         */
        @JvmStatic
        fun MutableList<BrokerSlogan>.filterBrokerSlogans() {
            // Filters the receiver in place instead of returning a new list.
            removeIf { it.descriptionContent.isEmpty() }
        }

        @JvmStatic
        fun getBrokerFromLocalCache(): List<Broker> {
            // Any failure, including service lookup or JSON that is not an object, is logged and
            // becomes an empty list.
            try {
                val configSource = ServiceLocator5.getService(ConfigSource::class.java)
                val json = configSource.getConfigFileContent("BrokerList")

                // An empty cache file returns no brokers instead of reaching the parser.
                if (json.isEmpty()) {
                    return emptyList()
                }

                return parseBrokerInfo(JsonParser.parseString(json).asJsonObject)
            } catch (throwable: Throwable) {
                getLogger().d("TradeBrokerRepo", "getBrokerFromLocalCache failed", throwable)
                return emptyList()
            }
        }

        /**
         * 返回本地缓存中的券商列表数据。
         */
        @JvmStatic
        fun observeLocalBrokerList(): Observable<List<Broker>> {
            // The cache is read on each subscription, not when the Observable is built.
            return Observable.create { it.onNext(getBrokerFromLocalCache()) }
        }

        /**
         * 请求券商列表数据。
         */
        @JvmStatic
        fun loadBrokerListFromServer(): Observable<List<Broker>> {
            return Api.getApiService(ITradeBrokerRequester::class.java)
                .getBrokerList()
                .compose { upstream ->
                    upstream.flatMap { result: BaseModel<JsonElement> ->
                        RxHelper.buildParseObservable(object : IResponseParser<List<Broker>, JsonElement?> {
                            override fun onParseResponse(response: JsonElement?): List<Broker> {
                                // A null or JSON-null data field becomes an empty list rather than
                                // a parse error.
                                return parseBrokerInfo(response?.takeUnless { it.isJsonNull }?.asJsonObject)
                            }
                        }, result.data)
                    }
                }
                .subscribeOn(Schedulers.io())
        }
    }
}
