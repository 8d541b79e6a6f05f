/*
 * Holds the four monitors, the application context, the text builder, the upload task, the config
 * and the session string, and owns one background thread with its own Looper for file writes. The
 * thread starts in the constructor; run() prepares the looper, publishes mHandler and then blocks
 * until doOnAppExit quits it. init must run before upload or the default TCP request monitor is
 * used, because it stores the text builder and upload task that both depend on. upload passes data
 * to the upload task, or posts a file save to the looper thread once the task reports its retry
 * limit. setSas(null) saves pending data before the session value is cleared.
 */
package com.zenvivo.android.b2c.libmonitor

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.zenvivo.android.b2c.libmonitor.config.DefaultConfig
import com.zenvivo.android.b2c.libmonitor.config.ILogConfig
import com.zenvivo.android.b2c.libmonitor.log.AuthLogInfo
import com.zenvivo.android.b2c.libmonitor.log.DNSLogInfo
import com.zenvivo.android.b2c.libmonitor.log.LogUtils
import com.zenvivo.android.b2c.libmonitor.log.TCPConnectLogInfo
import com.zenvivo.android.b2c.libmonitor.log.TCPReqLogInfo
import com.zenvivo.android.b2c.libmonitor.monitor.AuthLogMonitor
import com.zenvivo.android.b2c.libmonitor.monitor.DnsMonitor
import com.zenvivo.android.b2c.libmonitor.monitor.IMonitor
import com.zenvivo.android.b2c.libmonitor.monitor.ITCPReqMonitor
import com.zenvivo.android.b2c.libmonitor.monitor.TCPConnectMonitor
import com.zenvivo.android.b2c.libmonitor.monitor.TCPReqMonitor
import com.zenvivo.android.b2c.libmonitor.textbuild.IUploadTextBuild
import com.zenvivo.android.b2c.libmonitor.upload.FileOperate
import com.zenvivo.android.b2c.libmonitor.upload.ILogUploadTask

import unnamed.RequestContext

/**
 * CommunicationMonitorService
 * Holds the monitors and the upload task, and runs its own looper thread for saving data to file.
 */
class CommunicationMonitorService : ICommunicationMonitorService, Runnable {
    private var mTCPReqMonitor: ITCPReqMonitor<TCPReqLogInfo>? = null
    private var mDnsLogMonitor: IMonitor<DNSLogInfo>? = null
    private var mTCPConnectLogMonitor: IMonitor<TCPConnectLogInfo>? = null
    private var mAuthLogMonitor: IMonitor<AuthLogInfo>? = null
    private var mContext: Context? = null
    private var mTextBuild: IUploadTextBuild? = null
    private var mUploadTask: ILogUploadTask? = null
    /**
     * Volatile because setSas writes it and getSas may read it from other threads.
     */
    @Volatile
    private var mSessionAndServer: String? = null
    /**
     * Assigned on the looper thread in run() and read from caller threads; it stays null until
     * run() reaches the Handler creation, so earlier posts through mHandler?.post are skipped.
     */
    @Volatile
    private var mHandler: Handler? = null
    private var mTcpDnsService: RequestContext? = null
    /**
     * Stays DefaultConfig until setConfig replaces it, so getConfig never actually returns null.
     */
    private var mConfig: ILogConfig = DefaultConfig()

    /**
     * The thread runs this object's run(), so each service instance owns exactly one looper
     * thread.
     */
    private val mIntervalThread: Thread = Thread(this, "CommunicationMonitorService")

    init {
        mIntervalThread.start()
    }

    override fun run() {
        // prepare must come before Handler() because the no-argument Handler binds to the current
        // thread's Looper.
        Looper.prepare()
        mHandler = Handler()
        LogUtils.log().d(TAG, "CommunicationMonitorService_loop will start")
        // Blocks this thread and processes posted saves until the looper is quit in doOnAppExit.
        Looper.loop()
    }
    /**
     * Only init calls this, after mTextBuild and mUploadTask are assigned, so the !! checks hold
     * there; it overwrites any monitors installed earlier through the setters.
     */
    private fun initMonitors() {
        mTCPReqMonitor = TCPReqMonitor(mTextBuild!!, mUploadTask!!)
        mDnsLogMonitor = DnsMonitor()
        mTCPConnectLogMonitor = TCPConnectMonitor()
        mAuthLogMonitor = AuthLogMonitor()
    }

    override fun getAuthLoginMonitor(): IMonitor<AuthLogInfo>? {
        return mAuthLogMonitor
    }

    override fun getConfig(): ILogConfig? {
        return mConfig
    }

    override fun getContext(): Context? {
        return mContext
    }

    override fun getDnsMonitor(): IMonitor<DNSLogInfo>? {
        return mDnsLogMonitor
    }

    override fun getHandler(): Handler? {
        return mHandler
    }

    override fun getSas(): String? {
        return mSessionAndServer
    }

