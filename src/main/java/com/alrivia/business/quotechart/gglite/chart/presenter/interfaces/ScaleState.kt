/*
 * Phases of a scale gesture passed to ChartPresenterI.onScale.
 */
package com.alrivia.business.quotechart.gglite.chart.presenter.interfaces

enum class ScaleState {
    Scale,
    ScaleBegin,
    BeginEnd
}
