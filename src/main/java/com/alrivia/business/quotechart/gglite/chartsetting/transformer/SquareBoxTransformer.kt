/*
 * Turns pages like the faces of a rotating cube, each hinged on the edge it shares with the
 * current page.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.transformer

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class SquareBoxTransformer : ViewPager2.PageTransformer {
  override fun transformPage(page: View, position: Float) {
    page.pivotY = page.height / 2f
    when {
      // Only pages strictly beyond one position use this branch; at exactly -1 the next branch
      // also yields -90 degrees.
      position < -1f -> {
        page.rotationY = -MAX_ROTATION
        page.pivotX = page.width.toFloat()
      }
      position <= 1f -> {
        // Rotation is linear in position: -0.5 gives -45 degrees and ±1 gives ±90.
        page.rotationY =  MAX_ROTATION * position
        when {
          position < 0 -> {
            page.pivotX = page.width.toFloat()
            // smallest at the half-way position, full size at 0 and -1
            val scale = (MIN_SCALE + 4 * (1 - MIN_SCALE) * (position + 0.5f) * (position + 0.5f))
            page.scaleX = scale
            page.scaleY = scale
          }
          else -> {
            page.pivotX = 0f
            // Same curve as the left side: 0.9 at position 0.5, back to 1 at 0 and 1.
            val scale = (MIN_SCALE + 4 * (1 - MIN_SCALE) * (position - 0.5f) * (position - 0.5f))
            page.scaleX = scale
            page.scaleY = scale
          }
        }
      }
      else -> {
        page.rotationY = MAX_ROTATION
        page.pivotX = 0f
      }
    }
  }

  companion object {
    const val MIN_SCALE = 0.9f
    const val MAX_ROTATION = 90f
  }
}
