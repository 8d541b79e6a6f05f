/*
 * Maps a Locale, or a language and country pair, to a resource directory name. Only Chinese and
 * the legacy Indonesian code are rewritten; every other language code passes through unchanged.
 */
package unnamed

import java.util.Locale

object LocaleNormalizer {
    /**
     * 将传入的国家地区语言代码标准化为本项目中多语言资源目录名
     * @param language 获取到的国家地区语言代码
     */
    fun normalizeLanguage(language: String, country: String): String {
        return when (language) {
            "zh" -> {
                // Only CN gives simplified; for example, zh with TW or with an empty country gives
                // zh-hant.
                if (country == "CN") "zh-hans" else "zh-hant"
            }
            "in" -> "id"
            else -> language
        }
    }

    /**
     * 将Locale标准化为多语言资源目录名
     * @return 本项目中多语言资源目录名
     */
    fun normalizeLocale(locale: Locale): String {
        val language = locale.language
        val country = locale.country
        return LocaleNormalizer.normalizeLanguage(language, country)
    }
}
