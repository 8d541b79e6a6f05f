/*
 * Shows a live clock: the time in 24-hour HH:mm and a date whose pattern depends on whether
 * APPProvider reports Chinese. A main-thread Handler reruns a runnable every second, which
 * refreshes both texts and then reposts itself. The loop starts in onFinishInflate, restarts on
 * attach and stops on detach.
 */
package com.alrivia.business.lockscreen.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.lockscreen.APPProvider
import com.alrivia.business.lockscreen.R
import java.util.Calendar

class ClockDataView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    private var timeTextView: TextView? = null
    private var dateTextView: TextView? = null

    private val handle = Handler(Looper.getMainLooper())

    /**
     * Reposts itself after each update, so one post keeps a one-second loop going until
     * removeCallbacks is called.
     */
    private val runnable = object : Runnable {
        override fun run() {
            updateTimeDate()
            handle.postDelayed(this, 1000L)
        }
    }

    private fun updateTimeDate() {
        val datetime = Calendar.getInstance()
        val time = DateFormat.format("HH:mm", datetime).toString()
        val date = DateFormat.format(
            if (APPProvider.isChineseLanguage()) "MM月dd日 EEE" else "EEE dd MMM", datetime
        ).toString()
        timeTextView?.text = time
        dateTextView?.text = date
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        timeTextView = findViewById(R.id.time_text)
        dateTextView = findViewById(R.id.date_text)
        updateTimeDate()
        handle.postDelayed(runnable, 1000L)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removes any pending post first, so the post from onFinishInflate and this one do not run
        // as two loops at once.
        handle.removeCallbacks(runnable)
        updateTimeDate()
        handle.postDelayed(runnable, 1000L)
    }

    override fun onDetachedFromWindow() {
        // Stops the loop so the Handler no longer holds this view after it leaves the window.
        handle.removeCallbacks(runnable)
        super.onDetachedFromWindow()
    }
}
