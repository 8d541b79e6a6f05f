/*
 * A StringValue that also carries a color, which toString shows.
 */
package com.evtanix.android.biz_securities_indicator_fetcher_model

/**
 * 有颜色的字符串
 */
class ColoredStringValue(content: String, val color: Int) : StringValue(content) {
    override fun toString(): String {
        return "content:" + content + ",color:" + color
    }
}
