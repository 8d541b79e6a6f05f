/*
 * Callback that receives a chosen quantity unit and an optional quantity value string.
 */
package com.alrivia.business.pages.trade.lhTransaction

interface SetQuantityCb {
    fun onQuantitySet(quantityUnit: Int, quantityValue: String?)
}
