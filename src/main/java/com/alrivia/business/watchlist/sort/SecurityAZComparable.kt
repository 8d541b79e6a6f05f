/*
 * Orders securities ascending by code with case-sensitive String natural order; a null on either
 * side compares as equal.
 */
package com.alrivia.business.watchlist.sort

import com.evtanix.android.biz_quote_base_api.Security

import java.util.Comparator

class SecurityAZComparable : Comparator<Security> {
    override fun compare(o1: Security?, o2: Security?): Int {
        if (o1 == null || o2 == null) {
            return 0
        }

        return o1.code.compareTo(o2.code);
    }
}
