/*
 * Holds output at 0 for the first half, then rises linearly to 1; for example, 0.75 gives 0.5.
 */
package com.alrivia.business.user

import android.view.animation.Interpolator

class ScaleInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return if(input <= 0.5) {
            0f
        } else {
            2 * (input - 0.5f)
        }
    }
}
