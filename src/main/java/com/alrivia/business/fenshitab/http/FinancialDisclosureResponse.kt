package com.alrivia.business.fenshitab.http

import androidx.annotation.Keep

/**
 * 公司业绩披露时间bean
 */
@Keep
data class FinancialDisclosureResponse(
    val is_publish: Boolean,
    val time: String?
)
