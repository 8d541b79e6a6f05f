/*
 * Records the progress of each TCP request as timestamped steps and uploads it as text through the
 * monitor service. buildRequest creates one TCPReqLogInfo per instance id and stores the list in
 * sMapping under the current sas plus the packageId. The send, response and receive callbacks then
 * add steps to entries in that list. An entry leaves the map in one of four ways:
 * processReceiveData completes it, uploadForTimeOut flushes the whole package, the 25 s
 * IntervalClearRunnable drops entries whose shouldClear() is true, or clear() empties everything.
 * setConfig must run with uploads open before step tracking, uploads or the periodic clearing take
 * place.
 */
package com.zenvivo.android.b2c.libmonitor.monitor

import android.text.TextUtils
import android.util.SparseArray
import com.zenvivo.android.b2c.libmonitor.CommunicationMonitorManager
import com.zenvivo.android.b2c.libmonitor.ICommunicationMonitorService
import com.zenvivo.android.b2c.libmonitor.config.DefaultConfig
import com.zenvivo.android.b2c.libmonitor.config.ILogConfig
import com.zenvivo.android.b2c.libmonitor.log.LogUtils
import com.zenvivo.android.b2c.libmonitor.log.TCPReqLogInfo
import com.zenvivo.android.b2c.libmonitor.textbuild.IUploadTextBuild
import com.zenvivo.android.b2c.libmonitor.upload.ILogUploadTask
import java.util.concurrent.ConcurrentHashMap

