/*
 * Hosts ChartAxisSettingFragment as a page: BaseSettingFragment inflates the frame and adds a
 * fresh instance from crateSettingFragment, while FRAME_ID 15400 is the frameId handed to
 * SupportPage.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.ChartAxisSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteChartAxisSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteChartAxisSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return ChartAxisSettingFragment()
    }

    companion object {
        const val FRAME_ID = 15400
    }

}
