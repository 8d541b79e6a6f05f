/*
 * Supplies two 300 ms decelerating animators that take a view's X and Y scale from mFrom, 0.5 by
 * default, up to 1.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 缩放进入动画
 */
class ScaleInAnimation @JvmOverloads constructor(
    private val mFrom: Float = 0.5f
) : AnimatorProvider {

    /**
     * A new pair is built on each call, and it starts from mFrom rather than the view's current
     * scale.
     */
    override fun createAnimators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f)
        scaleX.duration = 300
        scaleX.interpolator = DecelerateInterpolator()

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f)
        scaleY.duration = 300
        scaleY.interpolator = DecelerateInterpolator()

        return arrayOf(scaleX, scaleY)
    }

    companion object
}
