package com.evtanix.android.finance.chart.model

/**
 * Three values: None, plus the nearest position to the left or to the right.
 */
enum class MismatchDirection {
    None,
    NearestLeft,
    NearestRight,
}
