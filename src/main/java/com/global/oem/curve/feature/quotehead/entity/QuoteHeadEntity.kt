/*
 * A LiveData that publishes itself: callers set price, change, changeRate or message on the
 * instance, then call postUpdate so observers receive this same object.
 */
package com.global.oem.curve.feature.quotehead.entity

import androidx.lifecycle.LiveData

/**
 * @className: com.global.oem.curve.feature.quotehead.entity.QuoteHeadEntity
 * @description 首页行情数据实体类
 */
class QuoteHeadEntity : LiveData<QuoteHeadEntity>() {

    /**
     * 最新价
     */
    var price: String = "--"

    /**
     * 涨跌额
     */
    var change: String = "--"

    /**
     * 涨跌幅
     */
    var changeRate: String = "--"

    var message: String? = null


    /**
     * Observers get this mutable instance rather than a copy, so any field changed later is
     * visible through it too.
     */
    fun postUpdate() {
        postValue(this)
    }
}