    override fun getTCPConnectMonitor(): IMonitor<TCPConnectLogInfo>? {
        return mTCPConnectLogMonitor
    }

    override fun getTCPReqMonitor(): ITCPReqMonitor<TCPReqLogInfo>? {
        return mTCPReqMonitor
    }


    override fun getTcpDnsService(): RequestContext? {
        return mTcpDnsService
    }

    override fun getUploadTextBuild(): IUploadTextBuild? {
        return mTextBuild
    }

    override fun init(applicationContext: Context?, textBuild: IUploadTextBuild?, uploadTask: ILogUploadTask?): ICommunicationMonitorService {
        // Keeps only the application-level context, so holding it does not retain an Activity.
        // Each null argument throws, and any field assigned before the failing check keeps its new
        // value.
        mContext = (applicationContext ?: throw NullPointerException("applicationContext is null")).applicationContext
        mTextBuild = textBuild ?: throw NullPointerException("textBuild is null")
        mUploadTask = uploadTask ?: throw NullPointerException("HawkEyeUploadHandler is null")
        LogUtils.log().d(TAG, "CommunicationMonitorService_invoke init method...")
        initMonitors()
        return this
    }


    override fun setAuthLoginMonitor(authLoginMonitor: IMonitor<AuthLogInfo>): ICommunicationMonitorService {
        mAuthLogMonitor = authLoginMonitor
        return this
    }

    override fun setConfig(config: ILogConfig): ICommunicationMonitorService {
        mConfig = config
        // Pushes the config to the current TCP request monitor. A monitor installed later with
        // setTCPReqMonitor does not get it from here.
        mTCPReqMonitor?.setConfig(config)
        return this
    }

    override fun setDnsMonitor(dnsMonitor: IMonitor<DNSLogInfo>): ICommunicationMonitorService {
        mDnsLogMonitor = dnsMonitor
        return this
    }

    override fun setSas(sessionAndServer: String?) {
        // A null value marks a closed connection, so pending upload data is written to file before
        // the session is cleared.
        if (sessionAndServer == null) {
            mUploadTask?.saveDataToFile()
            LogUtils.log().d(TAG, "CommunicationMonitorService_setSAS: connection is closed, sas is clear, data saved")
        } else {
            LogUtils.log().d(TAG, "CommunicationMonitorService_setSAS: sas is set, $sessionAndServer")
        }
        mSessionAndServer = sessionAndServer
        // Runs after the new value is stored, whether the session was set or cleared, so request
        // tracking restarts for the new session.
        mTCPReqMonitor?.clear()
    }

    override fun setTCPReqMonitor(monitor: ITCPReqMonitor<TCPReqLogInfo>): ICommunicationMonitorService {
        mTCPReqMonitor = monitor
        return this
    }


    override fun setTcpConnectMonitor(monitor: IMonitor<TCPConnectLogInfo>): ICommunicationMonitorService {
        mTCPConnectLogMonitor = monitor
        return this
    }

    override fun setTcpDnsService(tcpDnsService: RequestContext): ICommunicationMonitorService {
        mTcpDnsService = tcpDnsService
        return this
    }

    /**
     * Does nothing when no TCP request monitor is present.
     */
    override fun uploadForTimeOut(packageId: Int) {
        mTCPReqMonitor?.uploadForTimeOut(packageId)
    }

    /**
     * Queues the info for upload, or saves it to file on the looper thread once the retry limit is reached.
     */
    override fun upload(uploadInfo: String,tag: String) {
        LogUtils.log().d(TAG, "CommunicationMonitorService_$tag: uploadInfo:{}", uploadInfo)
        // Throws if init has not supplied an upload task.
        if (mUploadTask!!.reachMaxRetry()) {
            // The file write runs on the looper thread, off the caller's thread. If mHandler is
            // still null, the save is skipped, but the log below is still written.
            mHandler?.post(Runnable {
                // A failed save is only logged, and that info is not queued anywhere else.
                if (!FileOperate.saveData(mContext, uploadInfo)) {
                    LogUtils.log().d(TAG, "CommunicationMonitorService_$tag: failed to saveData")
                }
            })
            LogUtils.log().d(TAG, "CommunicationMonitorService_$tag: reach max retry, save to file")
        } else {
            // Below the retry limit, the upload task takes the info directly and no file I/O
            // happens here.
            mUploadTask!!.addUploadInfo(uploadInfo)
        }
    }

    override fun doOnAppExit() {
        LogUtils.log().d(TAG, "CommunicationMonitorService_doOnAppExit: save data and clear resource")
        // Order matters: first write pending data, then stop the task, then drop queued posts
        // (including unsaved upload writes), then quit the looper so run() returns and the thread
        // ends.
        mUploadTask?.saveDataToFile()
        mUploadTask?.cancel()
        mHandler?.removeCallbacksAndMessages(null)
        mHandler?.looper?.quit()
    }

    companion object {
        private const val TAG = "CommunicationMonitorService"
    }

}
