/*
 * Bundles the reminder cards into one IBrokerType item whose getBrokerType returns 256.
 */
package com.alrivia.trading_account.model

import java.io.Serializable

/**
 * 财报分红拆股
 */
class TradeReminderWrapper(var reminderList: List<TradeReminderInfo> = mutableListOf()) : IBrokerType,
    Serializable {
    companion object {

    }

    override fun getBrokerType(): Int {
        return 256
    }
}
