/*
 * GmsGw endpoints for trade recommendation cards: one loads the list as untyped JSON, one posts a
 * TradeRecommendMark and gets a Boolean result, and one reports preheating with a
 * TradePreHeatingRecommend. The preheating reply is typed Any, so callers get no typed fields from
 * it.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ITradeRecommendRequester {
    /**
     * 交易推荐卡片列表
     */
    @POST("trade_recommend_card_list")
    @GmsGw
    fun preloadRecommendData(): Observable<BaseModel<JsonElement>>

    /**
     * 标识推荐卡片状态
     */
    @POST("trade_mark_recommend_status")
    @GmsGw
    fun markRecommendStatus(@Body mark: TradeRecommendMark): Observable<BaseModel<Boolean>>

    /**
     * 通知服务器推荐卡片已预热
     */
    @POST("trade_notify_server_recommend_preheating")
    @GmsGw
    fun notifyServerRecommendPreHeating(@Body requestBody: TradePreHeatingRecommend): Observable<Any>
}
