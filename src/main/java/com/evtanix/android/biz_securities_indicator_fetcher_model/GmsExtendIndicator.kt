/*
 * An Indicator holding extendValue; equality ignores it.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

/**
 * GMS网关返回的扩展数据
 */
class GmsExtendIndicator private constructor() : Indicator("", "") {
    lateinit var extendValue: String
}
