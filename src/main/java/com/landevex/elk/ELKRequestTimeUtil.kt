/*
 * Tracks TCP request timings keyed by instanceId and turns them into ELK log entities, and also
 * sends a few one-shot HTTP and quote-connection reports. startSocketRequest stores a TcpElkInfo
 * in tcpMap and queues it with TcpTimeoutManager. endTcpRequestTime fills in package details and
 * the end time and takes the entry off the timeout queue, but it leaves the entry in the map. An
 * entry then leaves tcpMap through the send methods, getTcpElkInfo, the timeout listener
 * registered in init, or the two-pass sweep in handleUnSendRequest. Each report goes to
 * ELKLogManager.addELKLog.
 */
package com.landevex.elk

import android.text.TextUtils
import android.util.Log

import com.landevex.elk.newelk.ELKUtils
import com.landevex.elk.newelk.entity.ELKHttpTimeEntity
import com.landevex.elk.newelk.entity.ELKTcpTimeEntity

import java.util.concurrent.ConcurrentHashMap

import unnamed.BuildChannel
import unnamed.LogUtil
import unnamed.MmkvManager

/**
 *
 * Description: ELKRequestTimeUtil
 *
 */
object ELKRequestTimeUtil {

    const val TAG = "ELKRequestTimeUtil"

    /**
     * Read once when the object is first initialised, so a later change to elk_log_enable has no
     * effect until the process restarts.
     */
    val logEnable = MmkvManager.getInstance().defaultMmkv.getBoolean("elk_log_enable", false)

    /**
     * Tcp请求耗时相关
     */
    var tcpMap = ConcurrentHashMap<Int, TcpElkInfo>()
    var tcpTimeoutManager: TcpTimeoutManager = TcpTimeoutManager.getInstance()

    /**
     * 检查未结束ELK请求
     */
    fun handleUnSendRequest() {
        // Two-pass sweep: an entry whose isFlag is false is only marked here, and it is reported
        // on a later call only if it is still in the map by then.
        val initList = tcpMap.elements()
        initList.iterator().forEach {
            if (it.isFlag){
                sendUnHandleReuqest(it);
            }else{
                it.isFlag = true
            }
        }
    }

    /**
     * 处理一些业务未发送ELK埋点逻辑，进行通用处理
     * - 只能统计到合理耗时
     */
    private fun sendUnHandleReuqest(it: TcpElkInfo?) {
        // The entry is removed before the threshold check, so an entry over the limit is dropped
        // without any report.
        tcpMap.remove(it?.instanceId)
        //耗时 <= 40s
        if (it != null && it.requsetTime <= 20 * 2000){
            // Reported only when requsetTime is at most 20 * 2000 = 40000; for example, 40001 is
            // discarded silently.
            val tcpEntity = ELKTcpTimeEntity(100, it.requsetTime, ELKEnum.ELKBusinessType.REQ_TIME)
            tcpEntity.packageId(it.packageId)
            tcpEntity.dataLength(it.packageLength)
            tcpEntity.message("业务未发送elk，统一处理")
            tcpEntity.info(it.pageId, it.requestParams, it.frameId, it.instanceId)
            ELKLogManager.addELKLog(tcpEntity)
        }
    }

    /**
     *  初始化
     */
    init {
        //设置超时监听
        tcpTimeoutManager.setTimeOutListener {
            // Only an entry still in the map is reported, and its end timestamp is stamped at the
            // moment of timeout; the remove inside sendTcpWarningElk then finds nothing.
            tcpMap.remove(it.instanceId)?.let {
                it.endTimeStamp = System.currentTimeMillis()
                sendTcpWarningElk(it, "Tcp请求超时", ELKEnum.ELKBusinessType.COMMON, true)
            }
        }
    }

    /**
     * 开始计时
     */
    fun startSocketRequest(instanceId: Int?, pageId: String?, requestType: Int, packageId: Int, currentTime: Long,
                           requestParams: String? = "") {
        // Null or non-positive ids are not tracked, and request types flagged by isNoElkRequestId
        // are skipped, so later calls keyed by that id find no entry.
        if (instanceId == null || instanceId <= 0) return
        if (!tcpTimeoutManager.isNoElkRequestId(requestType)) {
            // The sixth argument adds currentTime to the present time rather than using it
            // directly; for example, currentTime 15000 at a present time of 1000 gives 16000.
            TcpElkInfo(instanceId, System.currentTimeMillis(), pageId, requestType, packageId,
                    System.currentTimeMillis() + currentTime,
                    requestParams).let {
                // put replaces any earlier record with the same instanceId.
                tcpMap.put(instanceId, it)
                tcpTimeoutManager.addToQueue(it) //超时需要被加入到队列
            }
        }
    }


    /**
     * 结束计时
     */
    fun endTcpRequestTime(instanceId: Int, packageId: Int, packageLen: Int) {
        // Untracked ids are ignored. Fields that are already set are kept, so the first end call
        // wins, and the entry stays in tcpMap for a later send call or the sweep.
        val info = tcpMap[instanceId] ?: return
        if (TextUtils.isEmpty(info.packageId)) info.packageId = packageId.toString()
        if (TextUtils.isEmpty(info.packageLength)) info.packageLength = packageLen.toString()
        if (info.endTimeStamp <= 0) info.endTimeStamp = System.currentTimeMillis()   //设置结束时间
        if (logEnable)
            LogUtil.debug(TAG, "endTcpRequestTime packageId= $packageId; packageLength=$packageLen; info= $info")
        tcpTimeoutManager.removeFromQueue(instanceId)
    }


