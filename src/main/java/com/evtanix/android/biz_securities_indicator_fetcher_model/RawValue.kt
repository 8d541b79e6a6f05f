/*
 * Wraps any value as a cell and prints it with the value's own toString.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

class RawValue(override val value: Any) : CellValue {

    override fun toString(): String {
        return "$value"
    }

}
