/*
 * Holds a process-wide Application that callers assign directly before reading it, plus one shared
 * screen-size Point.
 */
package unnamed

import android.app.Application
import android.graphics.Point

import kotlin.jvm.JvmStatic

internal object AppContextHolder {
    @Volatile
    @JvmField
    var application: Application? = null

    @JvmStatic
    fun getApplication(): Application {
        // One volatile read into a local keeps the null check and the return consistent.
        val app = application

        if (app == null) {
            throw IllegalStateException("Dokit app no set")
        }

        return app
    }

    private val screenSize: Point = Point()

    fun getScreenSize(): Point {
        return screenSize
    }
}
