package com.alrivia.business.account.bean

import com.alrivia.lib_http.BaseRequestBean

/**
 * 来宾Id查询的请求参数
 */
data class QueryVisitorIdRequest(val udid: String,val clientType:String):BaseRequestBean()
