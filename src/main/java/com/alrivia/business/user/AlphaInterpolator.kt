/*
 * Holds progress at 1 for the first half of a run, then climbs linearly from 0 to 1.
 */
package com.alrivia.business.user

import android.view.animation.Interpolator

/**
 * 透明度动画
 */
class AlphaInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return if (input <= 0.5f) {
            1f
        } else {
            (input - 0.5f) * 2
        }
    }
}
