/*
 * Shows text in a TextView followed by a drawable drawn as an ImageSpan, and keeps the image
 * visible when the text is cut off with an ellipsis. setTextEndImageSpan sets the text with a "
 * .." suffix as placeholder characters for the image. It then calls setImageSpan once a Layout
 * exists, waiting for one global layout pass if needed. setImageSpan checks the last line and, if
 * it is ellipsized, truncates the text and appends "...." before placing the image over the final
 * character or characters.
 */
package com.alrivia.business.stocksearch.primary.popular.collection

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.ViewTreeObserver
import android.widget.TextView

object TextEllipsizeSpanUtil {

    fun setTextEndImageSpan(textView: TextView, text: String, drawable: Drawable?) {
        // The two dots reserve the characters that the image span later covers.
        val showText = "$text .."
        textView.text = showText
        val layout = textView.layout
        if (null == layout) {
            val viewTreeObserver = textView.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed at once, so the span is applied after the first layout only.
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setImageSpan(textView, text, showText, drawable)
                }
            })
        } else {
            setImageSpan(textView, text, showText, drawable)
        }
    }

    /**
     * @param showText textView展示的文本信息 = text + " .."
     * @param text 原始文本
     */
    private fun setImageSpan(view: TextView, text: String, showText: String, drawable: Drawable?) {
        val layout = view.layout ?: return
        val lineCount = layout.lineCount
        // Without a drawable or any lines, the plain text is shown and the placeholder suffix is
        // dropped.
        if (drawable == null || lineCount <= 0) {
            view.text = text
            return
        }

        // Number of trailing characters the image replaces: 1 (the last dot of "....") when an
        // ellipsis forces that tail, 2 (the ".." suffix) otherwise.
        var removeTextLength = 1
        val endLine = lineCount - 1
        val ellipsisLineStart: Int = layout.getEllipsisStart(endLine)
        val ellipsisCount: Int = layout.getEllipsisCount(endLine)
        val builder = SpannableStringBuilder(showText)
        val previousLine = endLine - 1
        // Start offset of the last line. The ellipsis start is relative to that line, so the two
        // added together give an index into showText; for example, a last line starting at 40 with
        // its ellipsis at 12 gives 52.
        val ellipseEndIndex = if (previousLine >= 0) layout.getLineEnd(previousLine) else 0
        var textEndIndex: Int
        if (ellipsisCount > 0) {
            val textNextIndex = ellipseEndIndex + ellipsisLineStart
            if (textNextIndex < showText.length) {
                builder.clear()
                // More than three ellipsized characters leave room to keep one more character
                // before "....": with 5 ellipsized at 52, the text keeps indices 0 to 50.
                textEndIndex = if (ellipsisCount > 3) {
                    textNextIndex - 1
                } else {
                    textNextIndex - 2
                }
                builder.append(showText.substring(0, textEndIndex))
                builder.append("....")
            }
        } else {
            removeTextLength = 2
        }

        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(
            drawable,
            ImageSpan.ALIGN_CENTER
        )
        builder.setSpan(
            imageSpan,
            builder.length - removeTextLength,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = builder

        //添加imgSpan后最后一行仍有省略时，截去省略位置后的文本，再加上"...."和imgSpan。
        val layoutAgain = view.layout ?: return
        // After the span is set, the layout is read again; if the last line is still ellipsized,
        // three more characters are cut before its new ellipsis start and the tail is rebuilt with
        // the same span.
        if (layoutAgain.getEllipsisCount(endLine) > 0) {
            textEndIndex = ellipseEndIndex + layoutAgain.getEllipsisStart(endLine)
            if (textEndIndex < showText.length) {
                builder.clear()
                builder.append(showText.substring(0, textEndIndex - 3))
                builder.append("....")
                builder.setSpan(
                    imageSpan,
                    builder.length - removeTextLength,
                    builder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                view.text = builder
            }
        }
    }
}
