package com.evtanix.android.biz_securities_indicator_fetcher.base

/**
 * 标识业务错误，包含错误码
 */
class BusinessException(val msg: String,
                            val code:Int):Exception("message:${msg};statusCode: ${code}")
