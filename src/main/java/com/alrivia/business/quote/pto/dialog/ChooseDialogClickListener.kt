/*
 * Callback that receives the option chosen in a ChooseDialog.
 */
package com.alrivia.business.quote.pto.dialog

interface ChooseDialogClickListener<T> {
    fun onItemClick(t: T)
}
