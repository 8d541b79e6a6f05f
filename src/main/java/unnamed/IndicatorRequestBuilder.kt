/*
 * Collects the parts of an indicator data request through chained setters and turns them into an
 * IndicatorReqParam in build. build throws when code, market or indicatorKey was never set or the
 * key is empty, but returns null when code or market is empty. adjustType and timeType are read
 * without a check, so withAdjustType and withTimeRange must also run before build.
 */
package unnamed

import com.zenvivo.b2c.android.datacenter.IndicatorReqParam
import com.zenvivo.b2c.android.datacenter.dataapi.TimeRange

class IndicatorRequestBuilder {

    lateinit var code: String

    private var fieldIds: IntArray? = null
    private var endTime: Long = 0L
    private lateinit var adjustType: String
    private var offset: Int = 0
    private var startTime: Long? = null
    private lateinit var indicatorKey: String
    private lateinit var timeType: String
    var params: Map<String, Any>? = null
    private var period: Int = 0
    private lateinit var market: String

    fun withCodeAndMarket(code: String, market: String, period: Int) :IndicatorRequestBuilder {
        this.code = code
        this.market = market
        this.period = period
        return this
    }

    fun withFieldIds(fieldIds :IntArray?): IndicatorRequestBuilder {
        this.fieldIds = fieldIds
        return this
    }

    fun withIndicatorKey(indicatorKey: String): IndicatorRequestBuilder {
        this.indicatorKey = indicatorKey
        return this
    }

    fun withAdjustType(adjustType: String) :IndicatorRequestBuilder {
        this.adjustType = adjustType
        return this
    }

    fun withTimeRange(timeType: String, offset: Int, startTime: Long?, endTime: Long) :IndicatorRequestBuilder {
        // offset is stored as given and negated in build, so an offset of 30 reaches TimeRange as
        // -30.
        this.offset = offset
        this.startTime = startTime
        this.endTime = endTime
        this.timeType = timeType
        return this
    }

    fun build(): IndicatorReqParam? {

        // An unset code or market throws, while an empty one only leads to a null result below.
        if (!this::code.isInitialized or !this::market.isInitialized) {
            throw NullPointerException("code or market is not initialized")
        }

        if (code.isEmpty() || market.isEmpty()){
            return null
        }

        if (!this::indicatorKey.isInitialized) {
            throw NullPointerException("indicatorKey is null")
        }

        if (indicatorKey.isEmpty()) {
            throw NullPointerException("indicatorKey is null")

        }

        /* offset 以负值传入 TimeRange */
        val indicatorReqParam = IndicatorReqParam(code, market, adjustType, TimeRange(timeType, -offset, startTime, endTime), indicatorKey)
        // params, indicatorKey and fieldIds are set on the result after construction, with null
        // params or fieldIds passed through as is.
        indicatorReqParam.param = params
        indicatorReqParam.indicatorKey = indicatorKey
        indicatorReqParam.fieldIds = fieldIds

        return indicatorReqParam
    }
}
