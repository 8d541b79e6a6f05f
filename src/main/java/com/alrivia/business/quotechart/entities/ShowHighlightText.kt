/*
 * Pairs a chart Entry with two mutable texts and a ShowHighlightZhangDieFu that starts null.
 */
package com.alrivia.business.quotechart.entities

import com.alrivia.sdk.charts.data.Entry

data class ShowHighlightText(var chText : String,var enText : String,val entry : Entry){
     var zhangDieFu: ShowHighlightZhangDieFu? = null
}
