package com.evtanix.android.finance.chart.model

/**
 * Percentage mode formats values relative to the reference value.
 */
enum class PriceScaleMode {
    Normal,     // price scale displays prices
    Percentage, // price scale displays percentage values
}
