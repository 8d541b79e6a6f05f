/*
 * Hosts ChartBidAskSettingFragment as a page: the base class adds the instance from
 * crateSettingFragment into its frame, and FRAME_ID 15403 is the frameId handed to SupportPage.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.ChartBidAskSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteChartBidAskSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteChartBidAskSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return ChartBidAskSettingFragment()
    }

    companion object {
        const val FRAME_ID = 15403
    }

}
