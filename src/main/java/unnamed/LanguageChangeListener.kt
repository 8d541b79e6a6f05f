package unnamed

import java.util.Locale

/**
 * 语言变化监听器
 *
 */
fun interface LanguageChangeListener {

    /**
     * 当需要更新多语种资源时回调
     */
    fun onLanguageChange(oldLocal: Locale, newLocal: Locale)

}
