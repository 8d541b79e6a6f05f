/*
 * A text cell that exposes its content as a CharSequence value; being open, subclasses may
 * override value.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

open class StringValue(val content: String) : CellValue {
    open override val value: CharSequence
        get() = content

    override fun toString(): String {
        return "$content"
    }
}
