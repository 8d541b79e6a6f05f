/*
 * Detects the soft keyboard opening or closing by measuring the window's visible display frame on
 * every global layout of the decor view. The first measurement becomes the baseline. Later changes
 * of more than 200 pixels in either direction are reported to the listener and become the new
 * baseline. register starts the callbacks, and unregister removes both the listener and the layout
 * hook.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Description：输入键盘监听工具类
 */
class SoftKeyboardListener(activity: Activity) {

    /**
     * A value of 0 means no measurement has been taken yet. unregister does not reset it, so a
     * later register compares against the old baseline.
     */
    private var rootViewVisibleHeight = 0

    private var listener: OnSoftKeyBoardChangeListener? = null

    private val decorView: View = activity.window.decorView

    /**
     * One listener instance is kept so that unregister can remove the same object that register
     * added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { checkKeyboardVisibility() }

    fun register(onSoftKeyBoardChangeListener: OnSoftKeyBoardChangeListener) {
        listener = onSoftKeyBoardChangeListener
        //给Activity的decorView设置监听
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun unregister() {
        listener = null
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * 根据可见区域高度的变化判断软键盘弹起或收起
     */
    private fun checkKeyboardVisibility() {
        //获取当前屏幕的可见区域
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        //获取当前可见界面的高度
        val visibleHeight = rect.height()
        OptionCardConstants.getOptionCardTag().d(
            "SoftKeyBoardListener",
            "visibleHeight=$visibleHeight rootViewVisibleHeight=$rootViewVisibleHeight diff=${rootViewVisibleHeight - visibleHeight}"
        )
        //rootViewVisibleHeight为0表示尚未赋值，记录当前可见高度
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight
            return
        }
        //rootViewVisibleHeight不为0这里可以分两种情况，一种为可见界面高度变小，即原始高度减去现在的高度大于200，则视为软键盘弹起；
        // 另一种为可见界面高度增加，这里即为软键盘关闭了
        if (rootViewVisibleHeight == visibleHeight) {
            return
        }
        // With baseline 2000 and visible height 1200, this reports show=true with height 800, and
        // 1200 becomes the baseline. Changes of 200 or less fall through without moving the
        // baseline, so small drifts add up until they cross the threshold.
        if (rootViewVisibleHeight - visibleHeight > 200) {
            listener?.onKeyBoardChange(true, rootViewVisibleHeight - visibleHeight)
            rootViewVisibleHeight = visibleHeight
            return
        }
        // Going from 1200 back to 2000 reports show=false with height 800.
        if (visibleHeight - rootViewVisibleHeight > 200) {
            listener?.onKeyBoardChange(false, visibleHeight - rootViewVisibleHeight)
            rootViewVisibleHeight = visibleHeight
            return
        }
    }

    /**
     * 软键盘高度变化监听：
     * show为true表示软键盘弹起，为false为软键盘收起
     * height为弹起或收起软键盘的高度
     */
    interface OnSoftKeyBoardChangeListener {
        fun onKeyBoardChange(show: Boolean, height: Int)
    }
}
