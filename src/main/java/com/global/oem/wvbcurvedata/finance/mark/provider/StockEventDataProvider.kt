/*
 * Fetches stock events over HTTP and hands them to a callback, reusing cached responses when
 * available. Settings are collected through Builder into one request object, which the private
 * constructor uses to set up Retrofit. Each registerCallback call launches a coroutine on the main
 * scope. It checks the cache first, otherwise calls the API, and stores and delivers only
 * successful results.
 */
package com.global.oem.wvbcurvedata.finance.mark.provider

import okhttp3.OkHttpClient
import unnamed.CallbackRegistrar
import unnamed.StockDataCache
import unnamed.StockEventResponse
import unnamed.StockModel
import unnamed.StockRequest2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import kotlinx.coroutines.launch

class StockEventDataProvider private constructor(private val request: StockRequest2): CallbackRegistrar,
    CoroutineScope by MainScope() {

    /**
     * The base URL is read once, at construction, so withBaseUrl must be called before build;
     * later changes to the request do not affect this client.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(request.baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private val api = retrofit.create(IStockEventApi::class.java)

    override fun registerCallback(callback: (StockEventResponse) -> Unit) {
        launch {
            // Responses are cached under the stock's market code, so a response stored by any
            // provider with the same key is reused without a network call.
            val key = request.stock.getMarketCode()
             if (StockDataCache.hasResponse(key)){
                callback(StockDataCache.getResponse(key)!!)
            }else{
                val result = try {
                     api.getEvent(
                        request.stock.market,
                        request.stock.code,
                        request.startTime, request.endTime, request.lang, request.currency
                    )
                }catch (exp:Exception){
                    // Any exception from the request ends the coroutine without calling the
                    // callback.
                    return@launch
                }
                 // Unsuccessful responses are neither cached nor delivered, so the callback stays
                 // uncalled.
                 if (result.isSuccess){
                     StockDataCache.putResponse(key, result)
                     callback(result)
                 }
            }
        }
    }

    companion object

    /**
     * The constructor is private and build is internal, so providers can only be created through
     * this Builder from within the same module.
     */
    class Builder {
        private val request : StockRequest2

        constructor(stock: StockModel) {
            request = StockRequest2(stock)
        }

        fun withLanguage(lang:String) : Builder {
            request.lang = lang
            return this
        }

        fun withCurrency(currency:String) : Builder{
            request.currency = currency
            return this
        }

        fun withStartTime(time: String) : Builder{
            request.startTime = time
            return this
        }

        fun withEndTime(time: String): Builder{
            request.endTime = time
            return this
        }

        fun withBaseUrl(baseUrl : String) : Builder{
            request.baseUrl = baseUrl
            return this
        }

        internal fun build() : CallbackRegistrar{
            return StockEventDataProvider(request)
        }
    }
}
