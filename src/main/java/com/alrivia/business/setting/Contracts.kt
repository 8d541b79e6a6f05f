/*
 * Lists the languages the settings support and maps a Locale to the tags and flags used elsewhere.
 * asLanguageTag splits Chinese into simplified or traditional, rewrites "in" to "id", keeps other
 * supported languages and falls back to English; asLanguageFlag and asGmsTag only tell Chinese
 * apart from everything else.
 */
package com.alrivia.business.setting

import java.util.Locale

object Contracts {
    val supportedLanguages: List<Locale> = listOf(
        Locale.SIMPLIFIED_CHINESE,
        Locale.TRADITIONAL_CHINESE,
        Locale.ENGLISH,
        Locale("es"),

        Locale.GERMAN,
        Locale.FRENCH,
        Locale.JAPAN,
        Locale.KOREA,
        Locale("in"),
        Locale("vi"),
        Locale("ms"),
        Locale("th"),
        Locale("pt"),
    )

    /**
     * getLanguage keeps only the language code, so region-specific entries such as JAPAN and KOREA
     * contribute "ja" and "ko"; asLanguageTag uses this list for its membership test.
     */
    val supportLanguagesValue: List<String> = supportedLanguages.map(Locale::getLanguage)

    @JvmStatic
    fun asLanguageFlag(locale: Locale): Int {
        return when (locale.language) {
            Locale.CHINESE.language -> 1
            else -> 0
        }
    }

    @JvmStatic
    fun asLanguageTag(locale: Locale): String{
        return when (locale.language) {
            // For example zh_TW gives "zh-hant" and zh_CN gives "zh-hans".
            Locale.CHINESE.language -> asChineseTag(locale)
            "in" -> "id"
            in supportLanguagesValue -> {
                locale.language
            }

            else -> Locale.ENGLISH.language
        }
    }

    @JvmStatic
    private fun asChineseTag(locale: Locale) = when {
        // && binds tighter than ||, so this reads: script is "hant", or script is not "hans" and
        // country is HK or TW.
        locale.script == "hant" || locale.script != "hans" && locale.country in setOf(
            "HK", "TW"
        ) -> {
            "zh-hant"
        }

        else -> "zh-hans"
    }

    /**
     * Only the exact strings "zh-rCN" and "zh-rTW" map to "zh_cn"; any other tag, including
     * "zh-hant" from asLanguageTag, gives "en_us".
     */
    fun asGmsTag(languageTag: String) = when (languageTag) {
        "zh-rCN", "zh-rTW" -> "zh_cn"
        else -> "en_us"
    }

    fun asGmsTag(locale: Locale) = when (locale.language) {
        Locale.CHINESE.language -> "zh_cn"
        else -> "en_us"
    }
}
