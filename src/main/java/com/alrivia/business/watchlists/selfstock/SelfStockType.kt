/*
 * Defines two constants, STOCK and CRYPTO, that distinguish item kinds.
 */
package com.alrivia.business.watchlists.selfstock

enum class SelfStockType {
    STOCK, CRYPTO
}
