/*
 * Slides a view in from the right: translationX runs from the root view's width down to 0 over 400
 * ms and slows toward the end with a decelerate factor of 1.8.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInAnimator : AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> = arrayOf<Animator>(
        ObjectAnimator
            .ofFloat(view, "translationX", view.rootView.width.toFloat(), 0f)
            .apply {
                duration = 400
                interpolator = DecelerateInterpolator(1.8f)
            }
    )
}
