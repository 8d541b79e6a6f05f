/*
 * Holds the web-monitoring strategy that Gson fills from JSON under the SerializedName keys. Two
 * thresholds are scaled on read, and `type` is a bit mask read by three flag properties.
 */
package com.evtanix.android.monitor.web.strategy

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evtanix.android.monitor.strategy.bean.StrategyConfigBean

@Keep
open class WebStrategyBean : StrategyConfigBean() {

    /**
     * 白屏阈值
     */
    @SerializedName("white_screen_threshold")
    var whiteScreenThreshold: Int? = null

    /**
     * 加载缓慢阈值
     */
    @SerializedName("slow_load_threshold")
    var slowLoadThreshold: Int? = null
        get() {
            // Each read scales the stored value by 1000, so a stored 3 reads as 3000; null stays
            // null.
            return field?.times(1000)
        }

    @SerializedName("js_detect_interval")
    var pantInterval: Int? = null //（动脉曲线平直间隔时间）
    @SerializedName("js_min_count")
    var jamCount: Int? = null //（动脉曲线平直次数）

    @SerializedName("busi_type")
    var busType: Int = 0
    /**
     * Bit 1 turns on performance monitoring, bit 2 abnormal monitoring and bit 4 jam monitoring,
     * so 5 turns on performance and jam monitoring.
     */
    var type = 0

    @SerializedName("detect_delay_time")
    var detectDelayTime: Int? = null
        get() {
            return field?.times(1000)
        } //（页面加载检测是否成功时间）

    /**
     * 是否开启性能监测
     */
    val isMonitorPerformance: Boolean
        get() = (type and 1) > 0

    /**
     * 是否监测异常
     */
    val isMonitorAbnormal: Boolean
        get() = (type and 2) > 0

    /**
     * 是否开启动脉监测
     */
    val isJamMonitor: Boolean
        get() = (type and 4) > 0

}
