/*
 * Names the four quadrants a chart point can lie in.
 */
package com.alrivia.business.quote.monitor.sector.chart.monitor

/**
 * 点所在的象限
 */
enum class Quadrant {
    ONE,TWO,THREE,FOUR
}
