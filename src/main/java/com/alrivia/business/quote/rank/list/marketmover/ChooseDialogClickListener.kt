/*
 * Declares a callback that reports the position of a clicked dialog item.
 */
package com.alrivia.business.quote.rank.list.marketmover

interface ChooseDialogClickListener {
    fun onItemClick(position: Int)
}
