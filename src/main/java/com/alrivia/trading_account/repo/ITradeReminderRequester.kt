/*
 * GmsGw endpoints for trade reminders. The list comes back as untyped JSON inside BaseModel, and
 * the box is parsed straight into TradeReminderBoxInfo from a ReminderBoxRequestModel body.
 * Closing a box posts only the box id string as the body, and its reply is typed Any.
 */
package com.alrivia.trading_account.repo

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.trading_account.model.TradeReminderBoxInfo
import com.google.gson.JsonElement
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ITradeReminderRequester {
    /**
     * 获取交易提醒列表数据
     */
    @POST("trade_reminder_list")
    @GmsGw
    fun getTradeReminderList(): Observable<BaseModel<JsonElement>>

    /**
     * 获取交易提醒盒子
     */
    @POST("trade_reminder_box")
    @GmsGw
    fun getTradeReminderBox(@Body requestModel: ReminderBoxRequestModel): Observable<BaseModel<TradeReminderBoxInfo>>

    /**
     * 关闭盒子
     */
    @POST("close_trade_reminder_box")
    @GmsGw
    fun closeTradeBox(@Body boxId: String): Observable<Any>
}
