/*
 * Sealed base for announcement kinds, each giving a time, a stock and a prompt.
 */
package com.alrivia.business.quote.marketexplore.announce.idea

import com.alrivia.idea.Stock

import java.time.LocalDateTime

sealed interface IAnnouncement {
    val dateTime: LocalDateTime
    val stock: Stock
    val prompt: String
}
