/*
 * Lazily created singleton that changes the app locale through LanguageManager3 and tells
 * registered listeners about the change. setLanguage reads the old locale from the context's
 * configuration before applying the new one, so the comparison sees the previous value. Listeners
 * are added, removed and notified while holding a lock on the list. Callbacks run on the caller's
 * thread with that lock held.
 */
package unnamed

import android.content.Context
import java.util.Locale

class LanguageManager private constructor() {

    companion object {
        fun getInstance(): LanguageManager {
            return SingletonHolder.instance
        }
    }

    /**
     * The nested holder object delays creating the instance until the first getInstance call, and
     * the JVM's class initialization makes that creation happen once.
     */
    private object SingletonHolder {
        val instance = LanguageManager()
    }

    private val listeners = mutableListOf<LanguageChangeListener>()

    interface LanguageChangeListener {
        fun onLanguageChange(oldLocale: Locale, newLocale: Locale)
    }

    /**
     * 设置语言
     */
    fun setLanguage(context: Context, newLanguage: Locale) {
        val oldLocale = LanguageManager3.getLocale(context.resources.configuration)

        // Applied even when the locale is unchanged; only the listener notification is skipped in
        // that case.
        LanguageManager3.setAppLocale(context, newLanguage)

        if (oldLocale != newLanguage) {
            notifyLanguageChange(oldLocale, newLanguage)
        }
    }

    fun getLanguage(context: Context): String {
        return LanguageManager3.getAppLanguage(context)
    }

    fun getCountry(context: Context): String {
        return LanguageManager3.getAppCountry(context)
    }

    fun notifyLanguageChange(oldLocale: Locale, newLocale: Locale) {
        // Repeats the equality check so direct callers of this public method also send no callback
        // for equal locales.
        if (oldLocale == newLocale) return
        synchronized(listeners) {
            listeners.forEach { it.onLanguageChange(oldLocale, newLocale) }
        }
    }

    fun addListener(callback: LanguageChangeListener) {
        synchronized(listeners) {
            listeners.add(callback)
        }
    }

    fun removeListener(callback: LanguageChangeListener) {
        synchronized(listeners) {
            listeners.remove(callback)
        }
    }

}
