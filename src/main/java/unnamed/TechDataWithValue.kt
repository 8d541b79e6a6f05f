package unnamed

import com.global.oem.wvbcurvedata.sharedapi.data.TechData

class TechDataWithValue : TechData() {
    var value: Double? = null

    /** The kline period key and the trade hours' time zone the data was converted with. */
    var timePeriod: String = ""
    var timeZone: String = ""

    /**
     * Keeps this value if it is set, otherwise takes other's. The cast throws ClassCastException
     * if super.merge returns another TechData type.
     */
    fun mergeFrom(other: TechDataWithValue): TechDataWithValue {
        if (value == null) {
            value = other.value
        }
        return super.merge(other) as TechDataWithValue
    }
}
