/*
 * Hosts ChartHeightSettingFragment as a page: the base class inflates the frame and adds a fresh
 * instance from crateSettingFragment, while FRAME_ID 15405 is passed to SupportPage.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.ChartHeightSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteChartHeightSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteChartHeightSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return ChartHeightSettingFragment()
    }

    companion object {
        const val FRAME_ID = 15405
    }

}
