/*
 * Contract every broker-page model implements: be Serializable and return an integer type code.
 */
package com.alrivia.trading_account.model

import androidx.annotation.Keep

import java.io.Serializable

/**
 * 券商页卡片类型
 */
@Keep
interface IBrokerType : Serializable {
    fun getBrokerType(): Int
}
