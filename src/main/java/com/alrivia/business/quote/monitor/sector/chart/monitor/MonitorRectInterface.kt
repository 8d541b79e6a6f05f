/*
 * Callbacks a MonitorRect uses to ask about highlighting and report clicks.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor

import com.alrivia.business.quote.monitor.sector.Event

interface MonitorRectInterface {
    fun needHighlight(): Boolean

    fun onRectClick(event: Event)
}
