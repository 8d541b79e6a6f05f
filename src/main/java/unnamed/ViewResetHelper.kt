/*
 * Puts a view back to an untransformed state: full opacity, a scale of one, no translation or
 * rotation, the pivot at its measured center, and no animator interpolator or start delay.
 */
package unnamed

import android.view.View

object ViewResetHelper {
    @JvmStatic
    fun resetView(v: View) {
        v.alpha = 1f
        v.scaleY = 1f
        v.scaleX = 1f
        v.translationY = 0f
        v.translationX = 0f
        v.rotation = 0f
        v.rotationY = 0f
        v.rotationX = 0f
        // Uses the measured size, so a view that has not been measured yet gets its pivot at 0,0.
        v.pivotY = v.measuredHeight / 2f
        v.pivotX = v.measuredWidth / 2f
        v.animate()
            .setInterpolator(null)
            .startDelay = 0
    }
}
