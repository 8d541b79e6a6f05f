/*
 * Forwards page-load timing events and trace logs to a CurvePerformanceApi looked up once through
 * ServiceLocator; if that lookup yields null, every call does nothing. Each lifecycle or data
 * event passes its page name and time through unchanged, and this object keeps no state and
 * enforces no order among the events.
 */
package com.global.oem.curve.service.curveperformance

import unnamed.CurvePerformanceApi
import unnamed.ServiceLocator

object CurvePerformanceProvider : CurvePerformanceApi {

    /**
     * lazy keeps the first result, null included, so a failed lookup is never retried.
     */
    private val curvePerformanceService: CurvePerformanceApi? by lazy {
        ServiceLocator.getService(CurvePerformanceApi::class.java)
    }

    override fun onDataFetch(pageName: String, time: Long) {
        curvePerformanceService?.onDataFetch(pageName, time)
    }

    override fun onDataReceived(pageName: String, time: Long) {
        curvePerformanceService?.onDataReceived(pageName, time)
    }

    override fun onPageContentLoaded(pageName: String, time: Long) {
        curvePerformanceService?.onPageContentLoaded(pageName, time)
    }

    override fun onPageCreate(pageName: String, time: Long) {
        curvePerformanceService?.onPageCreate(pageName, time)
    }

    override fun onPageCreated(pageName: String, time: Long) {
        curvePerformanceService?.onPageCreated(pageName, time)
    }

    override fun onPageIntent(pageName: String, time: Long) {
        curvePerformanceService?.onPageIntent(pageName, time)
    }

    override fun sendCurveELkLog(traceParams: Map<String, String>, extraParams: Map<String, String>) {
        curvePerformanceService?.sendCurveELkLog(traceParams, extraParams)
    }
}
