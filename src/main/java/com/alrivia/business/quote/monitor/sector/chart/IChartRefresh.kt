/*
 * Contract for asking a chart to redraw itself.
 */
package com.alrivia.business.quote.monitor.sector.chart

interface IChartRefresh {

    fun invalidateChart()
}
