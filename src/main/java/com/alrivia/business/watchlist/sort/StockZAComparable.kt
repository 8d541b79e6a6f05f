/*
 * Orders stocks descending by code by swapping the compareTo operands; nulls compare as equal.
 */
package com.alrivia.business.watchlist.sort

import com.alrivia.idea.Stock

import java.util.Comparator

class StockZAComparable : Comparator<Stock> {
    override fun compare(o1: Stock?, o2: Stock?): Int {
        if (o1 == null || o2 == null) {
            return 0
        }

        return o2.code.compareTo(o1.code);
    }
}
