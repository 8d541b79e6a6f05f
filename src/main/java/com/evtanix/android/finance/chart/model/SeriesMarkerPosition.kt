/*
 * Lists the placements a series marker can take relative to its bar.
 */
package com.evtanix.android.finance.chart.model

enum class SeriesMarkerPosition {
    ABOVE_BAR, BELOW_BAR, BOTTOM, IN_BAR
}
