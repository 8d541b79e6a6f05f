package com.evtanix.android.biz_securities_indicator_fetcher.base

// 获取Cookie异常
class CookieException: Exception()
