/*
 * Callback for a chosen search entity; cancel defaults to doing nothing.
 */
package com.alrivia.business.stocksearch.trade.result

import com.alrivia.business.stocksearch.SearchEntity

interface ChooseCallback {

    fun onItemChoose(entity: SearchEntity)

    fun onCancel() {
        // NOOP
    }

}
