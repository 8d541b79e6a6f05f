/*
 * Startup initializer that logs the synthesis SDK version and then initializes the voice player
 * manager with this class's constant app id and key. Any exception is logged and swallowed, so
 * startup continues without a working player, and it declares no dependencies on other
 * initializers.
 */
package com.alrivia.business.voiceplayer

import android.content.Context

import androidx.startup.Initializer

import com.alrivia.business.voiceplayer.core.VoicePlayerManager

import unnamed.AppStartup
import unnamed.VoiceSdk

class VPInitializer : Initializer<Any> {

    companion object {
        private const val TAG = "VPInitializer"
        private const val APPID = "YOUR_APP_ID"
        private const val APPKEY = "YOUR_APP_KEY"
    }

    override fun create(context: Context): Any {
        try {
            AppStartup.getLogger().i(TAG, "$this VPInitializer is initialing, CustomSynthesizeSdk  version: ${VoiceSdk.getVersion()}")
            VoicePlayerManager.instance().init(context, APPID, APPKEY)
            AppStartup.getLogger().i(TAG, "$this is initialized.")
        } catch (err: Exception) {
            AppStartup.getLogger().e(TAG, "VPInitializer init crash.", err)
        }
        // Returns itself as the created value even when initialization threw.
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
