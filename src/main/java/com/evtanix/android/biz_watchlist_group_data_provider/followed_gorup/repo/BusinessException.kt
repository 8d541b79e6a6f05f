/*
 * Wraps a business error, carrying its message and status code.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo

class BusinessException(val msg: String, val statusCode:Int):Exception("message:${msg};statusCode: ${statusCode}")
