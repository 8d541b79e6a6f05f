/*
 * Describes a K-line indicator request and turns it into a request builder under the name
 * indicator_kline. Callers fill in a Builder. Its build step wraps the single market code into a
 * list, converts the trade class, period and adjust type into their string forms, and passes the
 * new request through applyTo. The fields carry Gson serialised names, so each constructor
 * parameter maps to its wire key. equals, hashCode and toString cover all ten fields, so two
 * requests with identical parameters compare equal.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.AdjustType
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest

/**
 * 获取K线指标，包含周期
 */
class CandleIndicatorRequest private constructor(@SerializedName("market_codes") private var marketCodes: List<Security2>,
                             @SerializedName("trade_class") private var tradeClass: String,
                             @SerializedName("time_period") private var period: String,
                             @SerializedName("begin_time") private var beginTime: Long,
                             @SerializedName("end_time") private var endTime: Long,
                             @SerializedName("trade_date") private var tradeDate: Int,
                             @SerializedName("adjust_type") private var adjustType: String?,
                             @SerializedName("only_calc_data") private var onlyCalcData: Boolean?,
                             @SerializedName("calc_fields") private var calcFields: List<CalcField>,
                             @SerializedName("lang") private var lang: String?) : HXRequestBuilderBase() {
  /**
   * The routing market comes from the first market code, and an empty list gives null. The Builder
   * always supplies exactly one code, so this is that code's market.
   */
  override fun buildHxRequest(): HXRequest.Builder {
    return ApiRequestBuilder.buildRequest("indicator_kline", this, marketCodes.firstOrNull()?.market)
  }

  /**
   * Compares every field in order and returns false at the first mismatch. Nullable fields count
   * as equal when both are null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CandleIndicatorRequest) return false

    if (marketCodes != other.marketCodes) return false
    if (tradeClass != other.tradeClass) return false
    if (period != other.period) return false
    if (beginTime != other.beginTime) return false
    if (endTime != other.endTime) return false
    if (tradeDate != other.tradeDate) return false
    if (adjustType != other.adjustType) return false
    if (onlyCalcData != other.onlyCalcData) return false
    if (calcFields != other.calcFields) return false
    if (lang != other.lang) return false

    return true
  }

  /**
   * Folds the field hashes with the multiply-by-31 scheme and uses 0 for null fields, which keeps
   * it consistent with equals. For example, if marketCodes hashes to 2 and tradeClass to 3, the
   * running result is 2*31+3 = 65 before period is added.
   */
  override fun hashCode(): Int {
    var result = marketCodes.hashCode()
    result = 31 * result + tradeClass.hashCode()
    result = 31 * result + period.hashCode()
    result = 31 * result + beginTime.hashCode()
    result = 31 * result + endTime.hashCode()
    result = 31 * result + tradeDate.hashCode()
    result = 31 * result + (adjustType?.hashCode() ?: 0)
    result = 31 * result + (onlyCalcData?.hashCode() ?: 0)
    result = 31 * result + calcFields.hashCode()
    result = 31 * result + (lang?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints under the label KlineIndicatorRequest and lists all ten fields.
   */
  override fun toString(): String {
    return "KlineIndicatorRequest(marketCodes=$marketCodes, tradeClass=$tradeClass, period=$period, beginTime=$beginTime, endTime=$endTime, tradeDate=$tradeDate, adjustType=$adjustType, onlyCalcData=$onlyCalcData, calcFields=$calcFields, lang=$lang)"
  }

  /**
   * Every field starts with a default, so only the needed setters have to be called before build.
   */
  class Builder : HXRequestBuilderBase.BaseRequestBuilder<CandleIndicatorRequest>() {
    /**
     * The default is a Security2 made from two empty strings, so a request built without
     * setMarketCode still carries one entry.
     */
    private var marketCode: Security2 = Security2("", "")
    private var tradeClass: TradeClass = TradeClass.ALL
    private var period: KlinePeriod = KlinePeriod.defaultPeriod()
    private var beginTime: Long = 0L
    private var endTime: Long = 0L
    private var tradeDate: Int = 0
    /**
     * Stays null unless setAdjustType is called, and then reaches the request as a null adjust
     * type.
     */
    private var adjustType: AdjustType? = null
    /**
     * This Builder has no setter for onlyCalcData or lang, so build passes whatever these fields
     * hold, which is null here.
     */
    private var onlyCalcData: Boolean? = null
    private var calcFields: List<CalcField> = listOf()
    private var lang: String? = null

    /**
     * Replaces the code rather than adding to it, so the request holds only the last market code
     * set.
     */
    fun setMarketCode(marketCode: Security2): Builder {
      this.marketCode = marketCode
      return this
    }

    fun setTradeClass(tradeClass: TradeClass): Builder {
      this.tradeClass = tradeClass
      return this
    }

    fun setPeriod(period: KlinePeriod): Builder {
      this.period = period
      return this
    }

    /**
     * Begin and end times are stored unchecked. Both default to zero, as tradeDate does, and no
     * order between them is enforced here.
     */
    fun setBeginTime(beginTime: Long): Builder {
      this.beginTime = beginTime
      return this
    }

    fun setEndTime(endTime: Long): Builder {
      this.endTime = endTime
      return this
    }

    fun setTradeDate(tradeDate: Int): Builder {
      this.tradeDate = tradeDate
      return this
    }

    fun setAdjustType(adjustType: AdjustType): Builder {
      this.adjustType = adjustType
      return this
    }

    /**
     * The list is stored by reference and handed to build unchanged, so changing a mutable list
     * afterwards also changes requests built from it.
     */
    fun setCalcFields(calcFields: List<CalcField>): Builder {
      this.calcFields = calcFields
      return this
    }

    /**
     * Converts the enums to wire strings here: tradeClass.value, period.toKey() and
     * adjustType?.value, which stays null when unset. The single market code becomes a one-element
     * list.
     */
    override fun build(): CandleIndicatorRequest {
      return applyTo(CandleIndicatorRequest(listOf(marketCode), tradeClass.value, period.toKey(),
        beginTime, endTime, tradeDate, adjustType?.value, onlyCalcData, calcFields, lang))
    }

  }
}
