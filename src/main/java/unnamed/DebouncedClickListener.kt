/*
 * Filters clicks by time: a click reaches the wrapped listener, or the lambda if no listener was
 * given, only when debounceMillis have passed since the last click that got through.
 */
package unnamed

import android.view.View

/**
 * 防抖点击监听器
 */
class DebouncedClickListener : View.OnClickListener {
    private var delegateClickListener: View.OnClickListener? = null
    private var clickCallback: ((View?) -> Unit)? = null
    private var lastClickTime = 0L
    var debounceMillis = 500L

    constructor(clickCallback: (View?) -> Unit) {
        this.clickCallback = clickCallback
    }

    constructor(delegate: View.OnClickListener?) {
        this.delegateClickListener = delegate
    }

    constructor(delegate: View.OnClickListener?, debounceMillis: Long) {
        this.delegateClickListener = delegate
        this.debounceMillis = debounceMillis
    }

    override fun onClick(v: View?) {
        // lastClickTime stays 0 until the first click gets through, so the first click always
        // passes. Dropped clicks do not move it, so with 500 ms, clicks at 1000, 1300 and 1600 let
        // through 1000 and 1600.
        if (lastClickTime > 0 && System.currentTimeMillis() - lastClickTime < debounceMillis) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        if (delegateClickListener != null) {
            delegateClickListener?.onClick(v)
        } else {
            clickCallback?.invoke(v)
        }
    }
}
