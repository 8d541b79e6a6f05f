/*
 * A price-change row that shows the absolute change with its currency on one line and the
 * percentage change on another. onFinishInflate binds the two child views, and each setter later
 * updates them. setStock keeps the stock used for change formatting and market precision, so it
 * should be called before setChangeValueWithCurrency. setEmptyValue clears both values and resets
 * to the neutral color.
 */
package com.alrivia.business.quotechart.gglite.priceview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.quotechart.gglite.utils.GGLiteUtils
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.global.oem.curve.currency.Currency
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout

import kotlin.math.abs

import unnamed.QuoteFormatter
import unnamed.StockColorHelper
import unnamed.TradeMarketUtils

/**
 * 价格 + symbol 涨幅容器
 */
class GGLitePriceChangeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinLinearLayout(context, attrs) {
    /**
     * Bound in onFinishInflate and stays null until then, so every update uses safe calls and does
     * nothing before inflation.
     */
    private var zhangdieTv: GGLitePriceText? = null
    private var chgTv: TextView? = null
    private var stockInfo: EQBasicStockInfo? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        zhangdieTv = findViewById(R.id.zhangdie_tv)
        chgTv = findViewById(R.id.chg_tv)
    }

    /**
     * `price` and `zhangDie` are numeric strings. `zhangFu` is a percentage that may carry a "%".
     * `market` chooses the text color, while the stored stock's market chooses formatting and
     * precision.
     */
    fun setChangeValueWithCurrency(
        currency: Currency,
        price: String,
        zhangDie: String,
        zhangFu: String,
        showIcon: Boolean = false,
        market: String? = null
    ) {
        // 数值
        var zhangdieStr: String = if (CurveObj.isInvalidData(price)) {
            resources.getString(R.string.chart_price_default_zhangdie)
        } else {
            // A price that cannot be parsed becomes null and then 0.0. A change that cannot be
            // parsed is passed on as null, so the formatter decides how it shows.
            val priceValue = runCatching { price.toDouble() }.getOrNull()
            val zhangdie = runCatching { zhangDie.toDouble() }.getOrNull()

            QuoteFormatter.formatChgWithCurrency(
                currency,
                zhangdie,
                priceValue ?: 0.0,
                "",
                stockInfo?.mMarket
            )
        }

        // U股市场按股票独立小数位精度收口
        if (TradeMarketUtils.isUdcMarket(stockInfo?.mMarket)) {
            // For markets that isUdcMarket accepts, this replaces the formatted result with the
            // raw change string, formatted at that stock's own precision.
            zhangdieStr = PricePrecisionConfigManager.formatCryptoPrice(
                zhangDie,
                stockInfo?.mStockCode,
                stockInfo?.mMarket
            )
        }

        // 百分比
        val rate = zhangFu.replace("%", "")
        val rateStr = if (CurveObj.isInvalidData(rate)) {
            resources.getString(R.string.chart_price_default_change)
        } else {
            // The sign is taken from the raw value and the magnitude is formatted with abs and two
            // digits, so "-1.234%" gives "(-", the formatted 1.234, then "%)".
            val sign = if (rate.toDouble() >= 0.0) "+" else "-"
            "($sign${NumberFormatUtils.formatZichanNumber(abs(rate.toDouble()), 2)}%)"
        }

        // 文本
        if (showIcon) {
            // With the icon the currency symbol is not passed. Without it, the unit symbol is
            // passed along with the text.
            zhangdieTv?.setValue(zhangdieStr, zhangDie, market)
        } else {
            zhangdieTv?.setValueNoImg(zhangdieStr, zhangDie, currency.unitSymbol, market)
        }
        chgTv?.text = rateStr

        // 颜色
        // 判断涨跌
        val isUp = GGLiteUtils.isValueUp(zhangDie, currency.unitSymbol).toString()
        // Only the percentage view is colored here. The color rule depends on the `market`
        // argument, not on the stored stock.
        val textColor = if (TradeMarketUtils.isUdcMarket(market)) {
            StockColorHelper.getColorForChange(isUp)
        } else {
            StockColorHelper.getColorForPercent(isUp)
        }
        chgTv?.setTextColor(textColor)
    }

    /**
     * Blanks both texts and uses the neutral color, so an earlier up/down color does not stay
     * visible.
     */
    fun setEmptyValue() {
        zhangdieTv?.setValueNoImg("", "", "", "")
        chgTv?.text = ""
        chgTv?.setTextColor(StockColorHelper.getNeutralColor())
    }

    fun setStock(stockInfo: EQBasicStockInfo?) {
        this.stockInfo = stockInfo
    }
}
