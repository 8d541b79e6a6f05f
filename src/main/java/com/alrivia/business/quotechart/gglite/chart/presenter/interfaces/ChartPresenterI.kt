/*
 * Adds what the main chart presenter needs beyond the base contract: binding a sub chart, custom
 * scale and scroll gesture callbacks, and the tech presenters offered for the main and sub charts.
 */
package com.alrivia.business.quotechart.gglite.chart.presenter.interfaces

import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.alrivia.business.quotechart.QuoteChart

interface ChartPresenterI : ChartBasePresenterI {
    fun bindSubView(view: QuoteChart)

    /**
     * 自定义 scale ， scroll 手势
     */
    fun onScale(
        scaleState: ScaleState,
        detector: ScaleGestureDetector
    )
    /**
     * A true scrolled flag is passed through as given; the base presenter ignores scroll and scale
     * callbacks.
     */
    fun onScrollAction(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float,
        scrolled: Boolean
    )
    val mainTechPresenters: List<TechPresenterI>?
    val subTechPresenters: List<TechPresenterI>?
}
