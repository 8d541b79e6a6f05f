/*
 * Applies a chosen language or night mode for an activity. Each enum constant holds the value it
 * stores. Language writes a locale language code, or "system", into LanguageRepository. NightMode
 * passes an int flag to the theme manager and then stores the resulting dark-theme state. Both
 * controller methods log the change, apply it, and catch any exception as a warning, so callers
 * never see a failure. Night mode also calls the middleware status-bar update after the change.
 */
package com.alrivia.business.aime

import android.app.Activity
import android.content.Context

import androidx.annotation.MainThread

import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.setting.night.NightModeRepository
import com.evtanix.middleware.MiddlewareProxy

import java.util.Locale

import unnamed.LightHorseThemeManager
import unnamed.Logger18

class SettingController private constructor(
    private val activity: Activity
) {

    companion object {

        private const val TAG = "SettingController"

        private val logger: Logger18
            get() = Logger18.ofDefault()

        /**
         * Each call builds a new controller bound to the given activity, and nothing is cached.
         */
        fun of(activity: Activity): SettingController {
            return SettingController(activity)
        }
    }

    @MainThread
    fun mutateLanguage(language: Language) {
        try {
            logger.i(TAG, "Mutate language to $language")
            language.apply(activity)
        } catch (e: Exception) {
            logger.w(TAG, "Fail to mutate language.", e)
        }
    }

    @MainThread
    fun mutateNightMode(nightMode: NightMode) {
        try {
            logger.i(TAG, "Mutate night mode to $nightMode")
            nightMode.apply(activity)
            MiddlewareProxy.changeStatusBackgroud(activity, false)
        } catch (e: Exception) {
            logger.w(TAG, "Fail to mutate night mode.", e)
        }
    }

    /**
     * 语言。
     */
    enum class Language(private val language: String) {
        SYSTEM("system"),
        CHINESE(Locale.CHINESE.language),
        ENGLISH(Locale.ENGLISH.language),
        /**
         * Spanish is built from a language tag because Locale has no Spanish constant.
         */
        SPANISH(Locale("es").language),
        GERMAN(Locale.GERMAN.language),
        FRENCH(Locale.FRENCH.language);

        internal fun apply(context: Context) {
            LanguageRepository.of(context).language = language
        }
    }

    /**
     * 夜间模式。
     */
    enum class NightMode(private val flag: Int) {
        SYSTEM(1),
        NIGHT_MODE(3),
        DAY_MODE(2);

        internal fun apply(context: Context) {

            LightHorseThemeManager.getInstance().setTheme(flag)
            // The stored flag is read back from the theme manager instead of being derived from
            // the enum. For SYSTEM, it therefore records whatever dark state the manager now
            // reports.
            val isNightMode = LightHorseThemeManager.getInstance().isDarkTheme
            NightModeRepository.of(context).isNightMode = isNightMode
        }
    }
}
