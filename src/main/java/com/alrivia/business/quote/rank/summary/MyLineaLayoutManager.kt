/*
 * A linear layout manager that treats every attached child as visible, and falls back to the
 * default lookup when it has no children.
 */
package com.alrivia.business.quote.rank.summary

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class MyLineaLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)

    override fun findFirstVisibleItemPosition(): Int {
        return if (childCount > 0) {
            0
        } else super.findFirstVisibleItemPosition()
    }

    override fun findLastVisibleItemPosition(): Int {
        return if (childCount > 0) {
            // For example, 6 attached children report 5 as the last index.
            childCount - 1
        } else super.findLastVisibleItemPosition()
    }
}
