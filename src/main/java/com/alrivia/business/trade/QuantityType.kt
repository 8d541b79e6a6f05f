/*
 * Trade quantity by share count or by money, each with a string code.
 */
package com.alrivia.business.trade

enum class QuantityType(val value: String) {
    NUMBER("1"),
    MONEY("2");
}
