/*
 * Turns taps on `TagClickableSpan` ranges in a TextView into tag clicks. ACTION_DOWN selects the
 * tag's text, ACTION_UP runs its `onClick`, and a tap off any tag clears the selection. All other
 * events fall through to `LinkMovementMethod`.
 */
package com.welvevik.train.utils

import android.text.DynamicLayout
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView
import com.welvevik.train.common.textstyle.TagClickableSpan

object TagLinkMovementMethod : LinkMovementMethod() {
    private fun getLineForVerticalFix(layout: DynamicLayout, vertical: Int): Int {
        return if (layout.lineCount == 1) {
            if (layout.getLineTop(0) > vertical || layout.getLineBottom(0) < vertical) {
                -1
            } else {
                0
            }
        } else {
            layout.getLineForVertical(vertical)
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                // Maps touch coordinates into layout space by subtracting padding and then adding
                // scroll. For example, event y 50, top padding 10 and scrollY 30 give layout y 70.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout

                val line = if (layout is DynamicLayout) {
                    getLineForVerticalFix(layout, y)
                } else {
                    layout.getLineForVertical(y)
                }

                // A line of -1 means the tap is outside the text, so no offset or span lookup is
                // done.
                val off = if (line == -1) -1 else layout.getOffsetForHorizontal(line, x.toFloat())
                if (off != -1) {
                    // Querying the range off..off returns the spans covering that character. When
                    // tags overlap, only the first one is used.
                    val tagSpans: Array<TagClickableSpan> = buffer.getSpans(
                        off,
                        off,
                        TagClickableSpan::class.java
                    )
                    if (tagSpans.isNotEmpty()) {
                        val tagSpan = tagSpans[0]
                        if (event.action == MotionEvent.ACTION_UP) {
                            tagSpan.onClick?.invoke()
                        } else if (event.action == MotionEvent.ACTION_DOWN) {
                            Selection.setSelection(
                                buffer,
                                buffer.getSpanStart(tagSpan),
                                buffer.getSpanEnd(tagSpan)
                            )
                        }
                        // Both down and up on a tag are consumed, so the superclass never handles
                        // them.
                        return true
                    } else {
                        // Clears any selection left by an earlier ACTION_DOWN on a tag.
                        Selection.removeSelection(buffer)
                    }
                } else {
                    Selection.removeSelection(buffer)
                }
            }
        }

        // Moves, cancels and taps not on a tag reach `LinkMovementMethod`, so ordinary clickable
        // spans still work.
        return super.onTouchEvent(widget, buffer, event)
    }
}
