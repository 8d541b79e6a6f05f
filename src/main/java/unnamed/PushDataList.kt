package unnamed

import com.zenvivo.android.b2c.gms.dto.PushResponse

class PushDataList : PushInfo() {

    var items: MutableList<KlineData2>? = null

    override fun setPushDataList(pushDataList: List<PushResponse.PushData>?) {
        super.setPushDataList(pushDataList)
        this.items = pushDataList?.map {
            // A push without data still adds an empty KlineData2, so items keeps the length and
            // order of pushDataList.
            if (it.data == null) {
                KlineData2()
            } else {
                val keys = it.data.keys.toList()
                // Keys and values come from the same map, so fieldNames and fieldValues[0] line up
                // by index.
                val values = it.data.values.toList()
                KlineData2().apply {
                    code = it.code
                    market = it.market
                    dataClass = it.dataClass
                    dataList = listOf(it.data)
                    fieldNames = keys
                    fieldValues = listOf(values)
                }
            }
        }?.toMutableList()
    }
}
