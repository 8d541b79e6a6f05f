/*
 * Names the two built-in price scales by the string ids "left" and "right".
 */
package com.evtanix.android.finance.chart.model

/** 默认价格坐标系 */
enum class DefaultPriceScaleId(val id: String) {
    LEFT("left"),
    RIGHT("right");
}
