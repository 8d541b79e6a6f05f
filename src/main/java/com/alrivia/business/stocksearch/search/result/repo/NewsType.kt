/*
 * Enumerates three news positions, BEFORE, AFTER and TAB, with no behaviour attached.
 */
package com.alrivia.business.stocksearch.search.result.repo

enum class NewsType {
    BEFORE, AFTER, TAB
}
