/*
 * Shows a quote header with the code from setStock and the price, change and bracketed percent
 * change from each setPriceChange call. setStock should be called first, because it sets the
 * crypto flag and, for crypto only, the decimal precision that setPriceChange reads.
 * setPriceChange formats the texts on the crypto or the stock path, then colors them and picks an
 * up or down icon by the sign of the rate. Any exception is logged and dropped, and views already
 * set keep their new values.
 */
package com.alrivia.business.trade.curve.widgt

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.trade.R
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.alrivia.idea.PriceChange
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinRelativeLayout
import java.math.BigDecimal
import java.text.DecimalFormat
import unnamed.Logger18
import unnamed.SkinResourceHelper
import unnamed.StockColorHelper
import kotlin.jvm.JvmOverloads

class TitleQuoteWidget @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinRelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set in setStock. While it is false, including before setStock is ever called, the stock
     * formatting path is used.
     */
    private var isCrypto = false
    /**
     * Percent pattern with an explicit sign, so a rate of 0.0123 prints as +1.23% and -0.005 as
     * -0.50%; rateFormat then wraps it, giving (+1.23%).
     */
    private val format = DecimalFormat("+#0.00%" + ";" + "-#0.00%")
    private val rateFormat: String = "(%1\$s)"
    var showOrHideListener: ShowOrHideListener? = null
    private val logger: Logger18 = Logger18.ofDefault()

    private val tvStockCode by lazy { findViewById<TextView>(R.id.tv_stock_code) }
    private val tvPrice by lazy { findViewById<TextView>(R.id.tv_price) }
    private val tvChg by lazy { findViewById<TextView>(R.id.tv_change) }
    private val tvChgPercent by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_chp) }
    private val ivIcon by lazy { findViewById<ImageView>(R.id.iv_icon) }

    /**
     * Decimal places for the crypto texts. It is 3 until setStock loads a crypto stock's
     * configured value, and only showCryptQuote reads it.
     */
    private var precision = 3
    /**
     * A plus sign is prefixed only when isRising, and this method adds no minus sign. Both texts
     * use the precision field.
     */
    private fun showCryptQuote(priceChange: PriceChange, priceL: BigDecimal) {
        var flagStr = ""
        if (priceChange.isRising) {
            flagStr = "+"
        }
        tvPrice!!.text = NumberFormatUtils.formatDecimalScientificNum(priceL.toPlainString(), precision, false)
        tvChg!!.text = flagStr + NumberFormatUtils.formatDecimalScientificNum(priceChange.getPreviousPrice().toPlainString(), precision, false)
    }

    /**
     * Stock path: both texts come from NumberFormatUtils, and the change text is built from the
     * previous and current price strings.
     */
    private fun showStockQuote(priceChange: PriceChange, priceL: BigDecimal) {
        tvPrice!!.text = NumberFormatUtils.formatPriceNumber(priceL.toPlainString())
        tvChg!!.text = NumberFormatUtils.formatZhangdie(priceChange.getPreviousPrice().toPlainString(), priceL.toPlainString())
    }

    private var showState = true

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    fun setPriceChange(priceChange: PriceChange) {
        logger.d("setPriceChange", ("price: " + priceChange.price) + " open:" + priceChange.change)
        try {
            if (isCrypto) {
                val priceL = priceChange.price
                showCryptQuote(priceChange, priceL)
            } else {
                val priceL = priceChange.price
                showStockQuote(priceChange, priceL)
            }
            tvChgPercent.text = String.format(rateFormat, format.format(priceChange.getRate()))
            val ratio = priceChange.getRate().compareTo(BigDecimal.ZERO)
            // Green-up is the fallback icon, and it stays in place when the rate is exactly zero.
            var iconResId: Int = com.ellevik.stockscreener.R.drawable.icon_title_quote_green_up
            var colorId: Int
            if (ratio == 0) {
                colorId = StockColorHelper.getNeutralColor()
            } else if (priceChange.getRate().compareTo(BigDecimal.ZERO) > 0) {
                colorId = StockColorHelper.getRiseColorForTheme()
                iconResId = if (StockColorHelper.getInstance().isGreenUpMode) {
                    com.ellevik.stockscreener.R.drawable.icon_title_quote_green_up
                } else {
                    com.ellevik.stockscreener.R.drawable.icon_title_quote_red_up
                }
            } else {
                colorId = StockColorHelper.getDefaultChangeColor()
                iconResId = if (StockColorHelper.getInstance().isGreenUpMode) {
                    com.ellevik.stockscreener.R.drawable.icon_title_quote_red_down
                } else {
                    com.ellevik.stockscreener.R.drawable.icon_title_quote_green_down
                }
            }
            tvPrice.setTextColor(colorId)
            tvChg.setTextColor(colorId)
            tvChgPercent.setTextColor(colorId)
            // Resolved through the skin helper so that the current skin's variant of the drawable
            // is shown.
            val drawableRes = SkinResourceHelper.getSkinDrawableRes(context, iconResId)
            ivIcon.setImageResource(drawableRes)
        } catch (e: Exception) {
            logger.w(
                "TitleQuoteWidge", "setPrice exceptin",
                e
            )
        }
    }

    /**
     * Sets the crypto flag that setPriceChange reads. Precision is refreshed only for crypto, and
     * the stock path never reads it.
     */
    fun setStock(stockInfo: EQBasicStockInfo) {
        isCrypto = stockInfo.isCrypto
        if (isCrypto) {
            precision = PricePrecisionConfigManager.getPricePrecision(stockInfo.mStockCode, stockInfo.mMarket)
        }
        tvStockCode.text = stockInfo.mStockCode
    }
}
