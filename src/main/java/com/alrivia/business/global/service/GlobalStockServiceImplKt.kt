/*
 * Turns chart models into the JSON object strings returned by GlobalStockServiceImpl. Order lines
 * carry price, market, code and a numeric side. Buy/sell points also carry time, quantity, broker
 * fields, a yyyyMMdd date derived from time, contract number and op.
 */
@file:JvmName("GlobalStockServiceImplKt")

package com.alrivia.business.global.service

import com.alrivia.business.curve.bspoints.LhKlineBSDealModel
import com.alrivia.business.curve.view.customdata.OrderLine
import org.json.JSONObject
import unnamed.BuildChannel
import unnamed.MarketDateUtils
import unnamed.NumberUtils2

fun OrderLine.toGlobalJson(
    market: String,
    code: String,
    isBuy: Boolean,
): String = JSONObject()
    .apply {
        put("price", price)
        put("market", market)
        put("code", code)
        // Side encoding: 0 for buy, 1 for sell.
        if (isBuy) {
            put("type", 0)
        } else {
            put("type", 1)
        }
    }.toString()

fun LhKlineBSDealModel.toGlobalJson(
    market: String,
    code: String,
    brokerId: String,
    brokerIcon: String,
    brokerAccount: String,
): String = JSONObject()
    .apply {
        // This writes into the model itself, not a copy, so the new time stays on the object and
        // also drives the date below.
        if (BuildChannel.isIntranet()) {
            // 将本地交易信号的时间设置为当前时间
            this@toGlobalJson.time = System.currentTimeMillis().toString()
        }
        put("market", market)
        put("code", code)
        put("price", this@toGlobalJson.price)
        put("time", this@toGlobalJson.time)
        put("number", this@toGlobalJson.number)
        put("brokerId", brokerId)
        put("brokerIcon", brokerIcon)
        put("brokerAccount", brokerAccount)
        put(
            "date",
            MarketDateUtils.formatInNewYork(NumberUtils2.toLongOrDefault(this@toGlobalJson.time, 0L), "yyyyMMdd"),
        )
        put("contract_num", this@toGlobalJson.contractNo)
        put("op", this@toGlobalJson.op)
    }.toString()
