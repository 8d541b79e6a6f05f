/*
 * Saves the chosen app language and country in shared preferences and applies a locale to a
 * context's resources. setAppLocale writes both values under alrivia_language_setting and then
 * applies the locale. The getters read the values back and fall back to the system locale when a
 * value was never saved.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.util.DisplayMetrics

import java.util.Locale

object LanguageManager3 {

    /**
     * The locale is saved before it is applied, so getAppLanguage and getAppCountry return it from
     * then on, whatever context they are given.
     */
    fun setAppLocale(context: Context, newLanguage: Locale) {
        SharedPrefs.putString(
            "alrivia_language_setting",
            "app_language",
            newLanguage.language
        )
        SharedPrefs.putString(
            "alrivia_language_setting",
            "app_country",
            newLanguage.country
        )
        applyLocale(context, newLanguage)
    }

    /**
     * 获取当前app language setting，如果没有设置过，返回系统language @see [Locale.getLanguage]
     */
    fun getAppLanguage(context: Context): String {
        return SharedPrefs.getString(
            context,
            "alrivia_language_setting",
            "app_language",
            null
        ) ?: getSystemLocale().language
    }

    /**
     * 获取当前app country setting（setAppLocale 存入的 app_country），如果没有设置过，返回系统country
     */
    fun getAppCountry(context: Context): String {
        // Read independently of the language, so a saved country is returned even if the language
        // value is missing, and the reverse also holds.
        return SharedPrefs.getString(
            context,
            "alrivia_language_setting",
            "app_country",
            null
        ) ?: getSystemLocale().country
    }

    /**
     * 获取配置当前locale
     */
    fun getLocale(config: Configuration): Locale {
        return config.locales[0]
    }

    fun getSystemLocale(): Locale {
        // Reads the system resources rather than the app's, so a locale set through applyLocale
        // has no effect on this value.
        return getLocale(Resources.getSystem().configuration)
    }

    /**
     * 设置语言
     */
    fun applyLocale(context: Context, locale: Locale) {
        // Changes the resources' own configuration object in place, replacing its whole locale
        // list with just this locale. It then pushes the object back through updateConfiguration.
        val resources = context.resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        configuration.setLocales(LocaleList(locale))
        resources.updateConfiguration(configuration, displayMetrics)
    }
}
