/*
 * Wraps one tech-data subscriber for a single indicator on one stock and chart period, and passes
 * every successful result to the callback supplied by the owner. The subscriber is built once,
 * when the object is created, from the indicator's field parameters, the period's trade class and
 * request period, and the price-adjust setting. Callers then subscribe for live data or page
 * through history and future data. A successful delivery clears the recorded history end time, so
 * the same window can be asked for again.
 */
package com.global.oem.curve.feature.quotecurve.indicator.data

import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.wvbcurvedata.dataservice.TechDataService
import com.global.oem.wvbcurvedata.sharedapi.data.TechData
import com.global.oem.wvbcurvedata.sharedapi.datacallback.DataCallbackMode
import unnamed.ApiBridge
import unnamed.DataFieldParams
import unnamed.IndicatorParamBuilder
import unnamed.QuoteChartSettings
import unnamed.StockModel
import unnamed.StockModelFactory
import unnamed.TechDataSubscriber
import unnamed.WvbQuoteLogger

/**Indicator的数据提供类，
 * 完成数据订阅和请求，并将结果通过callback返回
 * */
class IndicatorRepository constructor(
  private val period: ChartPeriod,
  private val stockModel: StockModel,
  val indicator: Indicator,
  private val requestPeriod: String?,
  private val isKline: Boolean,
  val callback: (TechData) -> Unit) {

  /**
   * Holds the last end time passed to requestHistoryData while no success has come back, and a
   * repeat request for that same time is dropped. Any success resets it to null. A failure does
   * not, so after a failed request the same end time stays blocked until some other data arrives.
   */
  private var lastEndTime: Long? = null

  private var stopped = false

  /**
   * Built during construction, after the constructor properties are set, so
   * createIndicatorProvider can already read indicator, period and stockModel.
   */
  private val provider = createIndicatorProvider()

  private fun createIndicatorProvider(): ApiBridge<TechData> {
    return createProvider(IndicatorParamBuilder(indicator).buildIndicatorParams())
  }

  private fun createProvider(params: List<DataFieldParams>): TechDataSubscriber<TechData> {
    return StockModelFactory.createTechDataServiceBuilder(stockModel)
      .setTradeClass(period.tradeConfig().tradeClass().value)
      .setCalcFields(params)
      .setAdjustType(QuoteChartSettings.caPriceAdj)
      .setDataService(TechDataService())
      .setPeriod(requestPeriod ?: period.periodConfig().requestPeriod())
      .setKline(isKline)
      .withCallback {
        // HISTORY deliveries are logged with a size summary. Every delivery is timed around the
        // callback, then lastEndTime is cleared to reopen history paging.
        this.onSuccess = { data, dataCallbackMode ->
          if (dataCallbackMode == DataCallbackMode.HISTORY) {
            WvbQuoteLogger.info("IndicatorRepository", "subscribeTechIndicator: data = ${formatTechData(data)} and this = ${this@IndicatorRepository}")
          }
          val time = System.currentTimeMillis()
          callback(data)
          WvbQuoteLogger.info("performance", "indicator data : run time = ${System.currentTimeMillis() - time} and indicator=$indicator")
          lastEndTime = null
        }
        // Failures are only logged, and nothing reaches the callback.
        this.onFailed = { code, message ->
          WvbQuoteLogger.warn("IndicatorRepository", "callback fail code=$code and message=$message and this = ${this@IndicatorRepository}")
        }
      }
      .build()
  }

  /**
   * Builds a log summary: for each item its unit and number of x values, then the title and the
   * time range.
   */
  private fun formatTechData(data: TechData) = "{techData = ${data.items.joinToString {
    "{techTitle = ${it.unit}, timesLength = ${it.xValues?.size}}"}}, timePeriod = ${data.title}, beginTime = ${data.startTime}, endTIme = ${data.endTime}}"

  fun requestFutureData(startTime: Long) {
    WvbQuoteLogger.debug("IndicatorRepository", "requestFutureData startTime = $startTime")
    // Future data passes -1, then startTime, then -200 as the third argument, which are the slots
    // that requestHistoryData fills with its offset and endTime.
    if (provider is TechDataSubscriber<*>) {
      (provider as TechDataSubscriber<*>).requestTechData(-1, startTime, -200L)
    }
  }

  fun requestHistoryData(endTime: Long, offset: Long = -200L) {
    // Example: calling requestHistoryData(1000) twice before any data arrives skips the second
    // call. After a success, 1000 goes through again, and a call with 900 goes through at any
    // time.
    if (lastEndTime == null || lastEndTime != endTime) {
      WvbQuoteLogger.debug("IndicatorRepository", "requestHistoryData endTime = $endTime,offset = $offset, this = ${this}")
      if (provider is TechDataSubscriber<*>) {
        (provider as TechDataSubscriber<*>).requestTechData(-1, offset, endTime)
      }
      lastEndTime = endTime
    }
  }

  /**
   * tradeDate defaults to -1 for K-line charts and 0 otherwise, and offset defaults to -200, as in
   * history requests.
   */
  fun startSubscribeIndicatorData(offset : Long = -200L, tradeDate: Long = if (isKline) -1 else 0) {
    WvbQuoteLogger.debug("IndicatorRepository", "startSubscribeIndicatorData offset = $offset, tradeDate = $tradeDate")
    if (provider is TechDataSubscriber<*>) {
      (provider as TechDataSubscriber<*>).subscribeTechData(offset, tradeDate)
    }
  }

  fun pause() {
    stopped = true
    provider.stop()
  }

  fun stop() {
    stopped = true
    provider.start()
  }

  // The names IndicatorFragment calls. Paging back asks for history ending at the first loaded
  // time, paging on asks for data from the last one. On pause the fragment drops the
  // subscriptions (stop: the service's start ends them) and subscribes again on resume; on
  // destroy or replacement it tears the service down (pause: the service's stop).
  fun requestPrevious(endTime: Long) = requestHistoryData(endTime)

  fun requestNext(startTime: Long) = requestFutureData(startTime)

  fun requestHistory(endTime: Long, offset: Long) = requestHistoryData(endTime, offset)

  fun unsubscribe() = stop()

  fun release() = pause()

  override fun toString(): String {
    return "{indicator \uFF1B${indicator}, period : $period, stockModel : $stockModel}"
  }

  /**
   * The name AveragePriceViewModel calls: subscribes (again) to the indicator's data. The service
   * was built for this repository's own period, so techPeriod names the same period and is only
   * logged.
   */
  fun refresh(techPeriod: String) {
    WvbQuoteLogger.debug("IndicatorRepository", "refresh techPeriod = $techPeriod, this = $this")
    stopped = false
    // Uses the default offset -200 and the tradeDate chosen by isKline.
    startSubscribeIndicatorData()
  }
}
