/*
 * View helpers that replace one padding side while keeping the other three, show or hide a
 * possibly null view through its visibility, and set text color from a color resource.
 */
package unnamed

import android.view.View

fun View.setPaddingLeft(paddingLeft: Int) =
  setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingTop(paddingTop: Int) =
  setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

fun View.setPaddingRight(paddingRight: Int) =
  setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

/**
 * 隐藏
 */
fun android.view.View?.hide() {
  // GONE also releases the view's layout space; on a null receiver nothing happens.
  this?.visibility = android.view.View.GONE
}

/**
 * 显示
 */
fun android.view.View?.show() {
  this?.visibility = android.view.View.VISIBLE
}

fun android.widget.TextView.setTextColorById(
  context: android.content.Context,
  @androidx.annotation.ColorRes colorId: Int
) {
  setTextColor(androidx.core.content.ContextCompat.getColor(context, colorId))
}
