/*
 * Reads the app language and applies a locale to a context; a null locale leaves everything
 * unchanged.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    val isChineseLocale: Boolean
        get() {
            val languageManager = LanguageManager2.instance
            val app = AppContext.getApp()
            val language = languageManager.getLanguage2(app)
            // True only for the exact string zh, so a value like zh-CN does not match.
            return language == "zh"
        }

    @Suppress("DEPRECATION")
    fun setAppLocale(context: Context, local: Locale?) {
        if (null == local) {
            return;
        }
        // Sets both the JVM default locale and the context's resources configuration to the same
        // locale.
        Locale.setDefault(local);
        val config = Configuration();
        config.setLocale(local);
        context.resources.updateConfiguration(config, context.resources.displayMetrics);
    }

}
