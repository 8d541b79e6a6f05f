/*
 * Builds one linear 300 ms animator that fades a view's alpha from a starting value, 0 by default,
 * up to fully opaque.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 淡入动画实现
 */
class FadeInAnimation @JvmOverloads constructor(private val mFrom: Float = 0f) : AnimatorProvider {
    
    companion object {
        private const val ANIMATION_DURATION = 300L
    }
    
    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f).apply {
                duration = ANIMATION_DURATION
                interpolator = LinearInterpolator()
            }
        )
    }
}
