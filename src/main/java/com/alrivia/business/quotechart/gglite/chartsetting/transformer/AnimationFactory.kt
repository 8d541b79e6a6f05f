/*
 * Builds an endless rotation that rocks a view about its centre.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.transformer

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object AnimationFactory {
  fun rotateAnimation(): RotateAnimation {
    // Swings from -3 to 3 degrees, pivoting at half the view's width and height.
    val rotateAnimation = RotateAnimation(
      -3f, 3f,
      Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f
    )
    rotateAnimation.repeatCount = Animation.INFINITE
    // Reverse mode makes each 100 ms pass run back the other way.
    rotateAnimation.repeatMode = Animation.REVERSE
    rotateAnimation.duration = 100
    rotateAnimation.interpolator = AccelerateDecelerateInterpolator()
    return rotateAnimation
  }
}
