/*
 * Contract to apply a language to a Context and expose its locale.
 */
package unnamed

import android.content.Context
import java.util.Locale

interface LanguageSwitcher {
    fun changeLanguage(activity: Context)

    val appLocale: Locale
}
