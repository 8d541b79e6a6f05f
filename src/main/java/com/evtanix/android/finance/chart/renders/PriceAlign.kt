/*
 * Lists the two sides, left or right, that a price can align to.
 */
package com.evtanix.android.finance.chart.renders

enum class PriceAlign {
    LEFT,
    RIGHT;
}
