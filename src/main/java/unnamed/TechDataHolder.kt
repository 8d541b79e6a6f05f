/*
 * Holds merged technical data for one request. Requested and pushed data go to the current
 * handler, which reports back through onStart, onTechData and onStateChanged.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

/**
 * 技术数据持有类
 */
class TechDataHolder(private val req: StockRequest) : TechDataCallback<TechData, TechDataHandler> {
    /**
     * Starts with a TechIndicator bound to this holder.
     */
    private var techDataStrategy: TechDataHandler = TechIndicator(this)
    var techData = TechData()
        private set

    /** Later data goes to the given strategy. */
    override fun onStateChanged(state: TechDataHandler) {
        techDataStrategy = state
    }

    override fun onStart() {
        techData = TechData()
    }

    override fun onTechData(techData: TechData) {
        // Each result is merged into what is already held, so onStart must reset the data before a
        // fresh load.
        this.techData = TechDataMerger(req, this.techData).merge(techData)
    }

    /**
     * 请求到的技术指标/信息数据
     *
     * @param data 技术指标/信息数据
     */
    fun applyFromRequest(data: TechData) = techDataStrategy.onCurveData(data)

    /**
     * 推送到的技术指标数据
     *
     * @param data 技术指标数据
     */
    fun applyToRequest(data: TechData) = techDataStrategy.onPushData(data)
}
