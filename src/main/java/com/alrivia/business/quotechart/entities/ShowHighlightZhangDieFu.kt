/*
 * Immutable data class holding zhangDie and zhangFu strings plus an Int isUp, compared by value.
 */
package com.alrivia.business.quotechart.entities

data class ShowHighlightZhangDieFu(val zhangDie : String,val zhangFu : String,val isUp : Int)
