package com.alrivia.business.quote.pto.enums

/**
 * 点击表头，出现的对话框类型
 */
enum class DialogTypeEnum {
    //过往表现对话框
    PAST_PERFORMANCE,

    //过滤条件对话框
    FILTER
}
