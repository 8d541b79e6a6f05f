/*
 * Merges a drawable tag span and a clickable tag span into one range over the held Editable,
 * running from their earlier start to their later end.
 */
package com.welvevik.train.im

import android.text.Editable

import com.welvevik.train.common.textstyle.TagClickableSpan
import com.welvevik.train.common.textstyle.TagDrawableSpan

import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.IntRange

internal class DeleteSpansRangeFunction(private val editable: Editable) :
    (TagDrawableSpan, TagClickableSpan) -> IntRange {
    override fun invoke(span1: TagDrawableSpan, span2: TagClickableSpan): IntRange {
        val spanStart1 = editable.getSpanStart(span1)
        val spanStart2 = editable.getSpanStart(span2)
        val spanEnd1 = editable.getSpanEnd(span1)
        val spanEnd2 = editable.getSpanEnd(span2)
        // For example, spans at 3 to 7 and 5 to 10 yield 3..10.
        val start = min(spanStart1, spanStart2)
        val end = max(spanEnd1, spanEnd2)
        return start..end
    }
}
