/*
 * Builds, once when the object is initialised, a coroutine dispatcher bound to the main looper
 * through an asynchronous Handler. createHandler gets that Handler by reflection, using the static
 * createAsync factory from API 28. Before that it uses the hidden three-argument constructor, and
 * falls back to a plain, non-async Handler when that constructor is missing.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerContext

/**
 * Provider of the main thread [TimeoutDispatcher].
 */
object MainHandlerProvider {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Dispatcher on the main looper, or null when it could not be created.
     */
    @JvmField
    val mainHandler: TimeoutDispatcher? = try {
        HandlerContext(
            createHandler(
                Looper.getMainLooper(),
                true
            )
        )
    } catch (ex: Throwable) {
        // Any failure, reflection errors included, leaves mainHandler null, so callers must handle
        // its absence.
        null
    }

    @VisibleForTesting
    fun createHandler(looper: Looper, async: Boolean): Handler {
        // With async false, no reflection is used and a plain Handler is returned.
        return if (async) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val newInstanceMethod = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                newInstanceMethod.invoke(null, looper) as Handler
            } else {
                val newInstanceConstructor: Constructor<Handler> = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java, Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (ignored: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    return Handler(looper)
                }
                // Passes a null callback and true for the async flag.
                newInstanceConstructor.newInstance(looper, null, true)
            }
        } else {
            Handler(looper)
        }
    }
}
