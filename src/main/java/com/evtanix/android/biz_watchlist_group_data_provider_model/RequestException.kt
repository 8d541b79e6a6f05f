/*
 * Data class exception with an integer code and optional message; equality compares both of these
 * fields.
 */
package com.evtanix.android.biz_watchlist_group_data_provider_model

data class RequestException(
    val errorCode: Int,
    val errorMsg: String?,
) : Exception(errorMsg)
