/*
 * Watches device rotation angles and locks the activity to landscape or reverse landscape when the
 * angle falls in a landscape band. Angles 60 to 120 map to reverse landscape (90) and 240 to 300
 * to normal landscape (270); all other angles are ignored, so turning back toward portrait leaves
 * the current lock in place. lastOrientation suppresses repeat requests for the same band. The
 * activity is held through a weak reference, so the listener does not keep it alive. The optional
 * callback receives each applied orientation.
 */
package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import java.lang.ref.WeakReference

/**
 * 观察屏幕方向，在方向变化时锁定屏幕方向
 *
 * @param activity Activity
 */
class OrientationListener2 @JvmOverloads constructor(
    activity: Activity,
    private val orientationCallback: ((orientation: Int) -> Unit)? = null
) : OrientationEventListener(activity) {
    /**
     * Starts at UNKNOWN so the first landscape reading always gets applied.
     */
    private var lastOrientation = UNKNOWN
    private val activityRef: WeakReference<Activity?> = WeakReference(activity)
    /**
     * Can be called directly to force an orientation; that path neither checks nor updates
     * lastOrientation, and values other than 90 or 270 only reach the callback.
     */
    fun applyOrientation(orientation: Int) {
        WvbQuoteLogger.debug(
            "ScreenOrientationListener", "performChangeOrientation(): orientation=$orientation."
        )
        when (orientation) {
            LANDSCAPE_NORMAL_ORIENTATION -> {
                // activity 设置为横屏
                activityRef.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            LANDSCAPE_REVERSE_ORIENTATION -> {
                // activity 设置为反向横屏
                activityRef.get()?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
        }
        orientationCallback?.let { it(orientation) }
    }

    /**
     * OrientationEventListener delivers angles only after enable() has been called on it.
     */
    override fun onOrientationChanged(orientation: Int) {
        WvbQuoteLogger.debug(
            "ScreenOrientationListener",
            "onOrientationChanged(): origin orientation, value=$orientation."
        )
        // The sensor reports ORIENTATION_UNKNOWN when the device is close to flat.
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        // Example: 100 gives 90 (reverse landscape), 270 gives 270, and 150 is ignored.
        val newOrientation = if (orientation in 60..120) {
            LANDSCAPE_REVERSE_ORIENTATION
        } else if (orientation in 240..300) {
            LANDSCAPE_NORMAL_ORIENTATION
        } else {
            WvbQuoteLogger.debug(
                "ScreenOrientationListener",
                "onOrientationChanged(): ignore orientation, value=$orientation."
            )
            return
        }
        WvbQuoteLogger.debug(
            "ScreenOrientationListener",
            "onOrientationChanged(): newOrientation=$newOrientation, oldOrientation=$lastOrientation."
        )
        if (newOrientation != lastOrientation) {
            lastOrientation = newOrientation
            applyOrientation(newOrientation)
        }
    }

    companion object {
        private const val UNKNOWN = -1
        private const val LANDSCAPE_REVERSE_ORIENTATION = 90
        private const val LANDSCAPE_NORMAL_ORIENTATION = 270
    }
}
