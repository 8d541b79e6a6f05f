/*
 * Reads the private mViews and mParams lists of android.view.WindowManagerGlobal through
 * reflection, and sends synthetic taps next to windows that belong to one activity.
 * tryRemoveExtraWindowsOnActivity finds the activity's decor view in mViews and takes the entry at
 * the same index in mParams to get its token. It assumes the two lists are index-aligned. It then
 * collects every other view whose params token matches the decor view's window token or that
 * params token, and taps just outside each one. Any reflection failure is logged and ends the
 * operation without doing anything.
 */
package com.welvevik.train.im.notification.window

import android.annotation.SuppressLint
import android.app.Activity
import android.os.IBinder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import com.welvevik.train.im.notification.NotificationCenter
import com.welvevik.util.Log

import unnamed.ScreenUtils4

import java.lang.reflect.InvocationTargetException

import kotlin.math.min

object WindowViewsReflect {

    private const val FIELD_NAME_VIEWS = "mViews"

    private const val FIELD_NAME_PARAMS = "mParams"

    private const val LOG_OPERATION_FAILED = "WindowViewReflect getWindowField failed:"

    /**
     * Top-edge limit in pixels: a window whose top is above it is tapped just above itself;
     * otherwise the tap goes just below.
     */
    private const val THRESHOLD_WIDTH = 120

    /**
     * Offset in milliseconds added to the down time to give each event's event time.
     */
    private const val EVENT_TIME_INTERVAL = 100

    // Sends a tap just outside the given window view
    private fun calcPositionAndDispatchEvent(view: View) {
        val location = IntArray(2)
        var x = 0
        var y = 0
        view.getLocationOnScreen(location)

        // Example: left 200 gives x 199. Left 0 with width 300 on a 1080-wide screen gives x 301.
        // A full-width window (0 + 1080 == 1080) is tapped at x 540.
        if (location[0] > 0) {
            x = location[0] - 1
        } else {
            val screenWidth = ScreenUtils4.getRealScreenWidth()
            x = if (location[0] + view.width  == screenWidth) {
                screenWidth / 2
            } else {
                min(screenWidth, location[0] + view.width + 1)
            }
        }

        // Example: top 80 (not above 120) with height 400 on a 2000-high screen gives y 481. A
        // full-height window at top 0 gets y 1000.
        if (location[1] > THRESHOLD_WIDTH) {
            y = location[1] - 1
        } else {
            val screenHeight = ScreenUtils4.getScreenHeight()
            y = if (location[1] + view.height == screenHeight) {
                screenHeight / 2
            } else {
                min(screenHeight, location[1] + view.height + 1)
            }
        }

        // The events go straight to the view's dispatchTouchEvent rather than through the system
        // input pipeline, and the screen coordinates are passed unchanged. Each event is recycled
        // right after dispatch and must not be used after that.
        val downEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + EVENT_TIME_INTERVAL, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0)
        view.dispatchTouchEvent(downEvent)
        downEvent.recycle()

        val upEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + EVENT_TIME_INTERVAL, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0)
        view.dispatchTouchEvent(upEvent)
        upEvent.recycle()
    }

    private fun getLayoutParams(): MutableList<WindowManager.LayoutParams>? {
        return getWindowListField(FIELD_NAME_PARAMS)
    }

    private fun getViews(): MutableList<View>? {
        return getWindowListField(FIELD_NAME_VIEWS)
    }

    /**
     * The cast checks only that the field holds a list; the element type T is unchecked. Each
     * listed reflection failure is logged, and the method then returns null.
     */
    @SuppressLint("PrivateApi")
    private fun <T> getWindowListField(fieldName: String): MutableList<T>? {
        try {
            val clazz = Class.forName("android.view.WindowManagerGlobal")
            val windowManagerGlobal = clazz.getMethod("getInstance").invoke(null)
            val list = clazz.getDeclaredField(fieldName)
            list.isAccessible = true
            return  list.get(windowManagerGlobal) as MutableList<T>
        } catch (e: ClassNotFoundException) {
            Log.e(NotificationCenter.TAG, LOG_OPERATION_FAILED + e.message, e)
        } catch (e: NoSuchMethodException) {
            Log.e(NotificationCenter.TAG, LOG_OPERATION_FAILED + e.message, e)
        } catch (e: IllegalAccessException) {
            Log.e(NotificationCenter.TAG, LOG_OPERATION_FAILED + e.message, e)
        } catch (e: InvocationTargetException) {
            Log.e(NotificationCenter.TAG, LOG_OPERATION_FAILED + e.message, e)
        } catch (e: NoSuchFieldException) {
            Log.e(NotificationCenter.TAG, LOG_OPERATION_FAILED + e.message, e)
        } catch (e: ClassCastException) {
            Log.e(NotificationCenter.TAG, LOG_OPERATION_FAILED + e.message, e)
        }
        return null
    }

    @JvmStatic
    fun tryRemoveExtraWindowsOnActivity(activity: Activity?) {
        if (activity == null) {
            return
        }
        val decorView: View = activity.window.decorView
        val token: IBinder? = decorView.windowToken
        // The layout params are read after the views, so the two lists are sampled separately.
        val views = getViews() ?: return

        var activityIndex = -1
        var activityView: View? = null

        for ((index, value) in views.withIndex()) {
            if (value == decorView) {
                activityIndex = index
                activityView = value
                break
            }
        }

        val layoutParams = getLayoutParams() ?: return

        // Unable to determine which layoutParams the activity corresponds to
        if (activityIndex == -1 || activityView == null) {
            return
        }

        // The params at the decor view's index supply the activity window's token.
        val activityToken = layoutParams[activityIndex].token

        val extraViews = mutableListOf<View>()

        for ((index, value) in views.withIndex()) {
            val indexToken = layoutParams[index].token

            if (value == activityView) {
                continue
            }
            // Collects a view whose params token equals the decor view's window token or the
            // activity's params token.
            if (indexToken == token || indexToken == activityToken) {
                extraViews.add(value)
            }
        }
        // Taps are sent only after the scan finishes, so a window that closes in response cannot
        // change the list while it is being iterated.
        for (view in extraViews) {
            calcPositionAndDispatchEvent(view)
        }
    }
}
