/*
 * Four rate-change states: UNKNOWN, RASE, DOWN and KEEP.
 */
package com.alrivia.business.trade.model

enum class ChangeRateType {
    UNKNOWN,
    RASE,
    DOWN,
    KEEP
}
