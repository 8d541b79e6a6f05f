package com.alrivia.business.preload.model

/*
 * 业务名称与对应地址
 */
data class Business(
    var name: String,
    var url: String
)
