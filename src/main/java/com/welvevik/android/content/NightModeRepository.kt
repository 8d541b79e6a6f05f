/*
 * Keeps the app's appearance setting as one shared instance and publishes, through LiveData,
 * whether the night theme applies. The value is recomputed every time the setting is assigned.
 */
package com.welvevik.android.content

import android.content.res.Configuration
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.welvevik.services.ApplicationProvider
import com.welvevik.util.Log

@MainThread class NightModeRepository private constructor() {

  companion object {
    private const val TAG = "NightModeRepository"

    private var instance: NightModeRepository? = null

    @JvmStatic @MainThread fun get(): NightModeRepository {
      return if (instance == null) {
        instance = NightModeRepository()
        instance!!
      } else instance!!
    }
  }

  private val _liveNightMode: MutableLiveData<Boolean> by lazy { MutableLiveData(isNightTheme()) }
  var currentAppearance: Int = 2
    set(value) {
      field = value
      Log.d(TAG, "AppAppearanceManager change to $value")
      // Pushes a value on every assignment, even an unchanged one. LiveData.setValue must run on
      // the main thread.
      _liveNightMode.value = isNightTheme()
    }

  private fun isSystemNightMode(): Boolean {
    val currentNightMode = ApplicationProvider.provide().resources.configuration.uiMode
    // The mask keeps only the night bits of uiMode before the comparison. This way, other mode
    // bits cannot affect the result.
    return currentNightMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
  }

  val liveNightMode: MutableLiveData<Boolean> by lazy { _liveNightMode }

  // 3 always uses the night theme, 1 follows the system setting
  fun isNightTheme(): Boolean =
      currentAppearance == 3 || currentAppearance == 1 && isSystemNightMode()
}
