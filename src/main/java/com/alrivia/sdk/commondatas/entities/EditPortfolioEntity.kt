/*
 * Holds one portfolio edit entry; all nine fields, shares and price too, are Strings.
 */
package com.alrivia.sdk.commondatas.entities

data class EditPortfolioEntity(
    var stockCode:String,
    var stockMarket:String,
    var type:String,
    var manualId:String,
    var stockName:String,
    var transDate:String,
    var shares:String,
    var price:String,
    var uuid:String
)
