/*
 * Records a move-up event, then asks the parent multi-chart fragment to move this indicator
 * fragment, with true selecting upward.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider

/** 将当前副图上移。 */
internal class MoveUpAction(
    private val fragment: IndicatorFragment
) : () -> Unit {

    override fun invoke() {
        BusinessTransferProvider.captureEvent("mob_proquote_Indicatorquickset_Moveup", 0, null)
        fragment.multiChartsFragment.moveFragment(fragment, true)
    }
}
