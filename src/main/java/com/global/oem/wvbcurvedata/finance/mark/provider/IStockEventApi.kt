package com.global.oem.wvbcurvedata.finance.mark.provider

import unnamed.StockEventResponse
import unnamed.hl2
import unnamed.hw6

interface IStockEventApi {
    /**
     * Each argument is sent under the name in its annotation. The function suspends, so it must be
     * called from a coroutine.
     */
    @hl2("sample_hq_events/hq_events/v1/get_events")
    suspend fun getEvent(
        @hw6("market") market : String,
        @hw6("code") code : String,
        @hw6("start_time") startTime : String,
        @hw6("end_time") endTime: String,
        @hw6("language") lang: String,
        @hw6("currency") currency: String
    ) : StockEventResponse
}
