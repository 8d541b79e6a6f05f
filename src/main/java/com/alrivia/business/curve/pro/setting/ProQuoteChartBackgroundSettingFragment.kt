/*
 * Hosts ChartBackgroundSettingFragment as a page: the base class builds it through
 * crateSettingFragment when no child exists yet, and FRAME_ID 15401 is passed to SupportPage as
 * frameId.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.ChartBackgroundSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteChartBackgroundSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteChartBackgroundSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return ChartBackgroundSettingFragment()
    }

    companion object {
        const val FRAME_ID = 15401
    }

}
