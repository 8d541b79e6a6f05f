/*
 * Reports rendering metrics and errors of the hummer module to an analytics backend as the
 * HummerListener callbacks fire. Three lazily built series share the four-dimension layout from
 * createMetric, and the time_cost series also has duration buckets. Each callback fills the
 * dimensions of one series and sends a value. Failures that are not metrics go out as plain
 * tracked events instead. No state is kept between calls apart from the cached series.
 */
package com.didi.hummer.apm

import com.didi.hummer.b
import com.didi.hummer.e
import unnamed.AnalyticsTracker
import unnamed.AppLog
import unnamed.DimensionBuilder
import unnamed.HummerListener
import unnamed.StatBuilder
import unnamed.PerformanceReport

object HummerMonitorReporter : HummerListener {
    private const val TAG = "HummerMonitorReporter"

    /**
     * Bucket bounds for the time_cost series, passed to setBucket when that series is built.
     */
    private val buckets = intArrayOf(200, 500, 800, 1200, 1600, 2000)

    /**
     * Built on the first onLoad, so the hummer module logger is not touched until a report is
     * made.
     */
    private val timeCostMonitor by lazy { bucketMonitorOf("time_cost", buckets) }

    private val whiteScreenMonitor by lazy { simpleMonitorOf("white_screen") }

    private val renderResultMonitor by lazy { simpleMonitorOf("render_result") }

    override fun onInit(jsExceptionInfo: b) {
        AppLog.info(TAG, "uploadJsException with message ${jsExceptionInfo.a()}")
        // The exception text is written to the log line above and also sent as exception_msg in
        // the event.
        AnalyticsTracker.trackEvent(
            "hummer",
            "js_exception",
            mapOf(
                "biz_name" to jsExceptionInfo.a,
                "biz_version" to jsExceptionInfo.b_3,
                "render_type" to jsExceptionInfo.c,
                "exception_msg" to jsExceptionInfo.a()
            )
        )
    }

    override fun onLoad(renderInfo: e) {
        AppLog.info(TAG, "uploadRenderResult")
        // Every load sends the value of e(), narrowed to Int, to the time_cost series.
        timeCostMonitor
            ?.withDimension1(renderInfo.a)
            ?.withDimension3(renderInfo.d)
            ?.withDimension2(renderInfo.c)
            ?.withDimension4(renderInfo.b_3)
            ?.send(renderInfo.e().toInt().coerceAtMost(Int.MAX_VALUE))

        // The render_result series gets a count of 1 only when d() returns 1; any other value
        // sends nothing there.
        if (renderInfo.d() == 1) {
            renderResultMonitor
                ?.withDimension1(renderInfo.a)
                ?.withDimension3(renderInfo.d)
                ?.withDimension2(renderInfo.c)
                ?.withDimension4(renderInfo.b_3)
                ?.send(1)
        }
    }

    override fun onRender(whiteScreenInfo: PerformanceReport) {
        val result = whiteScreenInfo.whiteScreenResult
        // Only a result of 1 counts as a white screen and adds 1 to that series; any other value,
        // for example 2, is sent as a check_exception event with 2 as exception_code.
        if (result == 1) {
            AppLog.info(TAG, "uploadWhiteScreenCheckResult")
            whiteScreenMonitor
                ?.withDimension1(whiteScreenInfo.bizName)
                ?.withDimension3(whiteScreenInfo.jsPath)
                ?.withDimension2(whiteScreenInfo.renderType)
                ?.withDimension4(whiteScreenInfo.bizVersion)
                ?.send(1)
        } else {
            AnalyticsTracker.trackEvent(
                "hummer",
                "check_exception",
                mapOf(
                    "exception_code" to result,
                    "exception_msg" to whiteScreenInfo.exceptionMsg(),
                    "biz_version" to whiteScreenInfo.bizVersion,
                    "biz_name" to whiteScreenInfo.bizName,
                    "render_type" to whiteScreenInfo.renderType
                )
            )
        }
    }

    /**
     * Names the four dimensions every series here shares; the withDimension calls in the callbacks
     * fill them by number.
     */
    private fun createMetric(metricName: String): DimensionBuilder {
        return DimensionBuilder()
            .setName(metricName)
            .setDimension1("biz_name")
            .setDimension2("render_type")
            .setDimension3("js_path")
            .setDimension4("biz_version")
    }

    private fun bucketMonitorOf(metricName: String, bucket: IntArray): StatBuilder {
        return AnalyticsTracker.getModuleLogger("hummer")
            .createSeriesFromBuilder(createMetric(metricName).setBucket(bucket))
    }

    private fun simpleMonitorOf(metricName: String): StatBuilder {
        return AnalyticsTracker.getModuleLogger("hummer")
            .createSeriesFromBuilder(createMetric(metricName))
    }
}
