/*
 * Reports whether the fragment's indicator chart view is visible, read from its binding on each
 * call.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import androidx.core.view.isVisible

/** 查询副图图表当前是否可见。 */
internal class IsChartVisibleAction(
    private val fragment: IndicatorFragment
) : () -> Boolean {

    override fun invoke(): Boolean =
        fragment.getBinding().indicatorChart.isVisible
}
