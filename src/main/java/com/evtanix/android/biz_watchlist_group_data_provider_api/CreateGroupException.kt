/*
 * Exception holding an integer error code and an optional message, which also becomes the standard
 * exception message.
 */
package com.evtanix.android.biz_watchlist_group_data_provider_api

class CreateGroupException(
    val errorCode: Int,
    val errorMsg: String?,
) : Exception(errorMsg)
