package com.alrivia.business.quote.monitor.sector

import com.alrivia.idea.Text
import java.util.Locale

/**
 * 板块异动的事件类型: the data ids a sector event subscription asks for, each with the name shown
 * for an event of that id. The ids are this client's own names; the code holds no server list.
 */
enum class GeneralEventType(val value: EventType) {
    OPEN_CHANGE(type("open_change", "竞价异动", "Auction Change")),
    OPEN_STRONG(type("open_strong", "竞价转强", "Auction Strengthening")),
    OPEN_DROP(type("open_drop", "竞价转弱", "Auction Weakening")),
    PLATE_RISING(type("plate_rising", "板块飙涨", "Sector Surging")),
    PLATE_DROP(type("plate_drop", "板块大跌", "Sector Plunging")),
    PLATE_STRONG(type("plate_strong", "板块走强", "Sector Strengthening")),
    PLATE_PUNY(type("plate_puny", "板块偏弱", "Sector Weak")),
    PLATE_STRONG_CONTINUOUS(type("plate_strong_continuous", "板块连续走强", "Sector Keeps Strengthening")),
    PLATE_PUNY_CONTINUOUS(type("plate_puny_continuous", "板块连续走弱", "Sector Keeps Weakening")),
    PLATE_WARMER(type("plate_warmer", "板块回暖", "Sector Recovering")),
    PLATE_BOTTOMING_OUT(type("plate_bottoming_out", "板块触底企稳", "Sector Bottoming Out"))
}

private fun type(id: String, chinese: String, english: String): EventType {
    return EventType(id, Text.ofLocales(mapOf(Locale.CHINESE to chinese, Locale.ENGLISH to english)))
}
