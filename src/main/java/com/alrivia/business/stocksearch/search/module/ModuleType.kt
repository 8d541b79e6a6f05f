/*
 * Names two module positions, BEFORE and AFTER, with no extra data.
 */
package com.alrivia.business.stocksearch.search.module

internal enum class ModuleType {
    BEFORE,

    AFTER;

}
