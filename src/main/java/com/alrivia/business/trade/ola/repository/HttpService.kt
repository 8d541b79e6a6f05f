package com.alrivia.business.trade.ola.repository

import com.alrivia.lib_http.work.annotation.AwsGw
import com.alrivia.lib_http.work.model.BaseModel
import io.reactivex.Observable
import unnamed.hl2
import unnamed.mw6

internal interface HttpService {
    /**
     * The map carries pageSize and pageNo as strings, built by StocksAccession.
     */
    @AwsGw
    @hl2("tradeOddLotList")
    fun getTradeOddLotListAsync(@mw6 params: Map<String, String>): Observable<BaseModel<JsonData>>
}
