package com.alrivia.bussiness.quote.reponsitory.quote

import com.alrivia.lib_http.work.annotation.GmsGw
import com.alrivia.lib_http.work.model.BaseModel

import io.reactivex.Observable

import unnamed.MarketStatus
import unnamed.MethodName
import unnamed.ParamName

interface MarketStateService {
    /**
     * Sent through the GMS gateway as method market_status with parameter market.
     */
    @GmsGw
    @MethodName("market_status")
    fun queryMarketStatus(@ParamName("market") market: String): Observable<BaseModel<MarketStatus>>
}
