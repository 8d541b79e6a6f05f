package unnamed

/**
 * 用于收到 K 线数据后，交由 KlineContext 管理
 */
abstract class KlineDataPusher(
    protected val klineContext: KlineContext
) : CurveDataListener<TechDataWithValue> {
    /**
     * Full curve data and incremental pushes both end up in klineContext.onTechDataReceived.
     */
    override fun onCurveData(curveData: TechDataWithValue) {
        klineContext.onTechDataReceived(curveData)
    }

    override fun onPushData(pushData: TechDataWithValue) {
        klineContext.onTechDataReceived(pushData)
    }
}
