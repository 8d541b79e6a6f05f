/*
 * Separates real trading from paper trading, as the constant comments say.
 */
package com.alrivia.business.trade.model

enum class TradeType {
    REAL_TRADING,                                 //真实交易
    PAPER_TRADING                                 //模拟交易
}
