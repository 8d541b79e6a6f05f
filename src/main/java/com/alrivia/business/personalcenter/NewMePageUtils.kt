/*
 * Helpers for the personal centre page. One maps a stored language code to the string resource
 * shown for it. The other records a click on saved stories and, only for a logged-in user, opens
 * that page's URL through RouteUtil.jumpToWebPage.
 */
package com.alrivia.business.personalcenter

import androidx.annotation.StringRes
import com.alrivia.business.ad.R
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.trade.utils.RouteUtil
import com.zenvivo.event_capture_api.event.Action
import java.util.Locale
import unnamed.Logger18
import unnamed.ServiceLocator5
import unnamed.UserSession

object NewMePageUtils {
    private const val TAG = "NewMePageUtils"

    @StringRes
    @JvmStatic
    fun textResOfLanguage(language: String): Int{
        // Keys mix plain codes taken from Locale, e.g. Locale.GERMAN.language giving "de", with
        // region-tagged forms such as "zh-rTW". Resources come from two R classes, so each key
        // must point at the R that defines its string.
        return when(language){
            "system" -> R.string.setting_language_auto
            "zh-rTW" -> com.alrivia.business.R.string.alrivia_usercenter_language_chinesetraditional
            "zh-rCN" -> com.alrivia.business.R.string.alrivia_usercenter_language_chinese
            Locale.ENGLISH.language -> R.string.setting_language_english
            Locale("es").language -> R.string.setting_language_spanish
            Locale.GERMAN.language -> R.string.setting_language_german
            Locale.FRENCH.language -> R.string.setting_language_french
            "ja" -> R.string.setting_language_japan
            "ko" -> R.string.setting_language_korea
            "in" -> R.string.setting_language_indonesia
            "vi" -> R.string.setting_language_vietnam
            "ms" -> R.string.setting_language_malysia
            "pt" -> com.alrivia.business.R.string.alrivia_multilingual_portuguese
            "th" -> com.alrivia.business.R.string.alrivia_multilingual_thailand
            else -> {
                // An unrecognised code is logged and labelled with the automatic option instead of
                // throwing.
                Logger18.ofDefault().e(TAG, "Unknown language: $language")
                R.string.setting_language_auto
            }
        }
    }

    /**
     * 跳转收藏页
     */
    @JvmStatic
    fun gotoSaveStories() {
        // The click event is posted before the login check, so it is recorded even when no page
        // opens.
        CbasPoster.ofDefault().apply {
            eventId("mob_userCen_newssave_savestories")
            action(Action.CLICK)
            post()
        }
        if (ServiceLocator5.getService(UserSession::class.java).isLogin()) {
            val url = UrlManager.getInstance().getUrl("saved_stories")
            RouteUtil.jumpToWebPage(url, false)
        } else {
            // When not logged in nothing is opened; the failure is only logged.
            Logger18.ofDefault().e(TAG, "gotoSaveStories failed: not login")
        }
    }
}
