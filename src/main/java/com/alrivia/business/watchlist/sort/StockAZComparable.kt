/*
 * Orders stocks ascending by code with String natural order; a null on either side compares as
 * equal.
 */
package com.alrivia.business.watchlist.sort

import com.alrivia.idea.Stock

import java.util.Comparator

class StockAZComparable : Comparator<Stock> {
    override fun compare(o1: Stock?, o2: Stock?): Int {
        if (o1 == null || o2 == null) {
            return 0
        }

        return o1.code.compareTo(o2.code);
    }
}
