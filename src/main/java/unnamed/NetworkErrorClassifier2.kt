/*
 * Labels a failed network call with the stage that most likely failed, using only the status and
 * timing fields of CallMetrics.
 */
package unnamed

class NetworkErrorClassifier2(private val stepBean: CallMetrics) : ErrorClassifier() {
    /**
     * 仅根据 Request 和 Response 相关数据估算出错的阶段
     */
    override fun classify(): String? {
        // The order settles ties. Status 500 gives httpCode even when a message is present. Status
        // 0 with a message, no request progress or connect/TLS timing, and dnsDuration -1 gives
        // dns. TCP is checked before SSL.
        return when {
            stepBean.failureMessage.isNullOrEmpty() && stepBean.statusCode !in 400..600 -> "other"
            stepBean.statusCode in 400..600 -> "httpCode"
            stepBean.cached -> "cancel"
            isDnsFailure(stepBean) -> "dns"
            isTcpFailure(stepBean) -> "tcp"
            isSslFailure(stepBean) -> "ssl"
            stepBean.requestDuration < 0 -> "ttfb"
            stepBean.requestTransferDuration < 0 -> "firstPackage"
            stepBean.transferDuration < 0 -> "dataTransfer"
            else -> "other"
        }
    }

    private fun isDnsFailure(stepBean: CallMetrics) = !stepBean.hasRequestProgress && !stepBean.hasConnectTiming
            && !stepBean.hasTlsTiming && stepBean.dnsDuration < 0

    private fun isSslFailure(stepBean: CallMetrics) = !stepBean.hasRequestProgress && stepBean.tlsDuration < 0

    private fun isTcpFailure(stepBean: CallMetrics) = !stepBean.hasRequestProgress && !stepBean.hasTlsTiming &&
            stepBean.connectDuration < 0
}
