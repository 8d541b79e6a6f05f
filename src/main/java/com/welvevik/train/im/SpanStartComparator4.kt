/*
 * Gives a start-offset ordering of spans in the held Editable, used to sort span arrays into text
 * order.
 */
package com.welvevik.train.im

import android.text.Editable

import java.util.Comparator

class SpanStartComparator4<T>(private val editable: Editable) :
    Comparator<T> {
    override  fun compare(o1: T, o2: T): Int {
        val spanStart1 = editable.getSpanStart(o1)
        val spanStart2 = editable.getSpanStart(o2)
        return compareValues(spanStart1, spanStart2)
    }
}
