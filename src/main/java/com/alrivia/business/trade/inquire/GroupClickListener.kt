/*
 * Callback for a click on a group row, receiving the item.
 */
package com.alrivia.business.trade.inquire

interface GroupClickListener {
    fun onGroupClick(item:Any?)
}
