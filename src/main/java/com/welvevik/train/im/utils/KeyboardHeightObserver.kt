/*
 * Detects whether the soft keyboard is shown, and its height, by comparing the decor root view's
 * height with the visible display frame on each global layout pass. It reports changes to
 * keyboardVisibilityListener. A lifecycle observer registered in init attaches the layout listener
 * on resume and detaches it on pause. Visibility and height live in companion fields, so all
 * instances share them.
 */
package com.welvevik.train.im.utils

import android.graphics.Rect
import android.view.ViewTreeObserver

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.welvevik.util.Log

import unnamed.ScreenUtils

class KeyboardHeightObserver(
    val activity: ComponentActivity,
    var keyboardVisibilityListener: ((visible: Boolean, height: Int) -> Unit)? = null
) : ViewTreeObserver.OnGlobalLayoutListener, LifecycleObserver{

    companion object {
        /**
         * 记录软键盘是否出现的Boolean变量
         */
        var mSoftKeyboardShowing = false
        /**
         * 记录软键盘高度（top间隔减去键盘出现后的View.bottom）
         */
        var mSoftKeyboardHeight: Int = 0
    }

    private val TAG = "KeboardHeightObserver"
    private val rootView by lazy { activity.window.decorView.rootView }

    /**
     * Captured once at construction; layout passes are ignored whenever the current orientation
     * differs from this value.
     */
    private var lastScreenOrientation : Int = activity.resources.configuration.orientation

    private fun getWindowContentHeight (): Int {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        return r.height()
    }

    init {
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this@KeyboardHeightObserver)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                rootView.viewTreeObserver.addOnGlobalLayoutListener(this@KeyboardHeightObserver)
            }
        })
    }

    override fun onGlobalLayout() {
        if (lastScreenOrientation != activity.resources.configuration.orientation){
            return
        }
        val rootHeight: Int = rootView.height
        // The navigation bar height is subtracted only when the gap below the visible frame equals
        // it exactly. Otherwise it is treated as zero, so a keyboard gap is not reduced by it.
        var mutableHeight = ScreenUtils.getNavigationBarHeight(activity)
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        Log.d(TAG, "getScreenHeight=${ScreenUtils.getScreenHeight(activity)} getWindowContentHeight=${getWindowContentHeight()}")
        if (rootHeight - rect.bottom != mutableHeight){
            mutableHeight = 0
        }
        Log.d(TAG, "rootHeight=$rootHeight mutableHeight=$mutableHeight rect=$rect")
        // 去掉底部虚拟键盘的误判
        val contentHeight = rootHeight - mutableHeight
        val visible: Boolean
        val height: Int
        var changed = false
        // For example, with rootHeight 2000, no navigation bar and rect.bottom 1200, the keyboard
        // is visible with height 800.
        if (contentHeight > rect.bottom) {
            // 若contentView的高度大于视图高度，则判断键盘为可见状态
            visible = true
            height = contentHeight - rect.bottom
            if (height != mSoftKeyboardHeight) {
                mSoftKeyboardHeight = height
                changed = true
            }
        } else {
            // 软键盘为隐藏状态
            visible = false
            height = 0
        }
        // The listener fires only when visibility flips or the visible height changes. Hiding
        // reports 0 and resets the stored height.
        if (mSoftKeyboardShowing != visible || changed) {
            keyboardVisibilityListener?.invoke(visible, height)
            mSoftKeyboardShowing = visible
            mSoftKeyboardHeight = height
        }
    }
}
