/*
 * Single-method callback receiving industry models keyed by string when values change.
 */
package com.alrivia.business.firstpage.component.industrytheme.layout

fun interface IndustryDataListener {
    fun onValueChange(list: Map<String, IndustryAndTopStockModel>)
}
