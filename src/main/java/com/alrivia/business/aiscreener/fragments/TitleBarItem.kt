/*
 * Pairs a screener-center tab with the title bar's mutable selected flag.
 */
package com.alrivia.business.aiscreener.fragments

import com.alrivia.business.aiscreener.model.AIScreenerCenterTab

data class TitleBarItem(
    val data: AIScreenerCenterTab,
    var isSelected: Boolean = false,
)
