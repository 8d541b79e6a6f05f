package unnamed

import androidx.annotation.StringRes

/**
 * Resource look-ups of the DoKit tools, made through the application context.
 */
object DoKitResources {
    @JvmStatic
    fun getString(@StringRes id: Int): String = AppContext.getContext().getString(id)
}
