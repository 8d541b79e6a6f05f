package com.evtanix.android.biz_securities_indicator_fetcher.base

/**
 * 不合法数据异常
 */
class IllegalDataException:Exception()
