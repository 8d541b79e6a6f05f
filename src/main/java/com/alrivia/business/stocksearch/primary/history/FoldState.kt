/*
 * The fold states reported to OnFoldStateListener; INIT precedes any report.
 */
package com.alrivia.business.stocksearch.primary.history

internal enum class FoldState {
    INIT,
    OPEN,
    FOLD
}
