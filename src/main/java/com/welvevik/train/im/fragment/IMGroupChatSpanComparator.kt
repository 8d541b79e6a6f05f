/*
 * Orders foreground color spans by where each one starts in the page's input text, so a sort puts
 * them in text order.
 */
package com.welvevik.train.im.fragment

import android.text.style.ForegroundColorSpan
import kotlin.comparisons.compareValues

internal class IMGroupChatSpanComparator(private val page: IMGroupChatPage) :
    Comparator<ForegroundColorSpan> {
    override fun compare(
        foregroundColorSpan1: ForegroundColorSpan,
        foregroundColorSpan2: ForegroundColorSpan
    ): Int {
        // getSpanStart returns -1 for a span that is not attached to the text, so such spans sort
        // first.
        return compareValues(
            page.et.text.getSpanStart(foregroundColorSpan1),
            page.et.text.getSpanStart(foregroundColorSpan2)
        )
    }
}
