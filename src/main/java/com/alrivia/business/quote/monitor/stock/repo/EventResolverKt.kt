/*
 * Maps a dataid to an event type and a trading session using settings from LhSettingStore, which
 * is fetched through ServiceLocator5 on each call.
 */
@file:JvmName("EventResolverKt")

package com.alrivia.business.quote.monitor.stock.repo

import com.alrivia.business.quote.monitor.stock.EventType
import com.alrivia.idea.Text
import com.alrivia.idea.TradingTimeBucket
import unnamed.LhSettingStore
import unnamed.ServiceLocator5
import java.util.Locale

internal fun parseEventType(dataId: String):EventType{
    val lhSettingStore = ServiceLocator5.getService(LhSettingStore::class.java)
    // An unknown dataid yields type id -1 with empty text instead of failing.
    val eventMultiConfig = lhSettingStore.getModelByDataId(dataId)
        ?:return EventType.of(-1, Text.of(""))
    val groupId = eventMultiConfig.id
    // The config title becomes the Chinese name and the subtitle the English one.
    val name =  Text.ofLocales(
        mapOf(
            Locale.CHINESE to eventMultiConfig.title,
            Locale.ENGLISH to eventMultiConfig.subtitle
        ))
    return EventType.of(groupId, name)
}

internal fun parseTradingTimeBucket(dataId: String):TradingTimeBucket{
    val lhSettingStore =   ServiceLocator5.getService(LhSettingStore::class.java)
    val type =lhSettingStore.getPanStatus(dataId)
    // Only status values 1, 2 and 3 map to a session; any other value throws, so parseJsonEvent
    // drops that event.
    return when(type){
        1 -> TradingTimeBucket.PRE_TRADING
        2 ->TradingTimeBucket.TRADING
        3 -> TradingTimeBucket.POST_TRADING
        else -> throw Exception("tradingTimeBucket is illegal. dataId:${dataId}")
    }
}
