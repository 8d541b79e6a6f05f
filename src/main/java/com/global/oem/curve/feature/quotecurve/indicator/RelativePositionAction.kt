/*
 * Asks the multi-chart fragment for this fragment's relative position, returned as a pair of
 * booleans whose meaning that method defines.
 */
package com.global.oem.curve.feature.quotecurve.indicator

/** 查询当前副图在多图表中的相对位置。 */
internal class RelativePositionAction(
    private val fragment: IndicatorFragment
) : () -> Pair<Boolean, Boolean> {

    override fun invoke(): Pair<Boolean, Boolean> =
        fragment.multiChartsFragment.getRelativePosition(fragment)
}
