/*
 * addOrRemoveStock calls onDone on this listener when the result is 0.
 */
package com.alrivia.business.watchlists.dialog.add

interface AddStockDialogListener {
    fun onDone()
    fun onFail()
}
