package com.alrivia.business.firstpage.component.etf.risefall

import com.alrivia.lib_http.BaseRequestBean

/**
 * description:ETF市场涨跌
 */

data class RequestBean(val blockId: String) : BaseRequestBean()
