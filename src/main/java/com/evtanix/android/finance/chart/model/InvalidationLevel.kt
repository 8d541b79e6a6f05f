package com.evtanix.android.finance.chart.model

/**
 * Five levels, from None to ANIMATION; their declaration order fixes their ordinal values.
 */
enum class InvalidationLevel {
    None, Cursor, Light, Full, ANIMATION
}