class TCPReqMonitor(
    textBuild: IUploadTextBuild,
    uploadTask: ILogUploadTask
) : ITCPReqMonitor<TCPReqLogInfo> {

    /**
     * Holds a DefaultConfig until setConfig replaces it, and every callback checks isUploadOpen on
     * it first.
     */
    private var mConfig: ILogConfig = DefaultConfig()

    private var mUploadHandler: ILogUploadTask? = uploadTask

    /**
     * Counts only the entries that autoUploadTimeoutInfo actually uploaded; skipped entries are
     * not counted.
     */
    private var mAutoUploadTimeoutLogCount: Int = 0

    private var mTextBuild: IUploadTextBuild? = textBuild

    private val mMonitorService: ICommunicationMonitorService = CommunicationMonitorManager.INSTANCE.service

    /**
     * Maps the key "sas_packageId" to the entries of one request. Each list is also the lock
     * object for its own entries, so every read or change of a list happens inside
     * synchronized(list).
     */
    private val sMapping = ConcurrentHashMap<String, MutableList<TCPReqLogInfo>>()

    override fun addUploadInfo(info: TCPReqLogInfo) {
        // 不做处理
    }

    /**
     * Flushes every pending entry of the package: it fills each entry's remaining steps with the
     * current time, sets type 2 and appends its text to one upload. Each entry is then recycled
     * and the list is cleared and dropped from the map.
     */
    override fun uploadForTimeOut(packageId: Int) {
        if (!mConfig.isUploadOpen) {
            return
        }

        if (isRealDataPackage(packageId)) { //实时数据便不做处理了
            return
        }

        if (mTextBuild == null) {
            LogUtils.log().d(TAG, "TCPReqMonitorTextBuild is null, init() has not been invoke")
            return
        }

        val key = generateKey(packageId)
        val infoList = sMapping[key]
        if (infoList == null || infoList.isEmpty()) {
            return
        }

        // The list is filled, cleared and measured under its own lock, so step callbacks on other
        // threads cannot change it while the text is built.
        var list: MutableList<TCPReqLogInfo>? //用临时变量处理，省的多个地方都用sMapping
        val sbText = StringBuilder()
        val size: Int
        synchronized(infoList) {
            list = infoList
            size = list!!.size
            //将所有数据的步骤补齐
            val time = System.currentTimeMillis()
            for (info in list!!) {
                increaseStepForTimeout(info, time)
                info.sas = mMonitorService.getSas()
                info.type = 2
                sbText.append(
                    mTextBuild!!.buildTCPReqUploadText(info)
                )
                info.recycle()
            }
            list!!.clear()
        }
        // The two-argument remove drops the key only while it still maps to this same list, so a
        // list that buildRequest stored under the key in the meantime stays.
        sMapping.remove(key, infoList)

        if (sbText.isNotEmpty()) {
            mMonitorService.upload(sbText.toString(), "uploadForTimeOut")
            LogUtils.log().d(
                TAG,
                "TCPReqMonitor_uploadForTimeOut: packageid= $packageId 's request info to upload, uploadsize=${size}, mapSize=${sMapping.size}"
            )
        }
    }

    /**
     * addRequestToQueue, sendBegin and sendEnd all go through checkAndAddStep. Each call therefore
     * moves every entry of the package forward one step and does not look at instance ids.
     */
    override fun addRequestToQueue(packageId: Int) {
        checkAndAddStep(packageId)
        LogUtils.log().d(TAG, "TCPReqMonitor_addRequestToQueue: packageId:{}", packageId)
    }

    /**
     * Advances only the entry whose instanceid matches, and passes rst as -1 so that the entry's
     * existing rst is kept.
     */
    override fun addRspToQueue(packageId: Int, instanceId: Int) {
        if (!mConfig.isUploadOpen) {
            return
        }

        if (isRealDataPackage(packageId)) { //实时数据便不做处理了
            return
        }

        addStepLog(packageId, instanceId, -1)

        LogUtils.log()
            .d(TAG, "TCPReqMonitor_addRspToQueue: packageId:{},instanceId:{}", packageId, instanceId)
    }

    override fun sendBegin(packageId: Int) {
        checkAndAddStep(packageId)
        LogUtils.log().d(TAG, "TCPReqMonitor_sendBegin: packageId:{}", packageId)
    }

    override fun sendEnd(packageId: Int) {
        checkAndAddStep(packageId)
        LogUtils.log().d(TAG, "TCPReqMonitor_sendEnd: packageId:{}", packageId)
    }

    override fun receiveResponse(packageId: Int, instanceId: Int, rst: Int) {
        if (!mConfig.isUploadOpen) {
            return
        }

        if (isRealDataPackage(packageId)) { //实时数据便不做处理了
            return
        }

        addStepLog(packageId, instanceId, rst)

        LogUtils.log()
            .d(TAG, "TCPReqMonitor_receiveResponse: packageId:{},instanceId:{}", packageId, instanceId)
    }

    /**
     * Unlike the response callbacks, this path does not skip the real-data package ids. It returns
     * when sas is empty, since the key is built from it.
     */
    private fun checkAndAddStep(packageId: Int) {
        if (!mConfig.isUploadOpen) {
            return
        }

        if (TextUtils.isEmpty(mMonitorService.getSas())) {
            return
        }

        addStepLog(packageId, -1, -1)
    }

    /**
     * An instanceId of -1 advances every entry of the package; any other value advances only the
     * matching entries. A key with no list is only logged, because buildRequest never created
     * entries for it or they were already removed.
     */
    private fun addStepLog(packageId: Int, instanceId: Int, rst: Int) {
        val key = generateKey(packageId)
        val infoList = sMapping[key]
        if (infoList != null) {
            synchronized(infoList) {
                val time = System.currentTimeMillis()
                for (info in infoList) {
                    if (instanceId == -1) { //如果是-1就全部步骤加上
                        increaseStep(info, time)
                        // Only a positive rst is stored, so the -1 passed by the step callbacks
                        // never overwrites a result.
                        if (rst > 0) {
                            info.rst = rst
                        }
                    } else { //只要加对应的步骤
                        if (info.instanceid == instanceId) {
                            increaseStep(info, time)
                            if (rst > 0) {
                                info.rst = rst
                            }
                        }
                    }
                }
            }
        } else {
            LogUtils.log().d(TAG, "TCPReqMonitor_addStepLog: list is null where key=$key")
        }
    }

    /**
     * Completes one request: it adds the final step to the first entry with the matching
     * instanceId and takes it out of the list. The entry is uploaded as type 1 only if
     * shouldUpload passes the configured threshold, and it is recycled in either case.
     */
    override fun processReceiveData(packageId: Int, instanceId: Int) {
        if (!mConfig.isUploadOpen) {
            return
        }

        if (isRealDataPackage(packageId)) {//直接返回不逆境处理了
            return
        }
        LogUtils.log()
            .d(TAG, "TCPReqMonitor_processReceiveData: packageId:{},instanceId:{}", packageId, instanceId)

        if (mUploadHandler == null || mTextBuild == null) {
            LogUtils.log()
                .d(TAG, "TCPReqMonitor_processReceiveData:uploadHandler or textBuild have not inited")
            return
        }

        val key = generateKey(packageId)

        val infoList = sMapping[key]
        if (infoList != null && infoList.isNotEmpty()) {
            var fullInfo: TCPReqLogInfo? = null
            synchronized(infoList) {
                val time = System.currentTimeMillis()
                for (info in infoList) {
                    if (info.instanceid == instanceId) {
                        increaseStep(info, time)
                        // 主要是该点了，完成了list的随机删除
                        fullInfo = if (infoList.remove(info)) {
                            info
                        } else {
                            null
                        }
                        break
                    }
                }
            }

            // Drops the map entry once its last request is done. The two-argument remove again
            // keeps any list that replaced this one.
            if (fullInfo != null && infoList.isEmpty()) {
                sMapping.remove(key, infoList)
            }

            LogUtils.log()
                .d(
                    TAG,
                    "TCPReqMonitor_processReceiveData: fullinfo, " + fullInfo + ", mapSize=" + sMapping.size+",pakageid:"+packageId+",instanceid:"+instanceId
                )

            if (fullInfo != null) {
                // The upload depends on shouldUpload with the config's uploadThresHold converted
                // to Long.
                if (fullInfo!!.shouldUpload(mConfig.uploadThresHold.toLong())) {
                    fullInfo!!.sas = mMonitorService.getSas()
                    fullInfo!!.type = 1
                    val text = mTextBuild!!.buildTCPReqUploadText(fullInfo!!)
                    mMonitorService.upload(text, "processReceiveData")
                    LogUtils.log().d(TAG, "TCPReqMonitor_processReceiveData: addUpload, $text")
                } else {
                    LogUtils.log().d(TAG, "TCPReqMonitor_processReceiveData: should not upload")
                }

                // Recycling happens after the text is built, whether or not it was uploaded,
                // because the entry is no longer reachable from sMapping.
                fullInfo!!.recycle()
            }
        }
    }

    /**
     * Marks requests as aborted with type 4 and the given code and message, but leaves them in the
     * list. They are uploaded later by the interval clearing, by uploadForTimeOut, or by clear,
     * which drops them without upload.
     */
    override fun processAbortData(
        packageId: Int,
        instanceId: Int,
        abortCode: Int,
        abortMessage: String?
    ) {
        LogUtils.log()
            .d(
                TAG,
                "TCPReqMonitor_processAbortData packageId:{},instanceId:{},abortCode:{},abortMessage:{},",
                packageId,
                instanceId,
                abortCode,
                abortMessage
            )

        if (!mConfig.isUploadOpen) {
            return
        }

        if (isRealDataPackage(packageId)) { //直接返回不逆境处理了
            return
        }

        val key = generateKey(packageId)
        val list = sMapping[key]
        if (list != null && list.isNotEmpty()) {
            synchronized(list) {
                val time = System.currentTimeMillis()
                for (info in list) {
                    // A positive instanceId marks only the first matching entry. Zero or any
                    // negative value marks every entry of the package and adds no step.
                    if (instanceId > 0) { //为0的情况下相当于全部都取消
                        if (info.instanceid != instanceId) {
                            continue
                        }
                    }

                    info.type = 4
                    info.errorcode = abortCode
                    info.errormsg = abortMessage

                    // The abort step is recorded only for a single instance, and the break stops
                    // the loop after that first match.
                    if (instanceId > 0) {
                        increaseAbortStep(info, time)
                        break
                    }
                }
            }
        } else {
            LogUtils.log().d(TAG, "TCPReqMonitor_processAbortData: list is null where key=$key")
        }
    }

    /**
     * Steps run from 0 to STEP_COUNT - 1, and times and hit use the step as an index. For example,
     * step 5 becomes 6, and times[6] is written because 6 < 7. From step 6 the count still becomes
     * 7, but nothing is recorded and only a log line is written.
     */
    private fun increaseStep(info: TCPReqLogInfo, time: Long) {
        val step = info.step + 1
        info.step = step

        if (step < STEP_COUNT) {
            info.times[step] = time
            info.hit(step)
        } else {
            LogUtils.log()
                .d(TAG, "TCPReqMonitor_increaseStep: Fatal Error, step is going out of index, step=$step, $info")
        }
    }

    /**
     * Only a move from step 3 to step 4 is recorded. From any other step the entry is left
     * unchanged and a log line is written.
     */
    private fun increaseAbortStep(info: TCPReqLogInfo, time: Long) {
        val step = info.step + 1
        if (step == 4) { //只有下一步为4时才记录中断步骤
            info.step = step
            info.times[step] = time
            info.hit(step)
        } else {
            LogUtils.log()
                .d(TAG, "TCPReqMonitorincreaseAbortStep: Fatal Error, step is not 4,$step, $info")
        }
    }

    /**
     * 为删除而制作的步骤转换方法增加
     */
    private fun increaseStepForTimeout(info: TCPReqLogInfo, time: Long) {
        // Fills every step after the current one with the same time. For example, from step 2 it
        // writes steps 3, 4, 5 and 6. From step 6 the loop body never runs.
        var step = info.step
        //将步骤设置到最后一个步骤
        while (++step < STEP_COUNT) {
            info.step = step
            info.times[step] = time
            info.hit(step)
        }
    }

    /**
     * Creates the tracking entries for one request frame: one TCPReqLogInfo per instance id, each
     * with times[0] set to now and step 0 hit. They are stored as a new list under the key
     * "sas_packageId".
     */
    override fun buildRequest(frameId: Int, packageId: Int, traceId: String?, pageIdMappingInstanceId: SparseArray<Int>?) {
        if (!mConfig.isUploadOpen) {
            return
        }

        if (TextUtils.isEmpty(mMonitorService.getSas())) {
            return
        }

        if (pageIdMappingInstanceId == null || pageIdMappingInstanceId.size() == 0) {
            LogUtils.log().d(TAG, "TCPReqMonitor_buildRequest: mapping is empty, frameid=$frameId, packageid=$packageId")
            return
        }

        val infoList = mutableListOf<TCPReqLogInfo>()

        val size = pageIdMappingInstanceId.size()
        val time = System.currentTimeMillis()
        val key = generateKey(packageId)

        for (i in 0 until size) {
            // The SparseArray keys are instance ids and its values are page ids. A key of 0 is
            // only logged and gets no entry.
            val instanceId = pageIdMappingInstanceId.keyAt(i)
            if (instanceId == 0) {
                LogUtils.log()
                    .d(
                        TAG,
                        "TCPReqMonitor_buildRequest: key==0, you may set wrong param while send request, frameid=$frameId, packageid=$packageId, i=$i"
                    )
            } else {
                val pageId = pageIdMappingInstanceId[instanceId]

                val info = TCPReqLogInfo.obtain(
                    frameId,
                    pageId,
                    packageId,
                    instanceId
                )

                info.key = key
                info.times[0] = time

                info.traceid = traceId ?: ""

                info.hit(0)

                infoList.add(info)

                LogUtils.log().d(
                    TAG,
                    "TCPReqMonitor_buildRequest:$packageId" + "_" + instanceId
                )
            }
        }

        if (!infoList.isEmpty()) {
            // Replaces any list already stored under the same key, so a second buildRequest for
            // the same packageId and sas takes the place of the first, whose entries are recycled.
            val previous = sMapping.put(key, infoList)
            if (previous != null) {
                synchronized(previous) {
                    for (info in previous) {
                        info.recycle()
                    }
                    previous.clear()
                }
            }
        }

        // The aggregate counter is called once per frame. This happens whenever the mapping
        // argument is non-empty, even if every key in it was 0.
        TCPAggregateMonitor.recordRequest()
    }

    override val autoUploadTimeoutLogCount: Int
        get() = mAutoUploadTimeoutLogCount

    /**
     * Replaces the config and restarts upload scheduling and the periodic clearing to match the
     * new isUploadOpen value.
     */
    override fun setConfig(config: ILogConfig) {
        // Removing any pending clear task first keeps repeated setConfig calls from queuing more
        // than one clear loop on the handler.
        mMonitorService.getHandler()?.removeCallbacks(mIntervalClearRunnable)

        mConfig = config
        if (mConfig.isUploadOpen) {
            mUploadHandler?.scheduleAtFixedRate(mConfig.uploadInterval)

            mMonitorService.getHandler()?.postDelayed(mIntervalClearRunnable, INTERVAL_OF_CLEAR)
        } else {
            mUploadHandler?.cancel()
        }
    }

    /**
     * Recycles and drops every entry without uploading it.
     */
    override fun clear() {
        for ((key, list) in sMapping) {
            synchronized(list) {
                for (info in list) {
                    info.recycle()
                }
                list.clear()
            }
            // Removing keys while looping over a ConcurrentHashMap is allowed, because its
            // iterators are weakly consistent.
            sMapping.remove(key, list)
        }
    }

    private fun isRealDataPackage(packageId: Int): Boolean {
        // packageId = -1,-3,-5 为实时数据来源包，直接过滤
        return packageId == OLD_REALDATA_FLAG || packageId == NEW_REALDATA_FLAG || packageId == ABORT_FLAG
    }

    /**
     * The key depends on the current sas: with sas "abc" and packageId 12 it is "abc_12". Entries
     * stored under an earlier sas are therefore not found by later callbacks and are left for the
     * interval clearing.
     */
    private fun generateKey(packageId: Int): String {
        return mMonitorService.getSas() + "_" + packageId
    }

    /**
     * 清理时上传单条超时数据
     */
    private fun autoUploadTimeoutInfo(info: TCPReqLogInfo, packageId: Int) {
        // Nothing is uploaded or counted when uploads are closed, the package is a real-data one,
        // or autoUploadTimeoutLog() is off. The caller still removes and recycles the entry.
        if (!mConfig.isUploadOpen || isRealDataPackage(packageId) || !mConfig.autoUploadTimeoutLog()) {
            LogUtils.log().d(
                TAG,
                "TCPReqMonitor_uploadSingleTimeoutInfo:do not upload,uploadOpen:{},autoUploadTimeoutOpen:{},isRealDataPackage:{}",
                mConfig.isUploadOpen,
                mConfig.autoUploadTimeoutLog(),
                isRealDataPackage(packageId)
            )

            return
        }

        if (mTextBuild == null) {
            LogUtils.log().d(TAG, "TCPReqMonitorTextBuild is null, init() has not been invoke")
            return
        }

        //在清理前将步骤补齐
        val time = System.currentTimeMillis()
        increaseStepForTimeout(info, time)
        info.sas = mMonitorService.getSas()
        // An entry already marked type 4 by processAbortData keeps that type; any other entry is
        // marked type 3.
        if (info.type != 4) {
            info.type = 3
        }

        val text = mTextBuild!!.buildTCPReqUploadText(info)
        mMonitorService.upload(text, "uploadSingleTimeoutInfo")

        LogUtils.log().d(TAG, "TCPReqMonitor_uploadSingleTimeoutInfo: $text")
        // The counter is read through autoUploadTimeoutLogCount.
        mAutoUploadTimeoutLogCount++
    }

    private val mIntervalClearRunnable = IntervalClearRunnable()

    /**
     * Runs on the monitor service's handler every INTERVAL_OF_CLEAR ms and takes out the entries
     * whose shouldClear() is true. It uploads each of them through autoUploadTimeoutInfo before
     * recycling it.
     */
    inner class IntervalClearRunnable : Runnable {
        override fun run() { // 定时清理
            // With an empty map it re-posts itself at once, without checking isUploadOpen or the
            // retry limit.
            if (sMapping.isEmpty()) {
                LogUtils.log().d(TAG, "TCPReqMonitor_IntervalClearRunnable: there is no data, continue 25s delay")
                mMonitorService.getHandler()?.postDelayed(mIntervalClearRunnable, INTERVAL_OF_CLEAR)
                return
            }

            LogUtils.log().d(TAG, "TCPReqMonitor_IntervalClearRunnable: collection size=${sMapping.size}")

            // Each list's own lock is still taken inside, because the callbacks lock only the list
            // and not sMapping.
            synchronized(sMapping) {
                for ((key, list) in sMapping) {
                    if (list.isNotEmpty()) {

                        synchronized(list) {
                            val iterator = list.iterator()
                            while (iterator.hasNext()) {
                                val single = iterator.next()

                                if (single.shouldClear()) {
                                    autoUploadTimeoutInfo(single, single.packageid)
                                    // Removal goes through the iterator, so the list can shrink
                                    // while it is being walked. The entry is recycled only after
                                    // its text has been built.
                                    iterator.remove() //安全清除
                                    single.recycle()
                                }
                            }

                            if (list.isEmpty()) {
                                sMapping.remove(key, list)
                                LogUtils.log().d(TAG, "TCPReqMonitor_IntervalClearRunnable: key=$key is clear")
                            }
                        }
                    }
                }
            }

            // The loop ends when uploads are closed or the upload task has reached its maximum
            // number of retries. A later setConfig with uploads open posts it again.
            val isOpen = mConfig.isUploadOpen
            val isMaxRetry = mUploadHandler?.reachMaxRetry() ?:false
            if (!isOpen || isMaxRetry) {
                LogUtils.log()
                    .d(TAG, "TCPReqMonitor_IntervalClearRunnable_run: quite interval clear, isOpen=$isOpen, reachMaxRetry=$isMaxRetry")
                return
            }

            //设置下一次循环
            LogUtils.log().d(TAG, "TCPReqMonitor_IntervalClearRunnable_run: start next 25s delayed interval clear")
            mMonitorService.getHandler()?.postDelayed(mIntervalClearRunnable, INTERVAL_OF_CLEAR)
        }
    }

    companion object {
        private const val TAG = "TCPReqMonitor"

        //一次请求最多步骤个数
        private const val STEP_COUNT = 7

        // packageId = -1,-3,-5 为实时数据来源包，直接过滤
        private const val OLD_REALDATA_FLAG = -1
        private const val NEW_REALDATA_FLAG = -3
        private const val ABORT_FLAG = -5

        /**
         * The delay between clearing runs, in milliseconds, so 25000 is 25 s.
         */
        private const val INTERVAL_OF_CLEAR: Long = 25000 //单位：ms

    }

}
