/*
 * Callback receiving a TradeFieldTable result from an order query.
 */
package com.alrivia.business.common.interfaces

import unnamed.TradeFieldTable

/**
 * 主动查单 回调
 * */
interface OnGetOrderCallback {

    fun onGetOrderData(bean: TradeFieldTable)
}
