package com.alrivia.business.stocksearch.primary.popular.repo

/**
 * Selects the condition list built for the popular request.
 */
enum class PopularType {
    STOCK,//股票类型
    ETF,//基金类型
    ASK,
    UN_KNOW, //未知类型
}
