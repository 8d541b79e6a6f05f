/*
 * Timing record for one upstream channel request, identified by its frame, page, package and
 * instance IDs. times holds per-step timestamps with times[0] as the start, and extend,
 * shouldUpload and stepConsuming read offsets from that start. obtain() reuses objects from a
 * static linked pool that holds up to 30. recycle() resets the fields and pushes the object back
 * onto that pool under the shared lock.
 */
package com.zenvivo.android.b2c.libmonitor.log

import java.util.Arrays

/**
 * @description 通道上行请求日志上报bean
 */
open class TCPReqLogInfo(
    open var frameid: Int,
    open var pageid: Int,
    open var packageid: Int,
    open var instanceid: Int
) :
    ILogInfo {

    /**
     * 执行步骤
     */
    var step = 0

    /**
     * 请求返回的结果
     */
    open var rst = -1

    /**
     * 请求类型
     */
    open var type = TYPE_NORMAL
    open var traceid: String = ""
    /**
     * Index 0 is the start time, and shouldClear compares it with System.currentTimeMillis().
     */
    val times = LongArray(10)
    /**
     * Counters bumped by hit(), so the index must lie in 0..6. extend prints these counters when
     * step runs past the end.
     */
    private val hitCount = IntArray(7)
    open var sas: String? = null

    /**
     * 通道发生错误时所返回的错误码
     */
    open var errorcode = 0

    /**
     * 通道发生错误时所返回的错误信息
     */
    open var errormsg: String? = null
    var key: String? = null


    /**
     * 缓存队列
     */
    private var next: TCPReqLogInfo? = null
    private var isInUse = false
    fun hit(index: Int) {
        hitCount[index]++
    }

    val requestInfo: String
        get() = "${frameid}_${pageid}_${packageid}_$instanceid"

    val whichRequest: String
        get() = "${frameid}_${pageid}"

    /**
     * Joins times[i] - times[0] for i = 1..step with underscores. For example, times 100, 150,
     * 180, 230 with step 3 give "50_80_130". The loop stops at i = 7 and then appends a diagnostic
     * with the IDs and hit counts.
     */
    val extend: String
        get() {
            val sb = StringBuilder()
            var outOfIndex = false
            var i = 1
            while (i in 1..step) {
                if (i >= 7) {
                    outOfIndex = true
                    LogUtils.log().d(TAG, "${TAG}_getExtend: Fatal Error, out of index, i=$i, step=${step}, frameid=$frameid, pageid=$pageid")
                    break
                }
                sb.append(times[i] - times[0])
                sb.append('_')
                i++
            }
            // Drops the trailing underscore left by the last append.
            if (sb.isNotEmpty()) {
                sb.delete(sb.length - 1, sb.length)
            }
            if (outOfIndex) {
                sb.append("\n, IndexOutOfBounds,${key}_${step}_${frameid}_${pageid}_${packageid}")
                sb.append(", ${Arrays.toString(hitCount)}")
            }
            return sb.toString()
        }

    /**
     * 清理对象
     */
    fun recycle() {
        step = 0
        frameid = 0
        pageid = 0
        packageid = 0
        instanceid = 0
        traceid = ""
        rst = -1
        sas = null
        type = TYPE_NORMAL
        errorcode = 0
        errormsg = null
        key = null
        next = null
        isInUse = false
        var i = 0
        val size = hitCount.size
        while (i < size) {
            hitCount[i] = 0
            i++
        }
        // Pushes this object onto the pool head only while fewer than 30 are held; any extra
        // objects are not pooled.
        synchronized(sPoolSyn) {
            if (sPoolSize < MAX_POOL_SIZE) {
                next = sPoll
                sPoll = this
                sPoolSize++
            }
        }
    }

    /**
     * True once more than 20000 ms have passed since times[0].
     */
    fun shouldClear(): Boolean {
        return System.currentTimeMillis() - times[0] > CLEAR_INTERVAL_MILLS
    }

    /**
     * 耗时统计
     */
    fun shouldUpload(uploadThresHold: Long): Boolean {
        // Only steps 0..6 are read. For example, a threshold of 1000 with times[step] - times[0] =
        // 1500 returns true.
        return if (step < CORRECT_STEP) {
            times[step] - times[0] > uploadThresHold
        } else {
            LogUtils.log().d(TAG, "${TAG}HawkEyeInfo_shouldUpload step error!")
            false
        }
    }

    /**
     * 两个步骤之间的耗时，参数不合法时返回0
     */
    fun stepConsuming(step1: Int, step2: Int): Long {
        // Accepts only 0 <= step1 < step2 < 7. For example, (1, 3) gives times[3] - times[1],
        // while (3, 3) gives 0.
        if (step1 < 0 || step1 > step2 - 1 || step2 >= CORRECT_STEP) {
           return 0
        }
        return times[step2] - times[step1]
    }

    override fun toString(): String {
        return "HawkEyeInfo{" +
                "frameid=" + frameid +
                ", pageid=" + pageid +
                ", packageid=" + packageid +
                ", instanceid=" + instanceid +
                ", step=" + step +
                ", extend=" + extend +
                ", traceid=" + traceid +
                ", rst=" + rst
    }




    companion object {
        private var TAG: String = "HawkEyeInfo"

        private const val CORRECT_STEP = 7

        const val TYPE_NORMAL = 1

        const val TYPE_TIMEOUT = 2

        const val TYPE_NO_CONSUMED = 3

        const val TYPE_ABORT = 4

        private const val CLEAR_INTERVAL_MILLS = 1000 * 20

        private const val MAX_POOL_SIZE = 30
        private var sPoll: TCPReqLogInfo? = null

        /**
         * 缓存池锁
         */
        private val sPoolSyn = Byte
        private var sPoolSize = 0
        fun obtain(
            frameId: Int,
            pageId: Int,
            packageId: Int,
            instanceId: Int
        ): TCPReqLogInfo {
            // Pops the pool head under the lock, unlinks it and overwrites the four IDs; the other
            // fields keep the values that recycle() reset.
            synchronized(sPoolSyn) {
                if (sPoll != null) {
                    if (sPoll!!.isInUse) {
                        throw IllegalArgumentException("info has already in use")
                    }
                    val ret = sPoll!!
                    sPoll = sPoll!!.next
                    ret.next = null
                    sPoolSize--
                    ret.frameid = frameId
                    ret.pageid = pageId
                    ret.packageid = packageId
                    ret.instanceid = instanceId
                    ret.isInUse = true
                    return ret
                }
            }
            // When the pool is empty, a new instance is built outside the lock.
            return TCPReqLogInfo(frameId, pageId, packageId, instanceId)
        }
    }

}
