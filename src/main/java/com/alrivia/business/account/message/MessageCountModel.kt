package com.alrivia.business.account.message

import com.alrivia.business.account.model.AccountModel

/**
 * Asks the server for the message overview and hands on the sum of the unread counts of all
 * entries. The count is also kept in [MessageStatus.unreadCount].
 */
class MessageCountModel {

    fun interface Callback {
        fun onCount(count: Int)
    }

    fun request(callback: Callback) {
        AccountModel().messageOverview.subscribe({ baseModel ->
            val count = baseModel?.data?.sumOf { it.unread } ?: 0
            MessageStatus.unreadCount = count
            callback.onCount(count)
        }, { e ->
            e.printStackTrace()
        })
    }
}
