/*
 * Converts dp to pixels by scaling with the display density and adding 0.5 before truncating; for
 * example, 10 dp at density 2.75 gives 28.
 */
package unnamed

import android.content.Context

fun dpToPx(context: Context, dpValue: Float): Int {
    return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}

fun Int.intToPx(context: Context): Int {
    return dpToPx(context, this.toFloat())
}
