/*
 * Resolves the app language, preferring the locale service and falling back to the context's
 * configuration.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

object LanguageUtil {
    /**
     * Null when the service locator has no LanguageSwitcher, in which case both methods skip it.
     */
    val localeService: LanguageSwitcher? =
        ServiceLocator3.getService<LanguageSwitcher>(LanguageSwitcher::class.java)

    fun currentLanguage(context: Context): String {
        val language = localeService?.appLocale?.language
        if (language != null) {
            return language
        }
        return context.resources.configuration.locale.language
    }

    /**
     * Applies the language only when the fragment has a proxy context, and returns that context,
     * which may be null.
     */
    fun applyLanguage(fragment: Fragment): Context? {
        val context = fragment.proxyContext
        if (context != null) {
            localeService?.changeLanguage(context)
        }
        return context
    }
}
