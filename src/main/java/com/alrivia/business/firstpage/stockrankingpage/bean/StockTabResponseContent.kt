/*
 * Holds one tab entry and mirrors each of its three setters into mValueMap under fixed keys.
 */
package com.alrivia.business.firstpage.stockrankingpage.bean

import android.text.TextUtils
import java.util.Hashtable

class StockTabResponseContent {
    var tag: String? = null
        set(tag) {
            field = tag
            dataSet(4, tag)
        }

    var tagName: String? = null
        set(tagName) {
            field = tagName
            dataSet(55, tagName)
        }

    var titleType: String? = null
        set(titleType) {
            field = titleType
            dataSet(34338, titleType)
        }

    val mValueMap = Hashtable<Int, String>()

    fun dataSet(key: Int, value: String?) {
        // Only null or empty becomes "--"; unlike the ranking row, the literal "null" is stored as
        // is, and no percent or color handling applies.
        mValueMap[key] = if (TextUtils.isEmpty(value)) {
            "--"
        } else {
            value!!
        }
    }

}
