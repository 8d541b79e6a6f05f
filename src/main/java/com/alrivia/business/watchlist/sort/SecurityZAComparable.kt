/*
 * Orders securities descending by code by swapping the operands of String.compareTo; a null on
 * either side compares as equal.
 */
package com.alrivia.business.watchlist.sort

import com.evtanix.android.biz_quote_base_api.Security

import java.util.Comparator

class SecurityZAComparable : Comparator<Security> {
    override fun compare(o1: Security?, o2: Security?): Int {
        if (o1 == null || o2 == null) {
            return 0
        }

        return o2.code.compareTo(o1.code);
    }
}
