/*
 * Handles the edit entry of the indicator quick-set dialog. It records an analytics event, then
 * opens either the tech-authority web page or the single-indicator settings screen through the
 * fragment's authority service.
 */
package com.global.oem.curve.feature.quotecurve.indicator

import android.content.Context
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider

/** 编辑当前副图指标。 */
internal class EditIndicatorAction(
    private val indicator: Indicator,
    private val fragment: IndicatorFragment,
    private val context: Context
) : () -> Unit {

    override fun invoke() {
        BusinessTransferProvider.captureEvent("mob_proquote_Indicatorquickset_subIndicatorquickset", 0, null)
        // Edit type two goes to the web page with the indicator name. Otherwise the settings
        // screen opens by indicator id. If authorityService is null, nothing opens.
        if (indicator.isEditTypeTwo()) {
            fragment.authorityService?.goToTechAuthorityWeb(
                context,
                indicator.indicatorName,
                indicator.extraInfo.techAuthorityParam() ?: ""
            )
        } else {
            fragment.authorityService?.gotoSingleIndicatorSetting(indicator.id)
        }
        // In horizontal mode the hosting activity is finished after navigation is requested.
        if (fragment.curveViewModel?.isHorizontal() == true) {
            fragment.requireActivity().finish()
        }
    }
}
