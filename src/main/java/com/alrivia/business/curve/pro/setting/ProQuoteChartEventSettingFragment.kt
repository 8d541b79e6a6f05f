/*
 * Hosts ChartEventSettingFragment as a page: BaseSettingFragment creates it through
 * crateSettingFragment only while its frame is empty, and FRAME_ID 15404 is SupportPage's frameId.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.ChartEventSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteChartEventSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteChartEventSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return ChartEventSettingFragment()
    }

    companion object {
        const val FRAME_ID = 15404
    }

}
