/*
 * Enumerates three result categories, ALL, SYMBOLS and NEWS, with no behaviour attached.
 */
package com.alrivia.business.stocksearch.search.result.repo

enum class ResultType {
    ALL,SYMBOLS,NEWS
}
