/*
 * Renders one snapshot of crosshair data as a row of text views. onFinishInflate looks up the
 * child views by id, then updateData fills them from a QuoteSelectCurveHeadEntity. The first slot
 * shows VWAP for non-candle intraday charts and otherwise the entity's change field, and the other
 * slots show prevClose, changeRate, openPrice and volume, each colored against highPrice. When a
 * current price is supplied, a second line shows the move from the selected point to now.
 */
package com.global.oem.curve.feature.quotecurve.cross

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.global.oem.curve.currency.Currency
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.ChartLineMapper
import unnamed.NumberFormatter2
import unnamed.PriceTextFormatter
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter

/**
 * 固定在顶部的信息面板
 * 职责：显示关键数据指标（开盘价或VWAP、涨跌幅、成交量等）。
 *
 * 做一件事：管理数据指标面板的显示与更新逻辑。
 */
class PinToTopCrossBoardView : LinearLayout {
  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


  /**
   * Nullable because the lookups happen only after inflation; a view whose id is missing stays
   * null, and the safe calls in updateData then skip it.
   */
  private var tagView: TextView? = null // “开盘/VWAP”标签
  private var valueView: TextView? = null // 开盘价或VWAP
  private var closeView: TextView? = null // 前收
  private var highView: TextView? = null // 最高
  private var lowView: TextView? = null // 最低
  private var volView: TextView? = null // 成交量
  private var changeView: TextView? = null // 涨跌幅
  private var upToNowView: TextView? = null //   “到现在”

  // 布局加载完成后绑定各数据视图
  override fun onFinishInflate() {
    super.onFinishInflate()
    tagView = findViewById<TextView?>(R.id.tv_tag)
    valueView = findViewById<TextView?>(R.id.tv_value)
    closeView = findViewById<TextView?>(R.id.tv_close)
    highView = findViewById<TextView?>(R.id.tv_high)
    lowView = findViewById<TextView?>(R.id.tv_low)
    volView = findViewById<TextView?>(R.id.tv_vol)
    changeView = findViewById<TextView?>(R.id.tv_change)
    upToNowView = findViewById<TextView?>(R.id.up_to_now_tv)
    upToNowChangeView = findViewById<TextView?>(R.id.up_to_now_change)
  }

  /**
   * Declared after onFinishInflate, but its initializer runs during construction, before inflation
   * finishes, so it does not erase the lookup made there.
   */
  private var upToNowChangeView: TextView? = null //   “到现在” 涨跌额 涨跌百分比

  /**
   * 更新面板数据
   *
   * @param headEntity 包含报价信息的实体
   */
  @SuppressLint("SetTextI18n")
  fun updateData(
    headEntity: QuoteSelectCurveHeadEntity,
    code: String?,
    market: String?,
    currency: Currency,
    nowPrice: String?,
  ) {
    // 非K线类型且为日内周期时显示VWAP
    val type = headEntity.lineType
    val period = headEntity.period
    // True only when lineType is non-null and not a candle type and period is non-null and
    // intraday; for example, a null lineType always selects the open branch.
    val isIntraday: Boolean =
      if (type?.let { !ChartLineMapper.isCandleType(it) } == true && period != null) {
        ChartPeriod.isIntraday(period)
      } else {
        false
      }

    if (isIntraday) {
      // 分时：显示VWAP
      tagView?.setText(resources.getString(R.string.global_proquote_priceChart_dataWindow_vwap))
      valueView?.setText(
        QuoteFormatter.formatPriceStringWithCurrency(
          currency, headEntity.averagePrice, code,
          market
        )
      )
      valueView?.setTextColor(resources.getColor(R.color.wvb_chart_yellow))
    } else {
      // K线：显示标准OHLC
      tagView?.setText(resources.getString(R.string.global_proquote_crosshair_open))
      valueView?.setText(
        QuoteFormatter.formatPriceStringWithCurrency(
          currency,
          headEntity.change, code, market
        )
      )
      valueView?.setTextColor(
        QuoteColorHelper.getPriceChangeColor(
          context,
          headEntity.change.toDoubleOrNull(),
          headEntity.highPrice, market
        )
      )
    }
    closeView?.setText(
      QuoteFormatter.formatPriceStringWithCurrency(
        currency,
        headEntity.prevClose, code, market
      )
    )
    highView?.setText(
      QuoteFormatter.formatPriceStringWithCurrency(
        currency,
        headEntity.changeRate, code, market
      )
    )
    lowView?.setText(
      QuoteFormatter.formatPriceStringWithCurrency(
        currency,
        headEntity.openPrice, code, market
      )
    )
    volView?.setText(NumberFormatter2.formatString(headEntity.volume))

    // 涨跌幅 = 价格 * 100 / 基准价 - 100
    val changePercent = runCatching { headEntity.price.toDoubleOrNull()?.let { it * 100 / headEntity.highPrice - 100 } }.getOrNull()
    changeView?.setText(QuoteFormatter.formatPercentChg(changePercent.toString()))

    val priceChangeColor = QuoteColorHelper.getPriceChangeColor(
      context,
      headEntity.price.toDoubleOrNull(),
      headEntity.highPrice, market
    )
    changeView?.setTextColor(priceChangeColor)

    // Each remaining price field is colored by comparing it with highPrice, in the same way as the
    // change view.
    val priceCloseColor = QuoteColorHelper.getPriceChangeColor(
      context,
      headEntity.prevClose.toDoubleOrNull(),
      headEntity.highPrice, market
    )
    closeView?.setTextColor(priceCloseColor)

    val priceHighColor = QuoteColorHelper.getPriceChangeColor(
      context,
      headEntity.changeRate.toDoubleOrNull(),
      headEntity.highPrice, market
    )
    highView?.setTextColor(priceHighColor)

    val priceLowColor = QuoteColorHelper.getPriceChangeColor(
      context,
      headEntity.openPrice.toDoubleOrNull(),
      headEntity.highPrice, market
    )
    lowView?.setTextColor(priceLowColor)

    // The time-range label is refreshed on every call, even when nowPrice is null below.
    upToNowView?.setText(
      PriceTextFormatter.formatLiteTime(headEntity.timeStamp, headEntity.period, headEntity.timeZone)
        + " - " + resources.getString(R.string.global_todate)
    )
    // Without a current price, the gap line keeps the text and color from the previous update.
    if (nowPrice == null) {
      return
    }
    // 到现在涨跌额 等于到现在的最新价减去所选时间点的价格
    val nowPriceGap = runCatching {
      nowPrice.toDouble()?.minus(headEntity.price.toDouble())
    }.getOrNull()
    val priceGapText =
      runCatching {
        QuoteFormatter.formatChgWithCurrency(
          currency,
          nowPriceGap,
          headEntity.price.toDouble(),
          code,
          market
        )
      }.getOrNull()

    //  到现在涨跌百分比等于 到现在的最新价 相对 所选时间点的价格的涨跌百分比
    val nowPriceGapPercent =
      runCatching { nowPrice.toDouble().div(headEntity.price.toDouble()) * 100 - 100 }.getOrNull()
    val priceGapPercentText = QuoteFormatter.formatPercentChg(nowPriceGapPercent.toString())
    upToNowChangeView?.setText(priceGapText.toString() + "  (" + priceGapPercentText + ")")
    // Color follows the sign of the gap string rather than highPrice, and a null gap is passed as
    // "null".
    val priceGapColor = QuoteColorHelper.getChangeColor(
      context,
      nowPriceGap.toString(),
      market
    )
    upToNowChangeView?.setTextColor(priceGapColor)
  }
}
