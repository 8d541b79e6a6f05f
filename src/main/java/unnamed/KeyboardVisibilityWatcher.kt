/*
 * Tracks whether the soft keyboard is shown by listening to global layouts of one watched view and
 * comparing that view's height with its root view's height. watchView first unwatches any earlier
 * view, so only one layout listener is registered at a time. The listener is told only when the
 * visible state flips.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityWatcher {

    interface KeyboardVisibilityListener {

        fun onKeyBoardVisibilityChanged(visible: Boolean)
    }

    private var watchedView: View? = null
    private var keyboardVisible: Boolean = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var listener: KeyboardVisibilityListener? = null

    fun watchView(view: View) {
        unwatchView()
        val globalListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                checkKeyboardVisibility(view, this@KeyboardVisibilityWatcher)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(globalListener)
        layoutListener = globalListener
        watchedView = view
    }

    fun unwatchView() {
        val currentWatchedView = watchedView
        val globalListener = layoutListener
        if (currentWatchedView != null && globalListener != null) {
            currentWatchedView.viewTreeObserver.removeOnGlobalLayoutListener(globalListener)
        }
        // Cleared even when nothing was registered, so a repeated call does nothing further.
        watchedView = null
        layoutListener = null
    }

    companion object {

        /**
         * Compared directly with the pixel height difference and never converted from dp; a gap of
         * 400 pixels counts as visible, while 300 does not.
         */
        private const val KEYBOARD_VISIBLE_THRESHOLD_DP = 350

        private fun checkKeyboardVisibility(view: View, watcher: KeyboardVisibilityWatcher) {
            val heightDiff = view.rootView.height - view.height
            if (heightDiff > KEYBOARD_VISIBLE_THRESHOLD_DP) {
                if (!watcher.keyboardVisible) {
                    watcher.keyboardVisible = true
                    watcher.listener?.onKeyBoardVisibilityChanged(true)
                }
            } else {
                if (watcher.keyboardVisible) {
                    watcher.keyboardVisible = false
                    watcher.listener?.onKeyBoardVisibilityChanged(false)
                }
            }
        }
    }
}
