/*
 * Flips pages in place about their vertical centre line: each page's slide is cancelled, it turns
 * 180 degrees per page of scroll, and it shrinks with distance from the current position.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.transformer

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class FlipTransformer : ViewPager2.PageTransformer {
  override fun transformPage(page: View, position: Float) {
    page.translationX = -page.width * position
    page.pivotY = page.height / 2f
    page.pivotX = page.width / 2f
    page.rotationY = 180 * position
    // At ±0.5 the page is edge-on at 90 degrees, so hiding it beyond that also hides its mirrored
    // back.
    if (position > -0.5f && position < 0.5f) page.visibility = View.VISIBLE else page.visibility =
      View.INVISIBLE
    val s: Float = if ((abs(position) > 1.0f)) {
      0f
    } else {
      1 - abs(position)
    }
    page.scaleX = s
    page.scaleY = s
  }
}
