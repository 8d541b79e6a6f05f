package com.global.oem.curve.f10compoent.express.data

import unnamed.HttpGet
import unnamed.QueryParam
import unnamed.FinancialCalData

interface FinancialDataApi {

    /**
     * GET featuredDataList for one code and market, between startDate and endDate.
     */
    @HttpGet("featuredDataList")
    suspend fun getFinancialData(
        @QueryParam("startDate") startDate: String,
        @QueryParam("endDate") endDate: String,
        @QueryParam("code") stockCode: String,
        @QueryParam("market") stockMarket: String
    ): FinancialCalData
}
