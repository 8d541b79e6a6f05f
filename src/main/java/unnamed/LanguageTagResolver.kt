/*
 * Maps the current app language from LanguageUtil to a resource tag, comparing only against the
 * language code of Locale.CHINESE.
 */
package unnamed

import android.content.Context

import java.util.Locale

/**
 * 语言资源标签的解析器：当前语言为中文时返回 zh_cn，否则返回 en_us
 */
object LanguageTagResolver {
    fun getLanguageTag(context: Context): String {
        val current = LanguageUtil.currentLanguage(context)
        return if (current == Locale.CHINESE.language) {
            "zh_cn"
        } else {
            "en_us"
        }
    }
}
