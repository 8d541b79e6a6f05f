/*
 * Supplies a single animator that slides a view in from the left edge. translationX runs from
 * minus the root view's width to 0 over 400 ms and decelerates toward the end. For example, with a
 * root 1080 px wide the view starts at -1080.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

internal class TranslateInAnimatorProvider : AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }
}
