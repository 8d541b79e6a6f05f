/*
 * Records a move-down event, then asks the parent multi-chart fragment to move this indicator
 * fragment, with false selecting downward.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider

/** 将当前副图下移。 */
internal class MoveDownAction(
    private val fragment: IndicatorFragment
) : () -> Unit {

    override fun invoke() {
        BusinessTransferProvider.captureEvent("mob_proquote_Indicatorquickset_movedown", 0, null)
        fragment.multiChartsFragment.moveFragment(fragment, false)
    }
}
