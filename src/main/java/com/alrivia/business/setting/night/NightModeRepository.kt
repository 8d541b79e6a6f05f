/*
 * Keeps the app's night-mode flag, read once from MMKV storage, or from the inverse of the theme
 * manager's day mode when nothing is stored yet. Each assignment to isNightMode logs the change,
 * stores it and pushes it to observers. of() creates one shared instance lazily, on the main
 * thread.
 */
package com.alrivia.business.setting.night

import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.setting.Settings
import unnamed.LiveDataUtils
import unnamed.ThemeResourceManager

/**
 * Night mode repository.
 */
@MainThread
class NightModeRepository private constructor(//Only application context will be hold
    private val appContext: Context
) {

    /**
     * The legacy value is only used when the NAME key is absent from MMKV.
     */
    var isNightMode = Settings.MMKV.getBoolean(NAME, legacyIsNightMode())
        set(isNightMode) {
            Settings.logger().d(TAG, "NightMode change to $isNightMode")
            field = isNightMode
            Settings.MMKV.putBoolean(NAME, isNightMode)
            // setValue on MutableLiveData must run on the main thread, which is why the class is
            // marked @MainThread.
            _liveNightMode.value = isNightMode
        }

    /**
     * Lazy, so it is built with whatever isNightMode holds at its first access.
     */
    private val _liveNightMode: MutableLiveData<Boolean> by lazy {
        MutableLiveData(isNightMode)
    }

    val liveNightMode: LiveData<Boolean> by lazy {
        LiveDataUtils.distinctAsync(_liveNightMode)
    }

    companion object {
        private const val TAG = "NightModeRepository"
        private const val NAME = "NightMode"

        //Compat old
        private fun legacyIsNightMode(): Boolean {
            return !ThemeResourceManager.isDayMode()
        }

        private lateinit var instance: NightModeRepository

        @JvmStatic
        @MainThread
        fun of(context: Context): NightModeRepository {
            // There is no locking here, so the check and the assignment rely on every caller being
            // on the main thread.
            if (!::instance.isInitialized) {
                // Only the application context is kept, so no Activity is held by the singleton.
                instance = NightModeRepository(context.applicationContext)
            }
            return instance
        }
    }
}
