package com.alrivia.business.quote.pto.enums

/**
 * 决定了当前的股票如何显示
 */
enum class StockShowTypeEnum {
    //列表
    LIST_TYPE,

    //卡片式
    CARD_TYPE
}
