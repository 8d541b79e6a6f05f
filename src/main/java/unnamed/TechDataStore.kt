/*
 * Thin front over a TechDataHolder built from the request. History data goes through
 * applyFromRequest, pushed data through applyToRequest, and reset calls the holder's onStart.
 */
package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

class TechDataStore(req: StockRequest) {

    private val recorder = TechDataHolder(req)

    fun addHistory(historyData: TechData) {
        recorder.applyFromRequest(historyData)
    }

    fun push(pushData: TechData) {
        recorder.applyToRequest(pushData)
    }

    fun getTechData(): TechData {
        return recorder.techData
    }

    fun reset() {
        recorder.onStart()
    }

}
