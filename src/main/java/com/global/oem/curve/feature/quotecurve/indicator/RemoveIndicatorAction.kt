/*
 * Records a remove event, then asks the parent multi-chart fragment to remove this indicator
 * fragment, so the event is captured before removal.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider

/** 移除当前副图指标。 */
internal class RemoveIndicatorAction(
    private val fragment: IndicatorFragment
) : () -> Unit {

    override fun invoke() {
        BusinessTransferProvider.captureEvent("mob_proquote_Indicatorquickset_remove", 0, null)
        fragment.multiChartsFragment.removeFragment(fragment)
    }
}
