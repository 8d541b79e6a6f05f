/*
 * Turns stored language strings into Locale objects and applies them to the app. A stored string
 * is system, a bare language code, or one of the Chinese forms zh-rCN and zh-rTW. localeOfLanguage
 * resolves these, consulting the device locale for system and the default locale's country for a
 * bare zh. The two-argument apply also updates ThemeSwitchManager and records
 * languageAbbreviation, a code in which Chinese variants become zh-hans or zh-hant.
 */
package com.alrivia.business.setting.language

import android.content.Context
import android.content.res.Resources
import com.global.framework.base.ui.hxthemeswitch.ThemeSwitchManager
import unnamed.LanguageManager
import unnamed.LocaleNormalizer
import unnamed.Logger18
import java.util.Locale

internal object Languages {

    const val LANGUAGE_SYSTEM = "system"
    const val LAN_CN = "zh-rCN"
    const val LAN_TW = "zh-rTW"

    private const val TAG = "Languages"

    @JvmStatic
    var languageAbbreviation = ""
        private set


    private const val LAN_HANS = "zh-hans"
    private const val LAN_HANT = "zh-hant"

    @JvmStatic
    fun apply(context: Context, language: String) {
        val local = when (language) {
            LAN_TW -> localeOfLanguage(Locale.CHINESE.language, "TW")
            LAN_CN -> localeOfLanguage(Locale.CHINESE.language, "CN")
            else -> localeOfLanguage(language, "")
        }
        LanguageManager.getInstance().setLanguage(context, local)
        ThemeSwitchManager.setLocale(local)
        var systemLanguage: String
        // For system, the abbreviation comes from the default locale passed through
        // LocaleNormalizer; otherwise castLanguage maps the stored string, e.g. zh-rCN gives
        // zh-hans and in gives id.
        languageAbbreviation = if (language == LANGUAGE_SYSTEM) {
            systemLanguage = Locale.getDefault().language
            var country = Locale.getDefault().country
            Logger18.ofDefault().d(TAG, "systemLanguage: $systemLanguage, country = $country")
            LocaleNormalizer.normalizeLanguage(systemLanguage, country)
        } else {
            castLanguage(language)
        }
        Logger18.ofDefault().d(TAG, "languageAbbreviation: $languageAbbreviation")
    }

    /**
     * Goes only through LanguageManager, so the theme locale and languageAbbreviation keep their
     * previous values.
     */
    @JvmStatic
    fun apply(context: Context, language: String, country: String) {
        val local = localeOfLanguage(language, country)
        LanguageManager.getInstance().setLanguage(context, local)
    }

    private fun castLanguage(language: String): String {
        return when (language) {
            Languages.LAN_CN -> LAN_HANS
            Languages.LAN_TW -> LAN_HANT
            "in" -> "id"
            else -> language
        }
    }

    /**
     * Returns an empty string for null; zh with TW or HK gives zh-hant, any other zh gives
     * zh-hans, and other locales give their bare language code.
     */
    fun getLanguage(locale: Locale?) : String? {
        if (locale == null) {
            return ""
        }
        if (locale.language == Locale.CHINESE.language && locale.country == "TW") {
            return LAN_HANT
        }else if (locale.language == Locale.CHINESE.language && locale.country == "HK") {
            return LAN_HANT
        }else if (locale.language == Locale.CHINESE.language){
            return LAN_HANS
        }else {
            return locale.language
        }
    }

    fun localeOfLanguage(languageTag: String): Locale {
        // system is replaced by the device language before the checks below, so a Chinese device
        // still reaches the zh branch.
        var languageTag = if (languageTag == LANGUAGE_SYSTEM) Resources.getSystem().configuration.locale.language else languageTag
        if (languageTag == LAN_CN) return localeOfLanguage(
            Locale.CHINESE.language,
            "CN"
        ) else if (languageTag == LAN_TW) return localeOfLanguage(
            Locale.CHINESE.language,
            "TW"
        )
        else if (languageTag == Locale.CHINESE.getLanguage()) {
            // A bare zh picks CN only when the default locale's country is CN; any other country
            // yields zh_TW.
            val language: Locale = Locale.getDefault()
            if (language.getCountry() == "CN")
                return localeOfLanguage(Locale.CHINESE.getLanguage(), "CN")
            else
                return localeOfLanguage(Locale.CHINESE.getLanguage(), "TW")
        }
        return localeOfLanguage(languageTag, "")
    }

    fun localeOfLanguage(languageTag: String, country: String): Locale {
        var languageTag = languageTag

        // Known zh pairs return at once; for system the device language replaces the tag and the
        // country argument is kept, e.g. system with US on a French device gives Locale(fr, US).
        if (languageTag == LANGUAGE_SYSTEM) {
            languageTag = Resources.getSystem().configuration.locale.language
        } else if (languageTag == Locale.CHINESE.language && country == "CN") {
            return Locale(Locale.CHINESE.language, "CN")
        } else if (languageTag == Locale.CHINESE.language && country == "TW") {
            return Locale(Locale.CHINESE.language, "TW")
        }
        // Any zh not matched above, including zh with HK, resolves from the default locale's
        // country, as in the single-argument overload.
        if (languageTag == Locale.CHINESE.getLanguage()) {
            val language: Locale = Locale.getDefault()
            if (language.getCountry() == "CN") return Locale(
                Locale.CHINESE.getLanguage(), "CN"
            )
            else return Locale(Locale.CHINESE.getLanguage(), "TW")
        }
        return Locale(languageTag, country)
    }

}
