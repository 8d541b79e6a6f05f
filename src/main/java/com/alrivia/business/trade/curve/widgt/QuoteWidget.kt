/*
 * Shows a quote header with a title, price, absolute change, percent change, time, a collapse
 * arrow and an NBBO label. setPriceChange builds a PriceChange from the open and new prices. It
 * formats them through the crypto or stock path chosen by the last setStock call, then colors all
 * three value fields by the sign of the rate. Taps on the arrow or the click area flip showState
 * and report it to showOrHideListener, while NBBO taps go to showNbbo. Call setStock before
 * setPriceChange so that the crypto flag and precision match the instrument.
 */
package com.alrivia.business.trade.curve.widgt

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alrivia.business.common.utils.ColorProvider
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.trade.R
import com.alrivia.business.trade.toChangeStr
import com.alrivia.business.trade.toHangqingPrice
import com.alrivia.business.watchlists.config.PricePrecisionConfigManager
import com.alrivia.idea.PriceChange
import com.landevex.entities.EQBasicStockInfo
import unnamed.Logger18
import unnamed.SkinResourceHelper
import unnamed.StockColorHelper
import java.math.BigDecimal
import java.text.DecimalFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class QuoteWidget @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var showOrHideListener: ShowOrHideListener? = null
    var showNbbo: ShowNbbo? = null
    /**
     * These lazy lookups run on first access, so they only find their views after the layout has
     * been inflated into this widget.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvPrice by lazy { findViewById<TextView>(R.id.tv_price) }
    private val tvChg by lazy { findViewById<TextView>(R.id.tv_change) }
    private val tvChgPercent by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_chp) }
    private val ivIcon by lazy { findViewById<ImageView>(R.id.iv_icon) }

    private val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvNbbo by lazy { findViewById<TextView>(com.ellevik.stockscreener.R.id.tv_nbbo) }

    private val logger: Logger18 = Logger18.ofDefault()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The same listener serves the icon and the click area. It flips showState, swaps the
        // arrow between up (shown) and down, and then passes the new state to the listener.
        val onClickListener = OnClickListener {
            TradeCbasUtils.uploadCbasOfSimpleClick(eventId = "daychart_collapse")
            showState = !showState
            val res = if (showState) {
                com.ellevik.stockscreener.R.drawable.alrivia_arrow_up_condition_black
            } else {
                com.ellevik.stockscreener.R.drawable.alrivia_arrow_down_condition_black
            }
            ivIcon.setImageResource(
                SkinResourceHelper.getSkinDrawableRes(context, res)
            )
            showOrHideListener?.onStateChange(showState)
        }

        ivIcon.setOnClickListener(onClickListener)
        findViewById<View>(com.ellevik.stockscreener.R.id.ll_click_area).setOnClickListener(onClickListener)

        tvNbbo.setOnClickListener {
            showNbbo?.showNbbo()
        }
    }

    /**
     * 重置，显示默认值
     */
    fun reset() {
        // Puts every value field back to the placeholder in the neutral title color. Only the next
        // setPriceChange restores real values and colors.
        val color = ColorProvider.getColor(R.color.lh_color_title_rank2)
        tvPrice.setTextColor(color)
        tvChg.setTextColor(color)
        tvChgPercent.setTextColor(color)
        tvPrice.text = DEFAULT_VALUE
        tvChg.text = DEFAULT_VALUE
        tvChgPercent.text = DEFAULT_VALUE
    }

    /**
     * This value is used only by the crypto path, where it is the digit count passed to the
     * scientific-number formatter.
     */
    private var precision = 3

    private var isCrypto = false
    /**
     * The "+" is added only when the change is rising. Otherwise the formatted value is shown as
     * it is, carrying whatever sign the formatter emits.
     */
    private fun showCryptQuote(change: PriceChange, price: BigDecimal) {
        val riseSign = if (change.isRising) "+" else ""
        tvPrice.text = NumberFormatUtils.formatDecimalScientificNum(
            price.toPlainString(), precision, false
        )
        val verCode = NumberFormatUtils.formatDecimalScientificNum(
            change.getPreviousPrice().toPlainString(), precision, false
        )
        tvChg.text = "${riseSign}${verCode}"
    }

    /**
     * Stock prices use the shared quote-price and change-string extensions rather than the
     * precision field.
     */
    private fun showStockQuote(change: PriceChange, price: BigDecimal) {
        tvPrice.text = price.toHangqingPrice().toPlainString()
        tvChg.text = price.toChangeStr(change.getPreviousPrice())
    }

    fun setPriceChange(open: BigDecimal, newPrice: BigDecimal) {
        logger.d("setPriceChange", "open: ${open.toPlainString()} new: ${newPrice.toPlainString()}")
        // The change is measured from open to newPrice, and its rate drives both the percent text
        // and the color choice below.
        val change = PriceChange.of(newPrice).withChange(open)
        if (isCrypto) {
            showCryptQuote(change, newPrice)
        } else {
            showStockQuote(change, newPrice)
        }
        tvChgPercent.text = format.format(change.getRate())
        // A zero rate gets the neutral title color, a positive rate the theme rise color, and a
        // negative rate the default change color.
        val color = when {
            change.getRate().compareTo(BigDecimal.ZERO) == 0 -> ColorProvider.getColor(R.color.lh_color_title_rank2)
            change.getRate().compareTo(BigDecimal.ZERO) > 0 -> StockColorHelper.getRiseColorForTheme()
            else -> StockColorHelper.getDefaultChangeColor()
        }
        tvPrice.setTextColor(color)
        tvChg.setTextColor(color)
        tvChgPercent.setTextColor(color)
    }

    fun setStock(stockInfo: EQBasicStockInfo) {
        // Precision is refreshed only for crypto. A stock keeps the earlier value, but the stock
        // path never reads it.
        isCrypto = stockInfo.isCrypto
        if (isCrypto) {
            precision = PricePrecisionConfigManager.getPricePrecision(stockInfo.mStockCode, stockInfo.mMarket)
        }
    }

    fun setTime(time: LocalDateTime) {
        // The time is rendered as hours and minutes in 24-hour form, followed by a suffix from
        // string resources.
        tvTime.text = "${time.format(timeFormat)} ${context.resources.getString(R.string.alrivia_fraction_orderpage_et)}"
    }

    fun setTitle(type: Int) {
        tvTitle.text = context.getString(type)
    }

    fun showIcon(show: Boolean) {
        ivIcon.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    fun showNBBO(show: Boolean) {
        tvNbbo.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * This starts true, so the first tap sets it to false and shows the down arrow.
     */
    private var showState = true

    companion object {
        private const val DEFAULT_VALUE = "--"
        private val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        /**
         * The pattern always shows a sign and two decimals. For example, a rate of 0.0123 formats
         * as "+1.23%" and -0.05 formats as "-5.00%".
         */
        private val format = DecimalFormat("+#0.00%;-#0.00%")
    }
}
