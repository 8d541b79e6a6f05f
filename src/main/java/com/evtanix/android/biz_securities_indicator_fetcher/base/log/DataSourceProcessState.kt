package com.evtanix.android.biz_securities_indicator_fetcher.base.log

/**
 * Processing states of a data source request, kept in the log package.
 */
enum class DataSourceProcessState {
    WAIT, // 等待
    RESPONSE, // 响应
    ERROR, // 错误
    TIMEOUT, // 超时
    CANCEL // 取消
}
