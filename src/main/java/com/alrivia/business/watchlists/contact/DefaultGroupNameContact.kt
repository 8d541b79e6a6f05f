/*
 * Default group names, in Chinese and English, for stock and crypto groups.
 */
package com.alrivia.business.watchlists.contact

/**
 * 默认分组名称
 */
object DefaultGroupNameContact {
    const val STOCKZH: String = "我的股票"
    const val STOCKEN: String = "My Stocks"
    const val CRYPTOZH: String = "数字货币"
    const val CRYPTOEN: String = "My Cryptos"
}
