/*
 * Callback receiving the quote widget's new show state after each arrow or click-area tap.
 */
package com.alrivia.business.trade.curve.widgt

interface ShowOrHideListener {
    fun onStateChange(show: Boolean)
}
