/*
 * Callback that receives a tab's index and its new title.
 */
package com.alrivia.business.trade

interface OnTabNameChangeInterface {
    fun onTabNameChange(tabIndex: Int, newTabName: String)
}
