/*
 * Swings neighbouring pages outward about their outer edges, overlapping them and slightly
 * shrinking them mid-swipe.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.transformer

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class RotationTransformer : ViewPager2.PageTransformer {
  override fun transformPage(page: View, position: Float) {
    // Pulls each page back by 80% of its slide, so neighbours overlap.
    page.translationX = - position * page.width * 0.80f
    page.pivotY = page.height / 2f
    when {
      // Pages one or more positions away are held fully turned at ±90 degrees.
      position <= -1f -> {
        page.rotationY = -MAX_ROTATION
        page.pivotX = 0f
      }
      position <= 1f -> {
        when {
          position < 0 -> {
            // Rotation grows with the square of position: -0.5 gives 22.5 degrees and -1 gives 90.
            page.rotationY =  MAX_ROTATION * position * position
            page.pivotX = 0f
            // smallest at the half-way position, full size at 0 and -1
            val scale = (MIN_SCALE + 4 * (1 - MIN_SCALE) * (position + 0.5f) * (position + 0.5f))
            page.scaleX = scale
            page.scaleY = scale
          }
          else -> {
            page.rotationY = -MAX_ROTATION * position * position
            page.pivotX = page.width.toFloat()
            // At 0.5 the scale bottoms out at MIN_SCALE 0.9; at 0 and 1 it is 0.9 + 4 × 0.1 × 0.25
            // = 1.
            val scale = (MIN_SCALE + 4 * (1 - MIN_SCALE) * (position - 0.5f) * (position - 0.5f))
            page.scaleX = scale
            page.scaleY = scale
          }
        }
      }
      else -> {
        page.rotationY = MAX_ROTATION
        page.pivotX = page.width.toFloat()
      }
    }
  }

  companion object {
    const val MIN_SCALE = 0.9f
    const val MAX_ROTATION = 90f
  }
}
