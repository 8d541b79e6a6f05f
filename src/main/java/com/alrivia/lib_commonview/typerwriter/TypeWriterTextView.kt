package com.alrivia.lib_commonview.typerwriter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.TypeWriterListener

/**
 * Text view that types its text one letter at a time, durationPerLetter milliseconds apart, and
 * tells its listener when typing starts and ends. With showCursor a "|" follows the letters while
 * typing goes on.
 */
class TypeWriterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var durationPerLetter = 80
    private var listener: TypeWriterListener? = null
    private var fullText: CharSequence = ""
    private var typedCount = 0
    private var showCursor = false

    private val typeNext: Runnable = object : Runnable {
        override fun run() {
            typedCount++
            val done = typedCount >= fullText.length
            text = if (done || !showCursor) fullText.subSequence(0, typedCount) else "${fullText.subSequence(0, typedCount)}|"
            if (done) {
                listener?.onWriteFinish(this@TypeWriterTextView)
            } else {
                postDelayed(this, durationPerLetter.toLong())
            }
        }
    }

    fun setDurationPerLetter(duration: Int) {
        durationPerLetter = duration.coerceAtLeast(0)
    }

    fun setWriteStatusListener(listener: TypeWriterListener?) {
        this.listener = listener
    }

    /** Types text from the start, stopping any typing still under way. */
    fun setText(text: CharSequence, showCursor: Boolean) {
        removeCallbacks(typeNext)
        fullText = text
        typedCount = 0
        this.showCursor = showCursor
        setText(if (showCursor) "|" else "")
        listener?.onWriteStart(this)
        if (text.isEmpty()) {
            setText("")
            listener?.onWriteFinish(this)
        } else {
            postDelayed(typeNext, durationPerLetter.toLong())
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(typeNext)
        super.onDetachedFromWindow()
    }
}
