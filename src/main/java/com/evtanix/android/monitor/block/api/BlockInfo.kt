/*
 * Holds one hang report as a mutable data class that BlockMonitor serializes with MonitorGson
 * before saving.
 */
package com.evtanix.android.monitor.block.api

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Cost and threshold default to -1 as unset, and unannotated properties use their own names as
 * JSON keys.
 */
@Keep
data class BlockInfo(
    //卡顿耗时
    @SerializedName("hang_cost_time")
    var blockCost: Long = -1L,
    //卡顿堆栈
    @SerializedName("exception_stack")
    var blockStack: String? = null,
    //卡顿顶部堆栈
    @SerializedName("top_stack")
    var topStack: String? = null,
    //卡顿上报阈值
    @SerializedName("block_threshold")
    var blockThreshold: Long = -1L,
    //卡顿发生时对应的page.
    var page: String? = null,
    //cbas统计信息
    @SerializedName("cbsa_info")
    var cbasInfo: String? = null,
    //上报的进程时间
    @SerializedName("exception_time")
    var exceptionTime: Long? = null,
    //cpu使用率
    var cpuRate: Int? = 0,
    //总内存
    var totalMemory: Long? = 0,
    //剩余内存
    var freeMemory: Long? = 0,
)
