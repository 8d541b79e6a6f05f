/*
 * Distinguishes the two kinds of watchlist group: stocks and crypto.
 */
package com.alrivia.business.watchlists.contact

enum class GroupType {
    Stock,
    Crypto;
}
