/*
 * Result of one label-placement attempt: whether overlaps were found, plus the accumulated
 * conflict bounds.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor

data class AdaptResult(val conflict: Boolean, val maxY: Float = -1f, val minY: Float = -1f, val maxX: Float = -1f)
