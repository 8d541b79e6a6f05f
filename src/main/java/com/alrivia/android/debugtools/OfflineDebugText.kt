/*
 * Log text view that shows the latest WebInfo record from RecordCache while it is attached to a
 * window. It shows only when the hummer_log_enable MMKV flag is set, since every visibility change
 * is gated on that flag.
 */
package com.alrivia.android.debugtools

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.lifecycle.Observer

import unnamed.MmkvManager
import unnamed.RecordCache
import unnamed.WebInfo

class OfflineDebugText constructor(
    context: Context,
    attrs: AttributeSet?
) : TextView(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A long click hides the view and returns false, so the long click is not consumed. The
        // hide only applies while logging is enabled.
        setOnLongClickListener(
            OnLongClickListener {
                this@OfflineDebugText.setVisibility(GONE)
                false
            }
        )
    }

    // Observed while the view is in a window: added when it is attached, removed when it leaves.
    // A null item throws at !!.
    private val logObserver = Observer<WebInfo?> { showLogText(it!!) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RecordCache.liveData.observeForever(logObserver)
    }

    override fun onDetachedFromWindow() {
        RecordCache.liveData.removeObserver(logObserver)
        super.onDetachedFromWindow()
    }

    private fun showLogText(recordItem: WebInfo) {
        visibility = VISIBLE
        // An empty URL clears the text; otherwise the URL and the offline value appear on two
        // lines separated by CRLF.
        text = if (recordItem.url.isEmpty()) {
            ""
        } else {
            "${recordItem.url}\r\n${recordItem.offline}"
        }
    }

    /**
     * With the flag false, which is the default, every call is dropped, so the view keeps the
     * visibility it was inflated with.
     */
    override fun setVisibility(visibility: Int) {
        val enable = MmkvManager.getInstance().defaultMmkv
            .getBoolean("hummer_log_enable", false)
        if (enable) {
            super.setVisibility(visibility)
        }
    }
}
