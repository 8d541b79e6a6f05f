/*
 * Holds constants shared by the trade curve code: a log tag, the "--" placeholder for missing
 * values, quote field keys, stock identity keys, and the KEY_PRE and KEY_POST values.
 */
package com.alrivia.business.trade.curve

object TradeCurveConstant {
    const val TAG = "THM_ASK_BID_CRYPT"
    const val DEFAULT_VALUE = "--"

    const val KEY_STATUS = 34357
    // 买一价
    const val KEY_BID_1_PRICE = "24"
    // 买一量
    const val KEY_BID_1_NUM = "25"
    // 卖一价
    const val KEY_ASK_1_PRICE = "30"
    // 卖一量
    const val KEY_ASK_1_NUM = "31"

    const val KEY_STOCK_CODE = "StockCode"
    const val KEY_STOCK_MARKET = "StockMarket"
    const val KEY_STOCK_NAME = "StockName"

    const val KEY_PRE = "1"
    const val KEY_POST = "2"
}
