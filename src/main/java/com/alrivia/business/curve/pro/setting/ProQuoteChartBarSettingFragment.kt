/*
 * Hosts ChartBarSettingFragment as a page: BaseSettingFragment inflates the frame and adds a new
 * instance from crateSettingFragment, and FRAME_ID 15402 is the frameId given to SupportPage.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.ChartBarSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteChartBarSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteChartBarSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return ChartBarSettingFragment()
    }

    companion object {
        const val FRAME_ID = 15402
    }

}
