/*
 * Callback the quote widget invokes when its NBBO label is tapped.
 */
package com.alrivia.business.trade.curve.widgt

interface ShowNbbo {
    fun showNbbo()
}
