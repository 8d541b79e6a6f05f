/*
 * Extends the shared strategy config with HTTP monitoring settings. The slow-request threshold is
 * read from JSON in seconds and returned in milliseconds. A type code chooses whether failed
 * requests, slow requests, both or neither are monitored.
 */
package com.evtanix.android.monitor.http.strategy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evtanix.android.monitor.strategy.bean.StrategyConfigBean

@Keep
class HttpStrategyBean : StrategyConfigBean() {
    companion object {
        private const val MILLIONS = 1000

        /**
         * This 3000 ms fallback applies when the configured value is zero or negative; a
         * configured 5 is returned as 5000.
         */
        private const val SLOW_REQUEST_THRESHOLD: Int = 3 * MILLIONS

        private const val TYPE_NONE_REQUEST = 0
        private const val TYPE_SLOW_REQUEST = 1
        private const val TYPE_FAIL_REQUEST = 2
        private const val TYPE_ALL_REQUEST = 3
    }

    // 慢请求的时间配置
    @SerializedName("slow_load_threshold")
    var slowRequestThreshold: Int = 0
        get() {
            //时间单位是s,本地单位是ms
            return if (field <= 0) SLOW_REQUEST_THRESHOLD else field * MILLIONS
        }

    // 配置的类型
    var type: Int = TYPE_ALL_REQUEST

    // 是否需要监控失败请求
    fun isMonitorFailRequest(): Boolean {
        // Type 3 enables both failure and slow monitoring, and type 0 enables neither.
        return TYPE_ALL_REQUEST == type || TYPE_FAIL_REQUEST == type
    }

    // 是否需要监控慢请求
    fun isMonitorSlowRequest(): Boolean {
        return TYPE_ALL_REQUEST == type || TYPE_SLOW_REQUEST == type
    }
}
