package com.alrivia.business.quote.marketexplore.http

import androidx.annotation.Keep

/**
 * 除权除息接口数据模型
 */
@Keep
data class Dividend(
    val dividendStock:
    String?,  //分红股份数
    val priorDividendMoney: String?,//前复权每股分红
    val dividendMoney: String?, //分红金额
    val priorDividendStock: String? //前复权每股分红股
)
