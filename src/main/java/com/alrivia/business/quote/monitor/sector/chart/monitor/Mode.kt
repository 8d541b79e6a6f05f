/*
 * Two page modes, first and second, declared as plain enum constants.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor

enum class Mode {
    MODE_FIRST_PAGE,
    MODE_SECOND_PAGE
}
