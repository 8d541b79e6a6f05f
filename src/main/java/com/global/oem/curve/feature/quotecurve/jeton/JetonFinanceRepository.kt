package com.global.oem.curve.feature.quotecurve.jeton

import unnamed.hl2
import unnamed.hw6

class JetonFinanceRepository {

    companion object

    /**
     * Every parameter is a String except tag. The result is typed Any, so callers must cast it.
     */
    interface FinanceDataApi {
        @hl2("fuyao/international_graph/finance_usa/v1/query")
        suspend fun getFinanceData(
            @hw6("code") code: String,
            @hw6("market") market: String,
            @hw6("ids") ids: String,
            @hw6("language") language: String,
            @hw6("variety") variety: String,
            @hw6("currency") currency: String,
            @hw6("tag") tag: Int,
            @hw6("from") from: String,
            @hw6("to") to: String
        ): Any
    }
}
