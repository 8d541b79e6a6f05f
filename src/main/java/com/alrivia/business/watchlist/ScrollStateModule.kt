/*
 * Immutable pairing of an optional group id with an integer id.
 */
package com.alrivia.business.watchlist

data class ScrollStateModule(
    val groupId: String?,
    val id: Int
)
