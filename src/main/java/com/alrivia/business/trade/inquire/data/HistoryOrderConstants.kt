/*
 * Row type codes for the history order list; GroupItemEntity defaults to TYPE_GROUP.
 */
package com.alrivia.business.trade.inquire.data

class HistoryOrderConstants {

    companion object {
        const val TYPE_GROUP = 111
        const val TYPE_ITEM = 222
        const val TYPE_FOOT = 333
    }
}
