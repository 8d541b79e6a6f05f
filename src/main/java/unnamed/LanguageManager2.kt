/*
 * Stores the app's chosen language and country in shared preferences, applies them to a Context's
 * resources and notifies registered listeners when they change. One instance, reached through the
 * companion's instance property, holds the listener list, which is locked for every add, remove
 * and notification pass.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import java.util.Locale

class LanguageManager2 private constructor() {
    interface LanguageChangeListener {
        fun onLanguageChanged()
    }

    private val listeners: MutableList<LanguageChangeListener> = ArrayList<LanguageChangeListener>()

    /**
     * The instance is created the first time this holder object is touched, which happens on the
     * first read of instance.
     */
    private object SingletonHolder {
        val INSTANCE: LanguageManager2 = LanguageManager2()
    }

    fun setLanguage(context: Context, language: Locale) {
        // The old values are read before being overwritten so the comparison below still sees
        // them; on the first call both are null, which never equals the new values, so listeners
        // are notified.
        val previousLanguage = SharedPrefs.getString(
            context,
            "alrivia_language_setting",
            "app_language",
            null
        )
        val previousCountry = SharedPrefs.getString(
            context,
            "alrivia_language_setting",
            "app_country",
            null
        )
        SharedPrefs.putString(
            "alrivia_language_setting",
            "app_language",
            language.getLanguage()
        )
        SharedPrefs.putString(
            "alrivia_language_setting",
            "app_country",
            language.getCountry()
        )
        applyLocale(context, language)

        // Example: switching from en-US to en-GB changes only the country, which is enough to
        // notify every listener.
        if (!previousLanguage.equals(language.getLanguage()) || !previousCountry.equals(language.getCountry())) {
            synchronized(listeners) {
                for (listener in listeners) {
                    listener.onLanguageChanged()
                }
            }
        }
    }

    fun getCountry2(context: Context): String {
        var country = SharedPrefs.getString(
            context,
            "alrivia_language_setting",
            "app_country",
            null
        )
        // Only a missing entry falls back to the system locale; a stored empty country, as saved
        // for a locale such as Locale("fr"), is returned as it is.
        if (country == null) {
            country = getSystemLanguage().getCountry()
        }
        return country
    }

    fun getLanguage2(context: Context): String {
        var language = SharedPrefs.getString(
            context,
            "alrivia_language_setting",
            "app_language",
            null
        )
        if (language == null) {
            language = getSystemLanguage().getLanguage()
        }
        return language
    }

    fun getSystemLanguage(): Locale {
        return Resources.getSystem().getConfiguration().locale
    }

    fun addListener(callback: LanguageChangeListener) {
        synchronized(listeners) {
            listeners.add(callback)
        }
    }

    fun applyLocale(context: Context, locale: Locale) {
        val resources = context.getResources()
        val dm = resources.getDisplayMetrics()
        val configuration = resources.getConfiguration()
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, dm)
    }

    fun removeListener(callback: LanguageChangeListener) {
        synchronized(listeners) {
            listeners.remove(callback)
        }
    }

    companion object {
        val instance: LanguageManager2
            get() = LanguageManager2.SingletonHolder.INSTANCE
    }
}
