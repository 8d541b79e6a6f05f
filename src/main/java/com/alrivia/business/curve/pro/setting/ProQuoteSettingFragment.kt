/*
 * Hosts QuoteSettingFragment as a page: the base class adds the instance from crateSettingFragment
 * into its frame, and FRAME_ID 10243 is the frameId passed to SupportPage.
 */
package com.alrivia.business.curve.pro.setting

import androidx.fragment.app.Fragment
import com.global.oem.curve.setting.QuoteSettingFragment
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(cbasId = "", frameId = ProQuoteSettingFragment.FRAME_ID, stackLevel = 34)
class ProQuoteSettingFragment : BaseSettingFragment() {

    override fun crateSettingFragment(): Fragment {
        return QuoteSettingFragment()
    }

    companion object {
        const val FRAME_ID = 10243
    }

}
