/*
 * Plays a 200 ms eased 0→1 animation, forward with start2 or backward with reverse2, and reports
 * each frame value and the start and end events through the constructor callbacks. Calls made
 * while it runs are ignored.
 */
package com.global.oem.curve.feature.landscape.watchlist

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 自选切换动画处理器
 *
 * 封装了数值动画的创建、启动和监听器管理逻辑
 * 通过回调函数处理动画值的更新和状态变化
 *
 */
class WatchlistSwitchAnimator(
    val onUpdate: (Float) -> Unit,
    val onAnimatorStart: () -> Unit,
    val onAnimatorEnd: () -> Unit,
) {

    /**
     * Built on first use, so the callbacks are attached once and reused for every run.
     */
    private val valueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 200L
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                onUpdate(value)
            }

            // Start and end are reported for both directions. Cancel and repeat are ignored.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    onAnimatorStart()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    onAnimatorEnd()
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })
        }
    }

    val isAnimating: Boolean
        get() = valueAnimator.isRunning

    /**
     * 反转动画方向
     */
    fun reverse2() {
        // Ignoring a call while running keeps a second tap from flipping the direction mid-run.
        if (isAnimating) {
            return
        }
        // Plays from the current end back toward 0.
        valueAnimator.reverse()
    }

    /**
     * 启动动画
     */
    fun start2() {
        if (isAnimating) {
            return
        }
        valueAnimator.start()
    }
}