    /**
     * 获取记录值
     */
    fun getTcpElkInfo(instanceId: Int): TcpElkInfo? {
        // Removes as it returns, so a second call, or an id-based send method, finds nothing for
        // this id afterwards.
        return tcpMap.remove(instanceId)
    }


    /**
     * 发送tcp 请求异常
     */
    fun sendTcpErrorElk(instanceId: Int, errorMsg: String, businessType: ELKEnum.ELKBusinessType) {
        // Removing first means this id is reported at most once by the id-based senders, and
        // unknown ids send nothing.
        val info = tcpMap.remove(instanceId) ?: return
        val entity = ELKTcpTimeEntity(-1003, info.requsetTime, businessType);
        entity.packageId(info.packageId)
        entity.dataLength(info.packageLength)
        entity.businessType(businessType)
        entity.message(errorMsg)
        entity.error(info.pageId, info.requestParams, info.frameId, info.instanceId)
        ELKLogManager.addELKLog(entity)
        // Console output happens only outside the intranet channel, and only when logEnable is
        // set.
        if (!BuildChannel.isIntranet() && logEnable) {
            Log.d(TAG, "发送Tcp error:$errorMsg entity= ${entity.tcpExtObj}")
        }
    }


    /**
     * 发送tcp 请求警告
     */
    @JvmOverloads
    fun sendTcpWarningElk(info: TcpElkInfo?, errorMsg: String?, bt: ELKEnum.ELKBusinessType, isTimeout: Boolean = false) {
        // Takes the record itself rather than an id, so it still reports when the timeout listener
        // has already removed the entry from tcpMap.
        info ?: return
        tcpMap.remove(info.instanceId)
        val entity = ELKTcpTimeEntity(103, info.requsetTime, bt);
        entity.packageId(info.packageId)
        entity.dataLength(info.packageLength)
        entity.businessType(bt)
        entity.message(errorMsg)
        entity.warning(info.pageId, info.requestParams, info.frameId, info.instanceId, isTimeout)
        ELKLogManager.addELKLog(entity)
        if (!BuildChannel.isIntranet() && logEnable) {
            Log.d(TAG, "发送Tcp Warning :${errorMsg} entity= ${entity.tcpExtObj}")
        }
    }


    /**
     * 发送tcp 请求信息
     */
    fun sendTcpInfoElk(instanceId: Int, errorMsg: String?, businessType: ELKEnum.ELKBusinessType) {
        // Same remove-then-report pattern as sendTcpErrorElk, but built with info instead of
        // error.
        val info = tcpMap.remove(instanceId) ?: return
        val entity = ELKTcpTimeEntity(101, info.requsetTime, businessType);
        entity.packageId(info.packageId)
        entity.dataLength(info.packageLength)
        entity.businessType(businessType)
        entity.message(errorMsg)
        entity.info(info.pageId, info.requestParams, info.frameId, info.instanceId)
        ELKLogManager.addELKLog(entity)
        if (!BuildChannel.isIntranet() && logEnable) {
            Log.d(TAG, "发送Tcp info:$errorMsg entity=  ${entity.tcpExtObj}")
        }
    }

    /**
     * 发送 云搜索 http请求错误
     */
    fun sendHttpStockSearchErrorTime(ips: Array<String>?, url: String?, requestParams: String, errorMsg: String?, usedTime: Long) {
        // Only the first address is used, and a null or empty array gives an empty string in the
        // message.
        val ip = if (ips.isNullOrEmpty()) "" else ips[0]
        val entity = ELKHttpTimeEntity(111, usedTime, ELKEnum.ELKBusinessType.CLOUD_SEARCH)
        entity.url(url)
        entity.reqBody(requestParams)
        entity.message("云搜索耗时统计接口错误,$ip,error:${errorMsg}")
        entity.logType(ELKEnum.ELKLogType.E)
        ELKLogManager.addELKLog(entity)
    }


    /**
     * 发送 云搜索 http请求耗时
     */
    fun sendHttpStockSearchTime(time: Long, ips: Array<String>?, url: String, requestParams: String) {
        // Same first-address rule as above, but the address goes into ext rather than into the
        // message.
        val ip = if (ips.isNullOrEmpty()) "" else ips[0]
        val entity = ELKHttpTimeEntity(111, time, ELKEnum.ELKBusinessType.CLOUD_SEARCH)
        entity.url(url)
        entity.reqBody(requestParams)
        entity.ext("stockSearchIP:$ip")
        entity.message("云搜索耗时统计")
        entity.businessType(ELKEnum.ELKBusinessType.CLOUD_SEARCH)
        ELKLogManager.addELKLog(entity)
    }

    /**
     * hq连接超时
     */
    fun timeoutHQConnect() {
        // Delegates to ELKUtils with no TCP record involved.
        ELKUtils.sendWarningElk(-1000, "行情连接超时", ELKEnum.ELKBusinessType.HQ)
    }
}
