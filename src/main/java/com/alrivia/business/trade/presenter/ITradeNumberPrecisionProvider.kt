/*
 * Reports whether fractional quantities are allowed, and how many digits price, quantity and money
 * inputs use.
 */
package com.alrivia.business.trade.presenter

interface ITradeNumberPrecisionProvider {
    fun isTradeTargetSupportFractional(): Boolean
    fun isSettingConfigSupportFractional(): Boolean
    fun getPricePrecisionLength(): Int
    fun getQuantityPrecisionLength(): Int
    fun getQuantityMoneyPrecisionLength(): Int
}
