/*
 * Reads the screen height and width in pixels from a context's display metrics. Both return 0 when
 * the context, its resources or their metrics give nothing.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics

object DisplayUtil {
    fun getDisplayMetrics3(context: Context?): DisplayMetrics? {
        return context?.let {
            val resources = context.resources
            resources?.displayMetrics
        }
    }

    fun getScreenHeight(context: Context): Int {
        return getDisplayMetrics3(context)?.heightPixels ?: 0
    }

    fun getScreenWidth(context: Context): Int {
        return getDisplayMetrics3(context)?.widthPixels ?: 0
    }

}
