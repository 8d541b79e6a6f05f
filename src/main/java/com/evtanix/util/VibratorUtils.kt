package com.evtanix.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import unnamed.AppContext

/**
 * Haptic feedback of the charts: a short buzz (15 ms at the default amplitude, the falcon pages'
 * short vibration) when the crosshair moves to another point. Nothing vibrates when the device has
 * no vibrator.
 */
object VibratorUtils {

    private const val SHORT_DURATION_MS = 15L

    @JvmStatic
    fun vibrate() {
        val vibrator = AppContext.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator?.hasVibrator() == true) {
            vibrator.vibrate(VibrationEffect.createOneShot(SHORT_DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
