package com.alrivia.business.trade.inquire.data

/**
 * One row of the order history list; type is its view type, see [HistoryOrderConstants]. An
 * order row is TYPE_ITEM unless told otherwise.
 */
open class BaseOrderEntity(var type: Int = HistoryOrderConstants.TYPE_ITEM)
