/*
 * Hosts ChartTechIndicatorsSettingFragment as a page: BaseSettingFragment inflates the frame, adds
 * a new instance from crateSettingFragment and gives it the host's arguments, and FRAME_ID 15408
 * goes to SupportPage.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.ChartTechIndicatorsSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteChartTechIndicatorsSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteChartTechIndicatorsSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return ChartTechIndicatorsSettingFragment()
    }

    companion object {
        const val FRAME_ID = 15408
    }

}
