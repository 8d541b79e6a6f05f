/*
 * Collects indicator results for one IndicatorRequest: a stock code, an incremental flag and items
 * keyed by indexId. Items go in through putData and come out through getData.
 */
package com.zenvivo.b2c.android.datacenter.internal.model

import com.zenvivo.b2c.android.datacenter.IndicatorDataItem
import com.zenvivo.b2c.android.datacenter.IndicatorRequest

class InnerIndicatorData(val originReq: IndicatorRequest) {

    /**
     * 股票代码
     */
    var code: String? = null

    // 是否是增量数据
    var isIncremental = false
        private set

    // 从 indexId 到 IndicatorDataItem 的映射
    private val mData: MutableMap<String, IndicatorDataItem> = mutableMapOf()

    // 对外公开时只能返回不可修改的 map 引用
    fun getData(): Map<String, IndicatorDataItem> {
        // Returns the live backing map typed as read-only, so later putData or clear calls show
        // through references obtained earlier.
        return mData
    }

    private fun dumpMap(): String {
        val strBuf = StringBuilder()
        strBuf.append("{")
        // Keys are left out and each item is followed by ", ", so two items print as "{a, b, }".
        for ((_, value) in mData) {
            strBuf.append("${value}, ")
        }
        return strBuf.append("}").toString()
    }

    override fun toString(): String {
        return "code=$code, isIncremental=$isIncremental, originReq=$originReq, data=${dumpMap()}"
    }

    fun clear() {
        mData.clear()
    }

    fun isEmpty(): Boolean {
        return mData.isEmpty()
    }

    /**
     * A null indexId or item is silently dropped, and a repeated indexId replaces the earlier
     * item.
     */
    fun putData(indexId: String?, data: IndicatorDataItem?) {
        if (indexId != null && data != null) {
            mData[indexId] = data
        }
    }
}
