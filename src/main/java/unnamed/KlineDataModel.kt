package unnamed

import com.google.gson.annotations.SerializedName

class KlineDataModel(
    /** K 线类型，比如日 K、 分钟 K 、 周 K 等 */
    @SerializedName("data_class")
    var dataClass: String? = null,
    /** K 线周期，例如 1m、 3m */
    @SerializedName("time_period")
    var timePeriod: String? = null,
    /** 时区 */
    @SerializedName("time_zone")
    var timeZone: String? = null,
    /** 市场代码 */
    @SerializedName("market")
    var market: String? = null,
    /** 股票代码 */
    @SerializedName("code")
    var code: String? = null,
    /** 前收盘价 */
    @SerializedName("pre_close_price")
    var preClosePrice: Double? = null,
    /** 开盘价 */
    @SerializedName("open_price")
    var openPrice: Double? = null,
    /** 交易时段组合 */
    @SerializedName("trade_hours_group")
    var tradeHoursGroup: TradeHoursGroup? = null
) : BaseDataModel() {


    /** K 线数据对象列表，内容 key 字段不覆盖的会以 null 填充；value 有效值类型为 boolean、String、Number 和 null */
    var data: List<Map<String, Any>>? = emptyList()

    /** Field keys of the rows, in column order: row i of the raw data pairs its j-th value with fieldKeys[j]. */
    var fieldKeys: List<String?>? = null

    /** The rows as received, before they are keyed into data. */
    private var rawData: List<List<Any?>?>? = null

    fun setRawData(rawData: List<List<Any?>?>?) {
        this.rawData = rawData
    }

    /**
     * Compares only the constructor fields; data is not compared, so two models with different
     * K-line rows are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KlineDataModel) return false

        if (dataClass != other.dataClass) return false
        if (timePeriod != other.timePeriod) return false
        if (timeZone != other.timeZone) return false
        if (market != other.market) return false
        if (code != other.code) return false
        if (preClosePrice != other.preClosePrice) return false
        if (openPrice != other.openPrice) return false
        if (tradeHoursGroup != other.tradeHoursGroup) return false

        return true
    }

    /**
     * Uses the same eight fields as equals, combined with factor 31, with null hashing to 0 and
     * data left out, so equal models get the same hash.
     */
    override fun hashCode(): Int {
        var result = dataClass?.hashCode() ?: 0
        result = 31 * result + (timePeriod?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (preClosePrice?.hashCode() ?: 0)
        result = 31 * result + (openPrice?.hashCode() ?: 0)
        result = 31 * result + (tradeHoursGroup?.hashCode() ?: 0)
        return result
    }

    /**
     * data is omitted here as well, so logged models show no K-line rows.
     */
    override fun toString(): String {
        return "KlineDataModel(dataClass=$dataClass, timePeriod=$timePeriod, timeZone=$timeZone, market=$market, code=$code, preClosePrice=$preClosePrice, openPrice=$openPrice, tradeHoursGroup=$tradeHoursGroup)"
    }
}
