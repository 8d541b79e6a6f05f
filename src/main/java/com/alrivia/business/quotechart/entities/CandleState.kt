package com.alrivia.business.quotechart.entities

/**
 * ChartEntryExtras defaults to Normal unless told otherwise.
 */
enum class CandleState {
    Normal,//正常
    DeList,//退市
    Unlisted,//未上市
    Illegal,//非法
}
