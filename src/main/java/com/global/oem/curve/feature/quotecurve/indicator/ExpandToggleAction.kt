/*
 * Called with the requested expand state. It reports an expand or collapse event, then asks the
 * fragment to change chart visibility.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider

/** 切换副图折叠 / 展开状态，并上报展开 / 折叠埋点事件。 */
internal class ExpandToggleAction(
    private val fragment: IndicatorFragment
) : (Boolean) -> Unit {

    override fun invoke(expand: Boolean) {
        BusinessTransferProvider.captureEvent(
            if (expand) "mob_proquote_Indicatorquickset_expand"
            else "mob_proquote_Indicatorquickset_collapse",
            0,
            null
        )
        // The flag only picks the event name; the fragment itself decides the resulting state.
        fragment.changeChartVisibility()
    }
}
