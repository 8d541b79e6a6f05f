/*
 * Declares the status check as an Int extension, compiled under the MarketStatusKt class name.
 */
@file:JvmName("MarketStatusKt")

package com.alrivia.business.common.managers

// 处于交易时段的市场状态值
internal fun Int.isTrading(): Boolean {
    return this == 2
            || this == 3
            || this == 5
            || this == 6
}
