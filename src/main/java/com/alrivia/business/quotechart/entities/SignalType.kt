package com.alrivia.business.quotechart.entities

/**
 * NO_PERMISSION is a third state, so a when over this enum must handle more than up and down.
 */
enum class SignalType {
    UP, //涨
    DOWN, //跌
    NO_PERMISSION //无权限信号
}
