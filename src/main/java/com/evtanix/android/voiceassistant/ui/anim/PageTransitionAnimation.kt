/*
 * Slides two pages past each other horizontally while fading them, for a forward (push) move and a
 * backward (pop) move. Both entry points call animateTranslation, which builds one ObjectAnimator
 * that animates translationX and alpha together on an accelerate-decelerate curve and starts it
 * immediately. The leaving page finishes in 200 ms and the arriving page in 300 ms. Only the
 * arriving page's animator carries the caller's end action, so that action runs after both
 * animations have ended.
 */
package com.evtanix.android.voiceassistant.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

object PageTransitionAnimation {
    
    /**
     * The exit view moves from 0 to minus its width and fades from 1 to 0, while the enter view
     * comes in from plus its width. For a 1080 px wide view, the enter view starts at translationX
     * 1080. Widths are read at call time, so a view that has not been laid out yet (width 0) only
     * fades.
     */
    fun animatePush(enterView: View, exitView: View, animEndAction: () -> Unit) {
        animateTranslation(exitView, 0, -exitView.width, 1, 0, 200)
        animateTranslation(enterView, enterView.width, 0, 0, 1, 300, animEndAction)
    }

    /**
     * This mirrors animatePush: the old page slides out to the right and the returning page comes
     * in from the left.
     */
    fun animatePop(popEnterView: View, popExitView: View, animEndAction: () -> Unit) {
        animateTranslation(popExitView, 0, popExitView.width, 1, 0, 200)
        animateTranslation(popEnterView, -popEnterView.width, 0, 0, 1, 300, animEndAction)
    }

    /**
     * Alpha arrives as whole numbers and is converted to float, so each end can only be fully
     * opaque or fully transparent.
     */
    fun animateTranslation(
        view: View,
        startX: Int,
        endX: Int,
        startAlpha: Int,
        endAlpha: Int,
        duration: Long,
        animationEndAction: () -> Unit = {}
    ) {
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("translationX", startX.toFloat(), endX.toFloat()),
            PropertyValuesHolder.ofFloat("alpha", startAlpha.toFloat(), endAlpha.toFloat())
        ).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            // Android also calls onAnimationEnd after a cancel, so the action runs in that case
            // too.
            addListener(AnimationEndListener(animationEndAction))
            start()
        }
    }

    private class AnimationEndListener : AnimatorListenerAdapter {

        private val animationEndAction: () -> Unit

        constructor(animationEndAction: () -> Unit) : super() {
            this.animationEndAction = animationEndAction
        }

        override fun onAnimationEnd(animation: Animator) {
            this.animationEndAction.invoke()
        }
    }
}
