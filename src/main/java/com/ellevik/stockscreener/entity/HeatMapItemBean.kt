/*
 * Carries a named entry with nullable change, string list and color value.
 */
package com.ellevik.stockscreener.entity

data class HeatMapItemBean(
    val change: Double?,
    val name: String,
    val stockList: List<String>,
    val color:Int)
