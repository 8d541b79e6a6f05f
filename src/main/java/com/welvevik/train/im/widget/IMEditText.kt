/*
 * An emoticon edit text where a backspace with the cursor right after a colored span removes the
 * whole span in one step. onCreateInputConnection wraps the keyboard's connection. Both
 * deleteSurroundingText and DEL key-down events first try deleteSpans and fall back to normal
 * deletion only when it removed nothing. Scroll and selection changes are forwarded to one
 * optional listener each.
 */
package com.welvevik.train.im.widget

import android.content.Context
import android.text.Editable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import com.welvevik.util.Log

import kotlin.jvm.JvmOverloads

import sj.tgkeyboard.widget.EmoticonsEditText

class IMEditText @JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : EmoticonsEditText(context, attrs, defStyleAttr) {

    private val TAG = "IMEditText"

    private var mScrollChangedListener: ScrollChangedListener? = null
    private var mSelectionChangedListener: SelectionChangedListener? = null

    // Works only with a collapsed cursor. It keeps the last ForegroundColorSpan in start order
    // whose end equals the cursor, then deletes that span's whole range. For example, "@Ann hi"
    // with a span over 0..4 and the cursor at 4 loses "@Ann". It returns false for a selection, no
    // text, or no matching span.
    private fun deleteSpans(): Boolean {
        if (selectionStart != selectionEnd) {
            return false
        }

        return text?.run {
            var lastSpan: ForegroundColorSpan? = null
            sortedSpans<ForegroundColorSpan>()
                    .forEach {
                        if (getSpanEnd(it) == selectionStart) {
                            lastSpan = it
                        }
                    }

            lastSpan?.run {
                delete(getSpanStart(this), getSpanEnd(this))
                true
            } ?: false
        } ?: false
    }

    // Lazily yields every span of type T in the text, ordered by start offset.
    private inline fun <reified T> Editable.sortedSpans(): Sequence<T> {
        return this.getSpans(0, length, T::class.java)
                .asSequence()
                .sortedBy { this.getSpanStart(it) }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        val inputConnection = super.onCreateInputConnection(outAttrs)
        return object : InputConnectionWrapper(inputConnection, false) {

            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                if (deleteSpans()) {
                    return true
                }

                return super.deleteSurroundingText(beforeLength, afterLength)
            }

            override fun sendKeyEvent(event: KeyEvent?): Boolean {
                Log.i("EmotionsKbLayout", "sendKeyEvent:  ${event?.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN}")
                // Only key-down is handled, so one press triggers a single span deletion even
                // though a key-up follows.
                if (event?.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (deleteSpans()) {
                        return true
                    }
                }
                return super.sendKeyEvent(event)
            }

        }
    }

    override fun onScrollChanged(horiz: Int, vert: Int, oldHoriz: Int, oldVert: Int) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert)

        // Reports the view's current scroll offsets, not the old values.
        mScrollChangedListener?.scrollChanged(scrollX, scrollY)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        mSelectionChangedListener?.selectionChanged(selStart, selEnd)
    }

    // Replaces any earlier listener, since only one is held.
    fun setScrollChangedListener(scrollChangedListener: ScrollChangedListener) {
        this.mScrollChangedListener = scrollChangedListener
    }

    fun setSelectionChangedListener(selectionChangedListener: SelectionChangedListener) {
        this.mSelectionChangedListener = selectionChangedListener
    }
}
