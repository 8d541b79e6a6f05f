/*
 * Holds one stock's fractional open and close permission flags, as read from config JSON.
 */
package com.alrivia.business.common.managers

data class FractionPermissionItem(
    val stockId: String,
    val stockCode: String,
    val fractionalOpenAllow: Int,
    val fractionalCloseAllow: Int
)
