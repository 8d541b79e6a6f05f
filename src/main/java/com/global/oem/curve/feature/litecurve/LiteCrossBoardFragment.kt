/*
 * Shows a compact readout for the chart point the user selects: its time, its price, the change
 * and percent change from the entity's highPrice, and the percent move from the selected price to
 * the live price in priceLiveData. Once the views are bound, the quoteSelectCurveHead observer
 * handles each selected entity by calling updateTexts and then updatePosition. The order matters
 * because textWidth is written by updateTexts and read by updatePosition to place the parent's
 * chart board container.
 */
package com.global.oem.curve.feature.litecurve

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.evtanix.lib.utils.Utils
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.DensityUtils
import unnamed.PriceTextFormatter
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.ScreenUtils7
import unnamed.StockModel

class LiteCrossBoardFragment(
    headSelectCurveEntity: QuoteSelectCurveHeadEntity,
    private val stockModel: StockModel
) : BaseQuoteFragment() {
    private var headEntity = headSelectCurveEntity
    private lateinit var tvTime: TextView
    private lateinit var tvChange: TextView
    private lateinit var tvUpToDatePrice: TextView
    /**
     * Pixel width of both labels plus a 2dp gap. It stays 0 until updateTexts first runs.
     */
    private var textWidth = 0f
    private val textPaint = Paint().apply {
        textSize = unnamed.DensityUtils.dpToPx(Utils.getContext(), 12f).toFloat()
    }
    private val rightPadding = unnamed.DensityUtils.dpToPx(Utils.getContext(), 12f)

    /**
     * Fragments are re-created by the framework through a no-argument constructor.
     */
    constructor() : this(QuoteSelectCurveHeadEntity(), StockModel("", ""))

    fun initObserver() {
        curveViewModel.quoteSelectCurveHead.observe(viewLifecycleOwner) {
            // Unselected updates are ignored, so the last text and position stay on screen.
            if (it.selected) {
                headEntity = it
                updateTexts()
                updatePosition(it)
            }
        }
    }

    private fun updatePosition(headEntity: QuoteSelectCurveHeadEntity) {
        // Without a point the texts are still refreshed, but the board is not moved.
        headEntity.point ?: return

        val parentView = parentFragment?.view?.findViewById<FragmentContainerView>(R.id.fragment_chart_board) ?: return
        val params = parentView.layoutParams as? FrameLayout.LayoutParams ?: return

        // Centre the board on the selected point, pinning it to an edge when it would run off screen
        val startX = headEntity.point!!.x - textWidth.toInt() / 2
        // With screen width 1080, rightPadding 36 and textWidth 300, the limit is 1080 - 97.2 -
        // 318 = 664.8. A point at x 850 gives startX 700, so the board is pinned to the end. A
        // point at x 100 gives startX -50, so it is pinned to the start.
        if (startX > unnamed.ScreenUtils7.getScreenWidth() - 2.7 * rightPadding - 1.06 * textWidth) {
            params.leftMargin = 0
            params.gravity = Gravity.END
        } else if (startX < 0) {
            params.leftMargin = 0
            params.gravity = Gravity.START
        } else {
            params.leftMargin = headEntity.point!!.x - textWidth.toInt() / 2
            params.gravity = FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
        }
        // The params must be assigned back, because changing the object alone does not request a
        // new layout.
        parentView.layoutParams = params
    }

    private fun updateTexts() {
        val stockCode = stockModel.code
        val marketCode = stockModel.market
        val timeText = unnamed.PriceTextFormatter.formatLiteTime(headEntity.timeStamp, headEntity.period, headEntity.timeZone)
        val priceText = unnamed.QuoteFormatter.formatPriceText(headEntity.price, stockCode, marketCode)
        // If price does not parse, runCatching yields null and the formatter receives the text
        // "null". Price "10.5" with highPrice 10.0 gives a change of 0.5 and 5.0 percent.
        val chgText = unnamed.QuoteFormatter.formatChgText(runCatching {
            headEntity.price.toDouble() - headEntity.highPrice
        }.getOrNull().toString(), headEntity.price, stockCode, marketCode)
        val chgPercentageText = unnamed.QuoteFormatter.formatPercentChg(runCatching {
            headEntity.price.toDouble() / headEntity.highPrice * 100.0 - 100.0
        }.getOrNull().toString())

        tvTime.text = timeText
        tvChange.text = "$priceText $chgText ($chgPercentageText)"

        tvChange.setTextColor(
            unnamed.QuoteColorHelper.getChangeColor(
                context,
                runCatching {
                    headEntity.price.toDouble() - headEntity.highPrice
                }.getOrNull().toString(),
                marketCode
            )
        )

        // The width is measured with the 12dp paint from the strings rather than the views, so it
        // is ready before layout.
        textWidth = textPaint.measureText(timeText) +
            unnamed.DensityUtils.dpToPx(Utils.getContext(), 2f) +
            textPaint.measureText("$priceText $chgText ($chgPercentageText)")

        // Until a live price arrives, this label keeps its previous text and colour. A live price
        // of 11.0 against a selected 10.0 gives a difference of 1.0 and 10.0 percent.
        val upToDatePrice = curveViewModel.priceLiveData.value ?: return
        val upToDatePriceDifferenceText = runCatching {
            upToDatePrice.toDouble() - headEntity.price.toDouble()
        }.getOrNull().toString()
        val upToDatePriceText = unnamed.QuoteFormatter.formatPercentChg(runCatching {
            upToDatePrice.toDouble() / headEntity.price.toDouble() * 100.0 - 100.0
        }.getOrNull().toString())

        tvUpToDatePrice.text = upToDatePriceText

        tvUpToDatePrice.setTextColor(
            unnamed.QuoteColorHelper.getChangeColor(
                context,
                upToDatePriceDifferenceText,
                marketCode
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lite_cross_board, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvTime = view.findViewById(R.id.tv_time)
        tvChange = view.findViewById(R.id.tv_price)
        tvUpToDatePrice = view.findViewById(R.id.tv_up_to_date_price)
        
        // The observer is registered only after the lateinit views are assigned, because reading
        // them earlier would throw.
        initObserver()
    }

    companion object {
    }
}
