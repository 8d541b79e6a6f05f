/*
 * Callbacks for adding or deleting an item, given nullable id and type.
 */
package com.alrivia.business.watchlists.selfhead.request

interface SelfStockChangeObserver {
    fun onSelfStockAdd(itemId : String?, itemType : String?)
    fun onSelfStockDelete(itemId : String?, itemType : String?)
}
