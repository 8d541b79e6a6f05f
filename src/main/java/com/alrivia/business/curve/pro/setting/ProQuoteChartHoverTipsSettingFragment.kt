/*
 * Hosts ChartHoverTipsSettingFragment as a page: BaseSettingFragment adds the instance from
 * crateSettingFragment and passes its own arguments on, and FRAME_ID 15406 is SupportPage's
 * frameId.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.ChartHoverTipsSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteChartHoverTipsSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteChartHoverTipsSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return ChartHoverTipsSettingFragment()
    }

    companion object {
        const val FRAME_ID = 15406
    }

}
