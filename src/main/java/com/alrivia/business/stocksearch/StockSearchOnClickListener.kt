/*
 * Lets a caller intercept a tapped search result and its position.
 */
package com.alrivia.business.stocksearch

interface StockSearchOnClickListener {
    fun onClickIntercept(searchEntity: SearchEntity, position: Int): Boolean
}
