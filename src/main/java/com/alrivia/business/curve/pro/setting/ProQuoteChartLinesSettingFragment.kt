/*
 * Hosts ChartLinesSettingFragment as a page: the base class creates it through
 * crateSettingFragment when no child is present, and FRAME_ID 15407 is the frameId handed to
 * SupportPage.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.ChartLinesSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteChartLinesSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteChartLinesSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return ChartLinesSettingFragment()
    }

    companion object {
        const val FRAME_ID = 15407
    }

}
