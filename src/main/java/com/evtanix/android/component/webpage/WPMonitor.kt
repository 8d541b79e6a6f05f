/*
 * Builds a single Monitor when the object is first accessed, with a callback that logs each
 * event's type and reports white-screen events (type 0) to ELK as a webview error. The init block
 * sets the delays, the error handler, the switch and log sampling before storing the instance, and
 * getMonitor returns that same instance to every caller.
 */
package com.evtanix.android.component.webpage

import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.LogLevel
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.zenvivo.b2c.android.monitor.Monitor
import unnamed.LogUtil2

object WPMonitor {
    private val mMonitor: Monitor

    init {
        val monitor = Monitor(HexinApplication.getInstance()) {
            LogUtil2.debug(
                TAG, when (it.type) {
                    0 -> "WhiteScreen"
                    1 -> "WebPerf"
                    else -> {
                        "unknown"
                    }
                }
            )

            // type 0 is a white screen
            if (it.type == 0) {
                // A failure while reporting is only logged, so it does not escape the monitor's
                // callback.
                try {
                    ELKUtils.sendErrorElk(
                        -10000,
                        "网页白屏",
                        ELKEnum.ELKBusinessType.WEBVIEW,
                        it.msg.toString()
                    )
                } catch (ex: Exception) {
                    LogUtil2.printStackTrace(ex)
                }
            }
        }
        monitor.setCheckPerformanceDelayTime({ 5000L })
        monitor.setCheckWitheScreenDelayTime({ 5000L })
        monitor.doOnError {
            LogUtil2.error(TAG, "performanceMonitor:onError:${it.message}")
        }
        monitor.setSwitch(true)
        val level = if (LogUtil2.isDebugEnabled()) LogLevel.DEBUG else LogLevel.RELEASE
        // Without debug logging, perf logs are switched off and sampled at 0.01; with it, every
        // event is sampled.
        if (level.value == LogLevel.RELEASE.value) {
            monitor.setLogSwitch(false)
            monitor.setPerfLogProbability(0.01)
        } else {
            monitor.setLogSwitch(true)
            monitor.setPerfLogProbability(1.0)
            LogUtil2.debug(TAG, "Set PerfLog Log Switch open, set PerfLog Probability: 1.0")
        }
        mMonitor = monitor
    }

    fun getMonitor(): Monitor {
        return mMonitor
    }

    private const val TAG = "webPageMonitor"
}
