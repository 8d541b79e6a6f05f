package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * The theme in force: the strategy that built it (0 is the night theme) and, for a theme from a
 * skin package, the resolver whose resources override the app's own.
 */
object ThemeEngine {

    @Volatile
    private var mode: Int = -1

    @Volatile
    private var resolver: ResourceResolver? = null

    fun applyResolver(theme: String, strategy: Int, resolver: ResourceResolver) {
        mode = strategy
        this.resolver = resolver
    }

    /** A built-in theme: the app's own resources, no overrides. */
    fun applyDefault(theme: String, strategy: Int) {
        mode = strategy
        resolver = null
    }

    fun currentMode(): Int = mode

    fun isEnabled(): Boolean = resolver != null

    fun getOverrideColor(id: Int): Int? = resolver?.resolveInteger(id)

    fun getOverrideColorStateList(id: Int): ColorStateList? = resolver?.resolveColorStateList(id)

    fun getOverrideDrawable(id: Int): Drawable? = resolver?.resolveDrawable(id)
}
