package com.global.oem.curve.f10compoent.express.data

import unnamed.HttpGet
import unnamed.QueryParam
import unnamed.ExpressNews

/**
 * express server
 */
interface ExpressService {

    /**
     * GET stockExpress returns the express news for one stock code and terminal.
     */
    @HttpGet("stockExpress")
    suspend fun getExpress(
        @QueryParam("stockCode") stockCode: String,
        @QueryParam("terminal") terminal: String
    ): ExpressNews
}
