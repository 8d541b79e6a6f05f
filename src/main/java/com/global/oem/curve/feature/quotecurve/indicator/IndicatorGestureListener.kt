/*
 * Turns gestures on the indicator chart into actions: a double tap opens the portrait curve page
 * for the fragment's stock, and a single tap refreshes the legend.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import android.view.GestureDetector
import android.view.MotionEvent
import unnamed.StockPageNavigator
import unnamed.StockParam

/**
 * 副图手势监听器。
 *
 * <p>负责处理副图上的双击和单击手势。
 */
class IndicatorGestureListener(
    private val fragment: IndicatorFragment
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true from onDown lets the detector go on to report taps and double taps.
     */
    override fun onDown(e: MotionEvent?): Boolean = true

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        // Any pending legend refresh task is removed first, even when no navigation follows.
        fragment.removeLegendRefreshTask()

        // 没有 CurveViewModel 或处于 wide 状态时不跳转
        val isWide = fragment.curveViewModel?.isWide() ?: return false
        if (isWide) return false

        StockPageNavigator.openPortraitCurve(
            StockParam.fromStockModel(
                stockModel = fragment.stockModel,
                curveViewModel = fragment.curveViewModel
            )
        )
        return true
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        fragment.refreshLegendFromFragment()
        // Returns false so the single tap is not reported as consumed.
        return false
    }
}
