/*
 * Builds KlineDataModel items from push data after the base class handles the list.
 */
package unnamed

import com.zenvivo.android.b2c.gms.dto.PushResponse

class PushDataStore: PushInfo() {
    var pushList: List<KlineDataModel>? = null
    override fun setPushDataList(t: List<PushResponse.PushData>?) {
        super.setPushDataList(t)
        // Null input clears pushList rather than keeping stale models.
        if (t == null) {
            pushList = null
            return
        }
        pushList =
            t.map {
                if (it.data == null) {
                    // An item without data still yields an empty model, so positions match the
                    // input list.
                    KlineDataModel()
                } else {
                    // Keys and values come from the same map in one iteration order: {open=1,
                    // close=2} gives fieldKeys [open, close] and one raw row [1, 2].
                    val dataKeys = it.data.keys.toList()
                    val dataValues = it.data.values.toList()
                    KlineDataModel().apply {
                        code = it.code
                        market = it.market
                        timePeriod = it.timePeriod
                        dataClass = it.dataClass
                        data = listOf(it.data)
                        this.fieldKeys = dataKeys
                        setRawData(listOf(dataValues))
                    }
                }
            }
    }
}
