package com.zenvivo.android.b2c.falcon.adapter

/**
 * url重写处理
 */
interface IUrlOverrideAdapter {
    /**
     * 判断是否需要重写
     * @return null 不重写，否则重写
     */
    fun overrideUrl(url: String?): String?
}
