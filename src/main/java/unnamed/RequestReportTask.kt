/*
 * A Runnable that reports one request's metrics. It first sends the URL and phase duration as
 * timings. It then sorts the request as failed, slow or normal by the RequestMonitor switches,
 * builds the JSON that matches, and reports it with a flag set when the request is failed or slow.
 */
package unnamed

import org.json.JSONObject

/**
 * Net请求数据上报任务
 */
class RequestReportTask(
    private val stepBean: CallMetrics,
    private val eventListener: WebLoadCallback,
    private val strategy: RequestMonitor
) : Runnable {

    private fun isFailedRequest(): Boolean {
        if (strategy.isMonitorFailRequest()) {
            // With failure monitoring on, every phase other than 2 counts as failed. In phase 2, a
            // status such as 200 with no failure message is not a failure, while 404 or any
            // failure message is.
            if (stepBean.phase == 2) {
                // 状态码不在 400..600 且无失败信息时不算失败
                if (stepBean.statusCode !in 400..600 && stepBean.failureMessage.isNullOrEmpty()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    private fun isSlowRequest(): Boolean {
        if (strategy.isMonitorSlowRequest()) {
            val requestId = strategy.getRequestId()
            // getRequestId serves as the slow threshold here: 0 or less marks nothing as slow, and
            // with 500 a duration of 600 is slow.
            if (requestId > 0 && stepBean.phaseDuration > requestId) {
                return true
            }
        }
        return false
    }

    override fun run() {
        eventListener.reportTimings(stepBean.url, stepBean.phaseDuration)
        val isSlowRequest = isSlowRequest()
        val isFailedRequest = isFailedRequest()
        // Failure wins, so a request that is both failed and slow gets the error JSON.
        val jsonObject = if (isFailedRequest) {
            HttpErrorJsonBuilder.buildErrorJson(stepBean)
        } else {
            if (isSlowRequest) {
                HttpMonitorReporter.buildSlowRequestJson(stepBean)
            } else {
                NormalJsonBuilder.toJson(stepBean)
            }
        }
        eventListener.reportResult(jsonObject, stepBean.url, null, isFailedRequest || isSlowRequest)
    }
}
