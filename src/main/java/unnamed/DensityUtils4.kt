/*
 * Converts between dp and pixels using the context's display density.
 */
package unnamed

import android.content.Context

/**
 * dp和像素转换工具
 */
class DensityUtils4 {
    companion object {
        /**
         * Rounds to nearest by adding 0.5 before truncating: 10 dp at density 2.75 gives 28; a
         * null context yields 0.
         */
        fun dpToPxInt(context: Context?, dpVal: Float): Int {
            return if (context == null) {
                0
            } else (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        fun dpToPx(dpVal: Float, context: Context): Float {
            return dpVal * context.resources.displayMetrics.density + 0.5f
        }

        fun pxToDp(pxVal: Float, context: Context): Float {
            return pxVal / context.resources.displayMetrics.density
        }
    }
}
