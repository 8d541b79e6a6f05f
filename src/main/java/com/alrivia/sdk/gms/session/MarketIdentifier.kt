/*
 * Pairs each supported market with the string key that identifies it.
 */
package com.alrivia.sdk.gms.session

enum class MarketIdentifier(val key: String) {
    US("uus"),
    CRYPTO("udc")
}
