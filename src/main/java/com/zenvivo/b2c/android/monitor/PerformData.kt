/*
 * Holds one page's monitoring record: the three constructor values fix its identity, while the
 * mutable fields collect URL, script results, errors and timing as checks run. Equality and
 * hashing use only the constructor values, so changing the mutable fields never alters how an
 * instance compares or hashes.
 */
package com.zenvivo.b2c.android.monitor

/**
 * Perf log 的数据模型
 * @param attachElapsedTime 页面相对attach到容器为window的时间
 * @param traceId 追踪id
 * @param pushPerformance 是否抽样
 * */
data class PerformData(
    val attachElapsedTime: Long,
    val traceId: String,
    val pushPerformance: Boolean
) {

    var isWhiteScreen = false
    var url = ""
    var userAgent = ""
    var dns = ""
    var performanceResult = ""
    var entriesResult = ""
    var errorMsg = mutableListOf<String>()
    var extData = mutableListOf<String>()

    var startTime: Long = 0
    var costTime: Long = 0
    var lastPerfCheck: Long = 0L
    var resultCount = 0
    var hasFinished = false
    var hasBeenmodified = false

    /**
     * Prints only the white-screen flag and the error messages, one per line.
     */
    override fun toString(): String {
        var info = "isWhiteScreen:$isWhiteScreen; errorMsg:"
        errorMsg.forEach {
            info += "\n$it"
        }
        return info
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PerformData) return false

        if (
            attachElapsedTime != other.attachElapsedTime
            || traceId != other.traceId
            || pushPerformance != other.pushPerformance
        ) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = attachElapsedTime.hashCode()
        result = 31 * result + traceId.hashCode()
        // For example, attachElapsedTime 5, traceId hash h and true give (31 × 5 + h) × 31 + 1.
        result = 31 * result + if (pushPerformance) 1 else 0
        return result
    }

}
