/*
 * Declares the Retrofit endpoints for broker accounts, and every one goes through the AwsGw
 * gateway annotation and returns an RxJava Observable. The three removal calls return BaseModel
 * wrappers, while the profit/loss, refresh and third-party queries return raw JsonElement for
 * callers to parse. The refresh-time query and the refresh trigger share
 * BrokerPLUpdateTimeRequestBean.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ITradeBrokerRequester {
    /**
     * 删除已接入券商
     */
    @POST("remove_bind_trade_account")
    @AwsGw
    fun removeBindTradeAccount(@Body param: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 券商账户盈亏列表获取
     */
    @POST("get_broker_account_profit_loss_list")
    @AwsGw
    fun getBrokerAccountProfitLossList(@Body param: Map<String, Int> = mapOf(Pair("functionId", 601053))): Observable<JsonElement>

    /**
     * 删除已接入券商
     */
    @POST("remove_bind_manual_trade_account")
    @AwsGw
    fun removeBindManualTradeAccount(@Body param: Map<String, String>): Observable<BaseModel<Any>>

    /**
     * 删除手动录入单条持仓
     */
    @POST("remove_manual_account_position")
    @AwsGw
    fun removeManualAccountPosition(@Body requestBean: RemoveManualPositionRequestBean): Observable<BaseModel<Any>>

    /**
     * Takes the same bean as doRefreshThirdPartyBrokerInfo below, and only the path differs.
     */
    @POST("get_third_party_broker_refresh_time")
    @AwsGw
    fun getThirdPartyBrokerRefreshTime(@Body requestBean: BrokerPLUpdateTimeRequestBean): Observable<JsonElement>

    @POST("do_refresh_third_party_broker_info")
    @AwsGw
    fun doRefreshThirdPartyBrokerInfo(@Body requestBean: BrokerPLUpdateTimeRequestBean): Observable<JsonElement>

    /**
     * The parameters go in the URL query string, not in a body.
     */
    @GET(value = "get_third_party_account_info")
    @AwsGw
    fun getThirdPartyBrokerInfo(@QueryMap param: Map<String, String>): Observable<JsonElement>

    /**
     * Called with no argument, the query is key=brokerInfo.
     */
    @GET(value = "new_user_config_url")
    @AwsGw
    fun getBrokerList(@QueryMap params: Map<String, String> = mapOf(Pair("key", "brokerInfo"))): Observable<BaseModel<JsonElement>>


    @GET("get_third_party_buy_sell_point")
    @AwsGw
    fun getThirdPartyBuySellPoint(@QueryMap param: Map<String, String>): Observable<JsonElement>
}
