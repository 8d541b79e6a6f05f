/*
 * Extends PushInfo so that each setPushDataList call also rebuilds a list of LiveQuoteSnapshot
 * items.
 */
package unnamed

import com.zenvivo.android.b2c.gms.dto.PushResponse

class PushDataHolder : PushInfo() {
    var items: List<LiveQuoteSnapshot>? = null
        private set

    override fun setPushDataList(t: List<PushResponse.PushData>?) {
        super.setPushDataList(t)
        items = t?.map {
            // An entry with null data still gives an empty snapshot, so items keeps the input's
            // length and order. A null input makes items null.
            if (it.data == null) {
                LiveQuoteSnapshot()
            } else {
                val stockData = LiveQuoteSnapshot()
                stockData.code = it.code
                stockData.market = it.market
                stockData.tradeClass = it.tradeClass
                stockData.data = it.data
                stockData
            }
        }
    }
}
