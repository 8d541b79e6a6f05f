/*
 * Drives a resizable panel. The owner forwards touches to onTouchEvent, which records the height
 * on down, follows the finger on move, and on release lets onTouchEventCompleted hide the view,
 * snap it to one of the two heights, or leave it. Resizes go through layout params, listeners hear
 * about a settled size change, and onHiddenAction runs after the hide animation.
 */
package com.alrivia.business.voiceassistant.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * Changes the view's height by vertical dragging, snapping between the collapsed and expanded heights.
 */
class ViewStretchTouchHelper(
    val view: View,
    val collapsedHeight: Int,
    val expandedHeight: Int,
) {
    interface OnViewSizeChangedListener {
        fun onSizeChanged()
    }

    private val listeners: MutableList<OnViewSizeChangedListener> = mutableListOf()

    private var downRawX = 0f
    private var downRawY = 0f

    /**
     * Height at ACTION_DOWN. Moves are offset from it, and a release that needs no snap counts as
     * a change only if the height differs from it.
     */
    private var startHeight = 0

    fun addOnStretchChangedListener(listener: OnViewSizeChangedListener) {
        listeners.add(listener)
    }

    private fun onViewSizeChanged() {
        listeners.forEach {
            it.onSizeChanged()
        }
    }

    private var animator: ValueAnimator? = null

    private var onHiddenAction: () -> Unit = {}

    fun setOnHiddenAction(action: () -> Unit) {
        onHiddenAction = action
    }

    /**
     * Replaces any running animation with a 300 ms decelerating one from the current height.
     * Android calls onAnimationEnd after a cancel too, so a replaced animation still notifies
     * listeners.
     */
    private fun animateToSize(
        view: View,
        targetHeight: Int,
    ) {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }

        animator = ValueAnimator.ofInt(view.height, targetHeight)
        animator?.run {
            duration = 300
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val height = animation.animatedValue as? Int
                height?.run { updateViewSize(view, this) }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    onViewSizeChanged()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            start()
        }
    }

    /**
     * The parent must supply MarginLayoutParams or the cast throws. The top margin is reset to 0
     * on each resize.
     */
    private fun updateViewSize(
        view: View,
        height: Int,
    ) {
        if (height == view.height) return
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.height = height
        params.topMargin = 0
        view.requestLayout()
    }

    fun removeOnStretchChangedListener(listener: OnViewSizeChangedListener) {
        listeners.remove(listener)
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        if (collapsedHeight == expandedHeight) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startHeight = view.height
            }

            MotionEvent.ACTION_MOVE -> {
                // Dragging up gives a negative dy and a taller view: start at 400, move the finger
                // up 50 px, and the height becomes 450.
                val dy = (event.rawY - downRawY).toInt()
                updateViewSize(view, startHeight - dy)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onTouchEventCompleted()
            }
        }
        return true
    }

    /**
     * Thresholds use integer division. With collapsed 300 and expanded 800, a height below 250
     * hides, 250-299 snaps to 300, and above 800 snaps to 800. The midpoint is 550, so 551-799
     * snaps to 800 and 301-549 snaps to 300, while exactly 300, 550 or 800 stays put.
     */
    fun onTouchEventCompleted() {
        val height = view.height
        when {
            height < collapsedHeight * 5 / 6 -> {
                // Slides the view down by its own height without changing its layout size.
                // Listeners are not notified; only onHiddenAction runs.
                view.animate()
                    .translationY(view.height.toFloat())
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction(onHiddenAction)
                    .setDuration(300).withLayer()
            }

            height < collapsedHeight -> animateToSize(view, collapsedHeight)
            height > expandedHeight -> animateToSize(view, expandedHeight)
            else -> {
                val middleValue = expandedHeight - collapsedHeight
                val middleCollapsedHeight = collapsedHeight + middleValue / 2
                when {
                    height > middleCollapsedHeight && height < expandedHeight ->
                        animateToSize(
                            view,
                            expandedHeight
                        )

                    height > collapsedHeight && height < middleCollapsedHeight ->
                        animateToSize(
                            view,
                            collapsedHeight
                        )

                    else -> if (height != startHeight) onViewSizeChanged()
                }
            }
        }
    }


}
