/*
 * Wraps a caught exception under a new message and keeps it as the cause.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.base

class IllegalDataException(msg: String, exception: Exception) : Exception(msg, exception)
