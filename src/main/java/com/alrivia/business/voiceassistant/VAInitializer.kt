/*
 * Sets up the voice assistant SDK at app startup through androidx startup, with subclasses
 * supplying the SDK configuration and a way to watch login changes, which are forwarded to
 * UserThemeConfigManager.
 */
package com.alrivia.business.voiceassistant

import android.content.Context
import androidx.startup.Initializer
import com.alrivia.business.voiceassistant.config.UserThemeConfigManager
import unnamed.AppSdkProvider
import unnamed.DebugLog
import unnamed.VoiceAssistant
import unnamed.VoiceAssistantLogger

abstract class VAInitializer : Initializer<Any> {

    abstract fun getVoiceAssistantConfigs(): AppSdkProvider

    override fun create(context: Context): Any {
        // Any failure is logged and swallowed so startup goes on, and the version string is
        // returned either way.
        try {
            val appSdkProvider = this.getVoiceAssistantConfigs()
            VoiceAssistant.init(
                context, appSdkProvider
            )
            VoiceAssistant.setEnabled(DebugLog.enabled)
            this.observeLoginState {
                UserThemeConfigManager.updateValidLoginState(isLoginState = it)
            }
        } catch (e: Exception) {
            VoiceAssistantLogger.error(msg ="VAInitializer voiceAssistant sdk init crash.", throwable = e)
        }
        return VERSION
    }

    abstract fun observeLoginState(listener : (Boolean) -> Unit)

    /**
     * Declares no other initializers that must run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    companion object {
        private const val VERSION = "1.0.0"
    }
}
