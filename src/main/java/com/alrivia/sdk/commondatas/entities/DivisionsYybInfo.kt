package com.alrivia.sdk.commondatas.entities

/*
* 下单营业部信息
* */
data class DivisionsYybInfo(
    var divisionId: String? = "0",
    var wtid: String? = "",
    var qsid: String? = "",
    var yybType: String? = "",
    var accountType: String? = ""
)
