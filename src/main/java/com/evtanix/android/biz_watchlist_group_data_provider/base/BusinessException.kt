package com.evtanix.android.biz_watchlist_group_data_provider.base

/**
 * 业务错误，接口请求返回的错误码对应的错误信息
 */
class BusinessException(
    val errorMsg: String,
    val statusCode: Int,
) : Exception("message:$errorMsg;statusCode: $statusCode")
