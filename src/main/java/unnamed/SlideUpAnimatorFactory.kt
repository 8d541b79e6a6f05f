/*
 * Supplies one animator that slides a view up from its measured height to translationY 0.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 底部上滑出现动画资源
 */
class SlideUpAnimatorFactory : AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf<Animator>(
                ObjectAnimator.ofFloat(view, "translationY", *floatArrayOf(view.measuredHeight.toFloat(), 0f)).apply {
                    duration = 400
                    interpolator = DecelerateInterpolator(1.3f)
                }
        )
    }
}
