/*
 * Holds an entry's fixed type, plus a mutable position and visibility.
 */
package com.alrivia.business.aime.chat

data class AnywhereInfo(
    var position: Int,
    val type: Type,
    var show: Boolean
)
