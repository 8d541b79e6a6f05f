package com.alrivia.trading_account.repo

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.trading_account.model.TradeReminderBoxInfo
import com.google.gson.JsonElement
import io.reactivex.Observable
import unnamed.ParameterAnnotation
import unnamed.PostMethod

/**
 * These calls also go through GmsGw. Only getTradeReminderBox has a typed response. closeTradeBox
 * passes the bare boxId string and returns untyped Observable<Any>.
 */
interface ITradeReminderRequester {
    /**
     * 获取交易提醒列表数据
     */
    @PostMethod("trade_reminder_list")
    @GmsGw
    fun getTradeReminderList(): Observable<BaseModel<JsonElement>>

    /**
     * 获取交易提醒盒子
     */
    @PostMethod("trade_reminder_box")
    @GmsGw
    fun getTradeReminderBox(@ParameterAnnotation requestModel: ReminderBoxRequestModel): Observable<BaseModel<TradeReminderBoxInfo>>

    /**
     * 关闭盒子
     */
    @PostMethod("close_trade_reminder_box")
    @GmsGw
    fun closeTradeBox(@ParameterAnnotation boxId: String): Observable<Any>
}
