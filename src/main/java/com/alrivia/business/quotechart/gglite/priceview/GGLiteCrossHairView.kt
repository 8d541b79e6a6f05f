/*
 * Header view that shows price and change figures for the point under a chart crosshair.
 * setStockInfo supplies the code and market, which drive price formatting and color choice, and
 * currency sets the unit that prices are formatted in. setKlineHighLightText writes each value
 * into its text view and derives the change percentage and its color from the highest and lowest
 * arguments. Views are looked up in onFinishInflate, so calls made before inflation find null
 * views and change nothing.
 */
package com.alrivia.business.quotechart.gglite.priceview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.curve.data.CurveObj
import com.alrivia.business.quotechart.R
import com.global.oem.curve.currency.Currency
import com.global.oem.curve.currency.CurrencyRepository
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.QuoteFormatter
import unnamed.SkinResourceHelper
import unnamed.StockColorHelper
import unnamed.TradeMarketUtils
import com.alrivia.business.common.utils.toYkShow
import unnamed.formatUsdString
import unnamed.isNumeric

class GGLiteCrossHairView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinRelativeLayout(context, attrs) {
    /**
     * Starts as the repository's current currency and is replaced from outside. Changing it does
     * not redraw the view; it only affects later formatting calls.
     */
    var currency: Currency
    private var klineHighlightView: SkinLinearLayout? = null
    private var openValueTv: SkinTextView? = null
    private var closeValueTv: SkinTextView? = null
    private var highValueTv: SkinTextView? = null
    private var lowValueTv: SkinTextView? = null
    private var volumeValueTv: SkinTextView? = null
    private var changeValueTv: SkinTextView? = null
    private var priceTv: TextView? = null
    private var stockInfo: EQBasicStockInfo? = null

    init {
        currency = CurrencyRepository.getInstance(context).currentCurrency
    }

    fun setKlineHighLightText(
        changePer: String?,
        close: String?,
        open: String?,
        highest: String?,
        volume: String?,
        lowest: String?,
    ) {
        // Each of these prices is colored against the same lowest argument, so its color shows
        // whether it is above, below or equal to that value.
        textViewDataSet(openValueTv,close, lowest)
        textViewDataSet(closeValueTv, highest, lowest)
        textViewDataSet(highValueTv, changePer, lowest)
        textViewDataSet(lowValueTv, open, lowest)
        textViewDataSet(volumeValueTv, volume)
        changeDataSet(
            changeValueTv,
            getKLineChangeText(highest, lowest),
            getTextColor(highest, lowest,stockInfo?.mMarket)
        )
    }

    private fun textViewDataSet(
        target: SkinTextView?,
        source: String?,
        key: String? = null,
    ){
        // A null source returns early and leaves the target's previous text and color in place.
        source?:return
        // Invalid placeholder values are shown unformatted. Valid ones are formatted with the
        // current currency and the stock's code and market.
        if (CurveObj.isInvalidData(source)) {
            target?.text = source
            target?.setTextColor(getTextColor())
        } else {
            target?.text = QuoteFormatter.formatPriceStringWithCurrency(
                currency,
                source,
                stockInfo?.mStockCode,
                stockInfo?.mMarket
            )
            target?.setTextColor(getTextColor(source, key,stockInfo?.mMarket))
        }
    }

    private fun changeDataSet(
        target: SkinTextView?,
        source: String?,
        colorValue: Int
    ) {
        source ?: return
        // Numeric text goes through currency formatting and then toYkShow with two decimals.
        // Anything else, such as the "--" from getKLineChangeText, is shown as given.
        target?.text = if (source.isNumeric()) {
            source.formatUsdString(currency).toDouble().toYkShow(2)
        } else {
            source
        }
        target?.setTextColor(colorValue)
    }

    /**
     * Returns null if either value is missing, which makes changeDataSet keep the old text.
     * Returns "--" if either value is invalid. Otherwise it returns the rise from lowest to
     * highest in percent: highest 11 and lowest 10 give (11 - 10) / 10 * 100 = 10, formatted to
     * two decimals with a percent sign.
     */
    private fun getKLineChangeText(highest: String?, lowest: String?): String? {
        val hValue: Float
        val lValue: Float
        if ((highest == null) || (lowest == null)) {
            return null
        }
        if (CurveObj.isInvalidData(highest) || CurveObj.isInvalidData(lowest)) {
            return "--"
        } else {
            lValue = lowest.toFloat()
            hValue = highest.toFloat()
        }

        return NumberFormatUtils.formatZichanNumber(((hValue - lValue) / lValue * 100).toDouble(), 2) + "%"
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        klineHighlightView = findViewById(com.ellevik.stockscreener.R.id.klineHighlightView)
        openValueTv = findViewById(com.ellevik.stockscreener.R.id.open_value_tv)
        closeValueTv = findViewById(com.ellevik.stockscreener.R.id.close_value_tv)
        highValueTv = findViewById(com.ellevik.stockscreener.R.id.high_value_tv)
        lowValueTv = findViewById(com.ellevik.stockscreener.R.id.low_value_tv)
        volumeValueTv = findViewById(com.ellevik.stockscreener.R.id.volume_value_tv)
        changeValueTv = findViewById(com.ellevik.stockscreener.R.id.change_value_tv)
        priceTv = findViewById(com.ellevik.stockscreener.R.id.price_tv)
    }

    /**
     * Invalid input or equal values give the secondary text color. A higher first value uses the
     * fall color in UDC markets and the themed rise color elsewhere. A lower first value uses the
     * rise color in UDC markets and the default change color elsewhere.
     */
    fun getTextColor(highest: String? = null, lowest: String? = null, market: String? = null): Int {
        if (CurveObj.isInvalidData(highest) || CurveObj.isInvalidData(lowest)) {
            return SkinResourceHelper.getSkinColor(
                context,
                R.color.hx_color_text_secondary
            )
        } else if (highest!!.toDouble() > lowest!!.toDouble()) {
            return if(TradeMarketUtils.isUdcMarket(market))StockColorHelper.getFallColor()else StockColorHelper.getRiseColorForTheme()
        } else if (highest.toDouble() < lowest.toDouble()) {
            return if(TradeMarketUtils.isUdcMarket(market))StockColorHelper.getRiseColor()else StockColorHelper.getDefaultChangeColor()
        } else {
            return SkinResourceHelper.getSkinColor(
                context,
                R.color.hx_color_text_secondary
            )
        }
    }

    /**
     * The stock info is only stored here and is read on the next text update, so call this before
     * setKlineHighLightText.
     */
    fun setStockInfo(stockInfo: EQBasicStockInfo) {
        this.stockInfo = stockInfo
    }
}
