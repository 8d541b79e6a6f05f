/*
 * Joins message and status code into the exception text; neither is kept as a property.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.followed_gorup.repo

class HttpException(msg:String, statusCode:Int):Exception("${msg};statusCode: ${statusCode}")
