/*
 * A FrameLayout added to the WindowManager as a non-focusable application window as soon as it is
 * constructed, anchored bottom-left. show builds a new AimeAnyWhereContainer in the host activity,
 * removes any earlier one and adds the container's view as a child. update then sets the vertical
 * offset and makes the window visible. hide removes the children, and destroy detaches the window
 * and its fragment.
 */
package com.alrivia.business.aime.chat

import android.content.Context
import android.graphics.PixelFormat
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.common.content.requireAsActivity
import com.alrivia.business.common.fragment.Fragments
import unnamed.Logger18

class AimeAnywhere(context: Context) : FrameLayout(context) {
    companion object {
        const val TAG = "FloatingAime"
    }

    private var fragment: Fragment? = null
    private var windowManager: WindowManager?
    private var screenWidth: Int
    private var screenHeight: Int
    private var wmParams: WindowManager.LayoutParams? = null

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        wmParams = WindowManager.LayoutParams()
        wmParams?.apply {
            // TYPE_APPLICATION windows need an activity window token, so context is expected to be
            // an activity.
            type = WindowManager.LayoutParams.TYPE_APPLICATION
            format = PixelFormat.RGBA_8888
            // Key events and the input method go to the window behind.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            gravity = Gravity.BOTTOM or Gravity.LEFT
            x = 0
            // With BOTTOM gravity, y is the distance from the bottom edge. It starts at the screen
            // height, for example 2400 px up on a 2400 px screen, until update sets the real
            // offset.
            y = screenHeight
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        windowManager?.addView(this, wmParams)
    }

    private fun createView(context: Context, type: Type):View? {
        try {
            // A non-FragmentActivity raises ClassCastException, which the catch turns into a null
            // view.
            val activity = context.requireAsActivity<android.app.Activity>() as FragmentActivity
            fragment?.let { Fragments.remove(it) }
            val containerFragment = AimeAnyWhereContainer().apply {
                this.type = type
            }
            activity.supportFragmentManager.beginTransaction().apply {
                // Added without a container id, so the fragment's view is not placed in the
                // activity layout and is free to be added to this window. commitNow creates it
                // synchronously, so requireView succeeds.
                add(containerFragment, null)
                commitNow()
            }
            fragment = containerFragment
            return containerFragment.requireView()
        } catch (e: Exception) {
            Logger18.ofDefault().error("AimeAnywhere","createView failed",e)
            return null
        }
    }

    fun destroy() {
        try {
            windowManager?.removeView(this)
            fragment?.let { Fragments.remove(it) }
        } catch (e: Exception) {
            Logger18.ofDefault().error(TAG, "destroy failed", e)
        }
    }


    fun hide() {
        visibility = GONE
        // The container fragment stays in the activity until the next createView or destroy
        // removes it.
        removeAllViews()
    }

    fun show(y: Int, type: Type) {
        val view = createView(context,type)
        view?.let { addView(it) }
        // This runs even if createView returned null, which leaves an empty visible window.
        update(y)
    }

    fun update(y: Int) {
        try {
            wmParams?.let {
                it.y = y
            }
            // updateViewLayout throws when this view is not attached, for example after destroy,
            // and the catch logs that case.
            windowManager?.updateViewLayout(this, wmParams)
            visibility = VISIBLE
        } catch (e: Exception) {
            Logger18.ofDefault().error(TAG, "update before show", e)
        }
    }
}
