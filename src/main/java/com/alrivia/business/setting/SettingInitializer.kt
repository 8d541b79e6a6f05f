/*
 * Runs at app startup through AndroidX Startup, after MMKVInitializer because it lists that as a
 * dependency. It reads the stored language and applies it to the application context. Later it
 * posts a start event carrying the normalized current locale. Failures are logged and do not stop
 * startup.
 */
package com.alrivia.business.setting

import android.content.Context
import androidx.startup.Initializer
import com.alrivia.android.init.MMKVInitializer
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.setting.language.LanguageRepository
import com.alrivia.business.setting.language.Languages
import com.zenvivo.event_capture_api.event.Action
import unnamed.HandlerUtils
import unnamed.LocaleNormalizer

class SettingInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        try {
            val language = LanguageRepository.of(context).language
            val applicationContext = context.applicationContext
            Languages.apply(applicationContext, language)
            // The event is posted after 5000 ms, so its locale is read from the configuration at
            // that moment, not at create time.
            HandlerUtils.postDelayed({
                CbasPoster.post {
                    eventId = "mob_uppage_page_Start"
                    action = Action.START
                    extras = mapOf(
                        "language" to LocaleNormalizer.normalizeLocale(applicationContext.resources.configuration.locale)
                    )
                }
            }, 5000L)
        } catch (e: Exception) {
            Settings.logger().w(TAG, e)
        }
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(MMKVInitializer::class.java)

    companion object {
        private const val TAG = "SettingInitializer"
    }
}
