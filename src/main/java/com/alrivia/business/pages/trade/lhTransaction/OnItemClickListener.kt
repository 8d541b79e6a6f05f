/*
 * Reports a clicked row's index, and a lambda can implement it.
 */
package com.alrivia.business.pages.trade.lhTransaction

fun interface OnItemClickListener {
    fun onClick(index: Int)
}
