/*
 * Three US market indices, each with its display label.
 */
package com.alrivia.business.quote.monitor.sector.chart

enum class Index(var label: String) {
    DOW_JONES("DOW JONES"),
    NASDAQ("NASDAQ"),
    SP500("S&P 500")
}
