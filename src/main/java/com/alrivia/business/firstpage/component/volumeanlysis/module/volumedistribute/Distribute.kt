/*
 * One price level's sell, buy, unknow and total amounts, all nullable.
 */
package com.alrivia.business.firstpage.component.volumeanlysis.module.volumedistribute

data class Distribute (
    val price: Double? ,
    val sell: Double?,
    val buy: Double?,
    val unknow: Double?,
    val total: Double?,
){

}
