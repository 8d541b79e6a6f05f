package com.alrivia.business.account.bean

/**
 * 来宾Id查询的响应体
 */
data class QueryVisitorIdResponse(val userid: String,val account:String,val password:String)
