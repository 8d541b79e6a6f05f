/*
 * Holds the app's chosen language as a process-wide singleton used from the main thread. The
 * language property starts from the value stored in MMKV, or from the legacy AppLanguageManager
 * setting if nothing is stored. Assigning it applies the locale, syncs the legacy setting,
 * persists the value and publishes it through liveLanguage, in that order.
 */
package com.alrivia.business.setting.language

import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.setting.Settings
import unnamed.AppLanguageManager
import unnamed.LiveDataUtils.onlyOnChanged
import java.util.Locale

@MainThread
class LanguageRepository private constructor(private val appContext: Context) {


    companion object {
        private const val NAME = "Language"
        private const val TAG = "LanguageRepository"

        private var instance: LanguageRepository? = null

        @JvmStatic
        @MainThread
        fun of(context: Context): LanguageRepository {
            // Keeps the application context, so the singleton never holds on to an Activity.
            return instance ?: LanguageRepository(context.applicationContext).also {
                instance = it
            }
        }

        private fun legacyLanguage(): String {
            return AppLanguageManager.getInstance().language.asLanguage()
        }

        /**
         * Updated by the language setter alongside the stored value, so it mirrors the last
         * language assigned in this process.
         */
        var cacheLanguage: String =
            Settings.MMKV.getString(NAME,"")
    }

    var language: String = Settings.MMKV.getString(
        NAME,
        legacyLanguage()
    )
        set(value) {
            Settings.logger().d(TAG, "Language change to $value")

            field = value

            cacheLanguage = value

            // zh-rCN and zh-rTW are split into language and country for the three-argument apply;
            // every other value goes through the two-argument overload.
            if (value == "zh-rCN"){
                Languages.apply(appContext,"zh","CN")
            } else if (value == "zh-rTW"){
                Languages.apply(appContext,"zh","TW")
            } else {
                Languages.apply(appContext,value)
            }
            // Keep the legacy language setting in step
            AppLanguageManager.getInstance().setLanguage(appContext, value.asLegacyLanguage())



            // Stored and published only after the locale calls return, so an exception there skips
            // both.
            Settings.MMKV.putString(NAME, value)
            _liveLanguage.value = value
        }

    val languageLocale: Locale
        get() {
            return Languages.localeOfLanguage(language)
        }


    /**
     * Created on first access with the current language; when that first access is the setter
     * itself, field already holds the new value.
     */
    private val _liveLanguage: MutableLiveData<String> by lazy {
        MutableLiveData(language)
    }

    val liveLanguage: LiveData<String> by lazy {
        onlyOnChanged(_liveLanguage)
    }


}

// Legacy language codes: 2 is Chinese, 3 is English, anything else follows the system
private fun Int.asLanguage(): String {
    return when (this) {
        2 -> Locale.CHINESE.language
        3 -> Locale.ENGLISH.language
        else -> Languages.LANGUAGE_SYSTEM
    }
}

/**
 * Only exact zh and en map to legacy codes, so zh-rCN or system both become 1.
 */
private fun String.asLegacyLanguage(): Int {
    return when (this) {
        Locale.CHINESE.language -> 2
        Locale.ENGLISH.language -> 3
        else -> 1
    }
}
