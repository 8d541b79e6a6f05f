/*
 * Brokerage types, each with a lowercase string value; AlriVia is the only entry.
 */
package com.alrivia.lib_http.work.annotation

enum class TradeRequestType(val value: String) {
    AlriVia("alrivia")
}
