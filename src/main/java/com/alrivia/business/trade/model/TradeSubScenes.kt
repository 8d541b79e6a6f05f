/*
 * Trade sub-scene; POSITION is the only value.
 */
package com.alrivia.business.trade.model

/**
 * 交易子场景
 */
enum class TradeSubScenes {
    POSITION;   //持仓弹出交易
}
