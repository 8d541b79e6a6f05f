package com.evtanix.android.biz_watchlist_group_data_provider.base

/**
 * 网路错误
 */
class HttpException(
    msg: String,
    statusCode: Int,
) : Exception("$msg;statusCode: $statusCode")
