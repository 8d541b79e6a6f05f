package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * [dip] density-independent pixels in pixels, unrounded; a null context measures with the system
 * display.
 */
fun Context?.dipToPxFloat(dip: Float): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dip,
        (this?.resources ?: Resources.getSystem()).displayMetrics
    )
