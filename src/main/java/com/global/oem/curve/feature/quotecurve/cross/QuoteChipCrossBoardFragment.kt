/*
 * Shows a floating data window for a chart crosshair point: price or OHLC rows, volume and VWAP,
 * and up to three buy/sell trade entries taken from chart markers. On view creation the fragment
 * gathers the three trade-row views into bsContainers and fills the board once from the
 * constructor entity. After that, it observes curveViewModel.quoteSelectCurveHead. Each selected
 * point first moves the board to the side of the chart away from the point. The point is then
 * stored in headSelectCurveEntity and updateCrossBoardData redraws every row from it. The binding
 * and the container list live only from onCreateView to onDestroyView.
 */
package com.global.oem.curve.feature.quotecurve.cross

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotehead.entity.QuoteSelectCurveHeadEntity
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteChipCrossBoardBinding

import kotlin.math.absoluteValue

import unnamed.ChartMarkerData
import unnamed.LanguageUtil
import unnamed.NumberFormatter2
import unnamed.PriceTextFormatter
import unnamed.QuoteFormatter
import unnamed.StockModel
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger
import androidx.fragment.app.getProxyLayoutInflater

internal class QuoteChipCrossBoardFragment(
    private var headSelectCurveEntity: QuoteSelectCurveHeadEntity,
    private val stockModel: StockModel,
) : BaseQuoteFragment() {
    /**
     * A no-argument constructor lets the framework recreate the fragment; it starts with a default
     * head entity and a StockModel built from empty code and market.
     */
    constructor() : this(QuoteSelectCurveHeadEntity(), StockModel("", ""))

    override fun getContext(): Context? = LanguageUtil.applyLanguage(this)

    /**
     * Holds the view binding while the view exists; it is null before onCreateView and after
     * onDestroyView, so most methods access it with ?. and do nothing when no view is present.
     */
    private var binding: FragmentQuoteChipCrossBoardBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's layoutInflater property rather than the inflater parameter,
        // so the inflater comes from onGetLayoutInflater below.
        binding = FragmentQuoteChipCrossBoardBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = getProxyLayoutInflater()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the container list so the next onViewCreated, which calls bindBsContainers again,
        // does not add rows that point to views of a destroyed layout.
        bsContainers.clear()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    fun initObserver() {
        // Ignores updates whose selected flag is false, so the board keeps the last selected
        // point's values until a new point is selected.
        curveViewModel.quoteSelectCurveHead.observe(viewLifecycleOwner, { data ->
            if (data.selected) {
                changeCrossBoardGravityIfNeed(data)
                headSelectCurveEntity = data
                updateCrossBoardData()
            }
        })
    }

    /**
     * Holds one BSContainer per trade row, in display order 1 to 3; updateBsMarkers fills them by
     * index, so their order decides which sorted entry goes in which row.
     */
    private var bsContainers: MutableList<BSContainer> = mutableListOf()

    /**
     * Collects the views of the three BS containers from the binding.
     */
    fun bindBsContainers() {
        // Adds three entries on each call, so this must run once per view, after inflation;
        // onDestroyView empties the list between views.
        binding?.let {
            bsContainers.add(
                BSContainer(
                    it.wvbCurveCrossBsLl1,
                    it.wvbCurveCrossBsAccountLl1,
                    it.wvbCurveCrossBsImg1,
                    it.wvbCurveCrossBsAccount1,
                    it.wvbCurveCrossBsType1,
                    it.wvbCurveCrossBsVolume1,
                    it.wvbCurveCrossBsPrice1,
                ),
            )
            bsContainers.add(
                BSContainer(
                    it.wvbCurveCrossBsLl2,
                    it.wvbCurveCrossBsAccountLl2,
                    it.wvbCurveCrossBsImg2,
                    it.wvbCurveCrossBsAccount2,
                    it.wvbCurveCrossBsType2,
                    it.wvbCurveCrossBsVolume2,
                    it.wvbCurveCrossBsPrice2,
                ),
            )
            bsContainers.add(
                BSContainer(
                    it.wvbCurveCrossBsLl3,
                    it.wvbCurveCrossBsAccountLl3,
                    it.wvbCurveCrossBsImg3,
                    it.wvbCurveCrossBsAccount3,
                    it.wvbCurveCrossBsType3,
                    it.wvbCurveCrossBsVolume3,
                    it.wvbCurveCrossBsPrice3,
                ),
            )
        }
    }

    fun initView() {
        // The containers must exist before updateCrossBoardData, because updateBsMarkers only
        // fills and hides views that are in bsContainers.
        bindBsContainers()
        updateCrossBoardData()
        binding?.let {
            it.wvbCurveCrossChangeTxt.setText(context?.resources?.getString(R.string.global_proquote_priceChart_dataWindow_Change))
            it.wvbCurveCrossRateTxt.setText(context?.resources?.getString(R.string.global_proquote_priceChart_dataWindow_PercentChange))
            it.wvbCurveCrossOpenTxt.setText(context?.resources?.getString(R.string.global_proquote_priceChart_dataWindow_open))
            it.wvbCurveCrossHighTxt.setText(context?.resources?.getString(R.string.global_proquote_priceChart_dataWindow_high))
            it.wvbCurveCrossLowTxt.setText(context?.resources?.getString(R.string.global_proquote_priceChart_dataWindow_low))
            it.wvbCurveCrossCloseTxt.setText(context?.resources?.getString(R.string.global_proquote_priceChart_dataWindow_close))
            it.wvbCurveCrossVolTxt.setText(context?.resources?.getString(R.string.global_proquote_priceChart_dataWindow_volume))
            it.wvbCurveCrossVwapTxt.setText(context?.resources?.getString(R.string.global_proquote_priceChart_dataWindow_vwap))
        }
    }

    /**
     * 校准十字线弹框位置
     */
    fun changeCrossBoardGravityIfNeed(headSelectCurveEntity: QuoteSelectCurveHeadEntity) {
        // Each early return leaves the current gravity unchanged, for example when the entity has
        // no point or the fragment has no parent view.
        binding ?: return
        val p = headSelectCurveEntity.point ?: return
        val parent = parentFragment ?: return
        val parentView = parent.view ?: return
        val curveFragmentContainer = parentView.findViewById<FragmentContainerView>(R.id.quote_chart_fragment_container_view)
        val fragmentChartBoard = parentView.findViewById<FragmentContainerView>(R.id.fragment_chart_board)
        // Adds the chart container's start padding to the point's x, so the point is compared
        // against the container's measured width and not only the chart content.
        val x = p.x + curveFragmentContainer.paddingStart
        WvbQuoteLogger.debug("QuoteChipCrossBoardFragment", "changeCrossBoardGravityIfNeed(): x=${p.x}.  with=${curveFragmentContainer.getMeasuredWidth()}")
        setChartBoardGravity(x, fragmentChartBoard, curveFragmentContainer)
    }

    fun hideBsViews() {
        // Hides all three trade rows, the divider and the more-trades label, so the board shows no
        // trade section.
        for (container in bsContainers) {
            container.ll.visibility = View.GONE
        }
        binding?.wvbCurveCrossDivider?.visibility = View.GONE
        binding?.wvbCurveCrossMoreTrade?.visibility = View.GONE
    }

    fun setChartBoardGravity(
        absPointX: Int,
        fragmentChartBoard: FragmentContainerView,
        curveFragmentContainer: FragmentContainerView,
    ) {
        // Holds half of the chart container's measured width, which is the midpoint used to pick a
        // side.
        val chartWidth = curveFragmentContainer.measuredWidth / 2
        val layoutParams = fragmentChartBoard.layoutParams as? FrameLayout.LayoutParams ?: return
        // Puts the board on the side opposite the point so it does not cover it; with a width of
        // 1000 the midpoint is 500, so x=300 gives END and x=700 gives START.
        if (absPointX <= chartWidth) {
            layoutParams.gravity = Gravity.END
        } else {
            layoutParams.gravity = Gravity.START
        }
        // Assigns the params again so the view lays itself out with the new gravity.
        fragmentChartBoard.layoutParams = layoutParams
    }

    fun updateCrossBoardData() {
        val code = stockModel.code
        val market = stockModel.market
        val headSelectCurveEntity = this.headSelectCurveEntity
        // Counts as intraday when ChartPeriod.isIntraDay accepts the period or the period is
        // INTRA_DAY_5; a null period counts as intraday only through the second check.
        val isIntraDay = headSelectCurveEntity.period?.let { ChartPeriod.isIntraDay(it) } == true ||
            headSelectCurveEntity.period == ChartPeriod.INTRA_DAY_5
        // Only intraday line or area charts use the single-price layout; candle types and all
        // non-intraday periods use the OHLC rows.
        if (isIntraDay && listOf(ChartLineType.LINE, ChartLineType.AREA).contains(headSelectCurveEntity.lineType)) {
            showPriceLayout()
        } else {
            showOhlcLayout()
        }

        // This must run after showPriceLayout or showOhlcLayout, because both set the volume row
        // visible and the price layout also shows VWAP; otherwise these markets would show them
        // again.
        if (TradeMarketUtils.isUdcMarket(market)) {
            binding?.wvbCurveCrossVolLl?.visibility = View.GONE
            binding?.wvbCurveCrossVwapLl?.visibility = View.GONE
        }

        // Without a context no text is written and the trade markers are not updated, while the
        // layout visibility changes above still apply.
        val context = this.context ?: return
        binding?.let {
            it.wvbCurveCrossTime.setText(PriceTextFormatter.formatDateTime(headSelectCurveEntity.timeStamp, headSelectCurveEntity.period, headSelectCurveEntity.timeZone))
            it.wvbCurveCrossPrice.text = QuoteFormatter.formatPriceText(headSelectCurveEntity.price, code, market)
            it.wvbCurveCrossVwap.text = QuoteFormatter.formatPriceText(headSelectCurveEntity.averagePrice, code, market)
            it.wvbCurveCrossVol.setText(NumberFormatter2.formatString(headSelectCurveEntity.volume))
            PriceTextFormatter.showChangeWithPercent(context, it.wvbCurveCrossChangeRate, code, market, headSelectCurveEntity.price, headSelectCurveEntity.highPrice)
            PriceTextFormatter.showPriceChange(context, it.wvbCurveCrossChange, code, market, headSelectCurveEntity.price, headSelectCurveEntity.highPrice)
            PriceTextFormatter.showPercentChange(context, it.wvbCurveCrossRate, headSelectCurveEntity.price, headSelectCurveEntity.highPrice, market)
            PriceTextFormatter.showPriceWithChange(context, it.wvbCurveCrossOpen, code, market, headSelectCurveEntity.change, headSelectCurveEntity.highPrice)
            PriceTextFormatter.showPriceWithChange(context, it.wvbCurveCrossHigh, code, market, headSelectCurveEntity.changeRate, headSelectCurveEntity.highPrice)
            PriceTextFormatter.showPriceWithChange(context, it.wvbCurveCrossLow, code, market, headSelectCurveEntity.openPrice, headSelectCurveEntity.highPrice)
            PriceTextFormatter.showPriceWithChange(context, it.wvbCurveCrossClose, code, market, headSelectCurveEntity.prevClose, headSelectCurveEntity.highPrice)
        }
        // Passes the markers of the current point, so each crosshair move rebuilds the trade
        // section.
        updateBsMarkers(context, headSelectCurveEntity.markers, market)
    }

    /**
     * Shows the markers whose eventType is "BS_POINT" as trade entries in the BS containers.
     */
    @SuppressLint("StringFormatMatches")
    fun updateBsMarkers(
        context: Context,
        markers: List<ChartMarkerData>?,
        market: String,
    ) {
        // A null or empty marker list hides the whole trade section.
        if (markers.isNullOrEmpty()) {
            hideBsViews()
            return
        }

        val bsMarkers = mutableListOf<ChartMarkerData>()
        for (m in markers) {
            // Only markers with event type BS_POINT count as trades; any other event type is
            // dropped before sorting.
            if (m.eventType == "BS_POINT") {
                bsMarkers.add(m)
            }
        }
        if (bsMarkers.isEmpty()) {
            hideBsViews()
            return
        }

        val sorted = PriceTextFormatter.collectSortedBrokerEntries(bsMarkers)
        // Resets every row first, so rows left over from a previous point with more trades do not
        // stay visible.
        for (container in bsContainers) {
            container.ll.visibility = View.GONE
            container.accountLL.visibility = View.GONE
            container.type.text = ""
            container.volume.text = "--"
        }
        binding?.let {
            it.wvbCurveCrossDivider.visibility = View.VISIBLE
            val count = bsContainers.size
            if (count > 0) {
                var position = 0
                var recordBrokerId = ""
                // Fills at most as many rows as there are sorted entries; with two entries the
                // third row stays hidden. Position advances with c, so row c shows sorted entry c.
                for (c in 0 until count.coerceAtMost(sorted.size)) {
                    val container = bsContainers[c]
                    container.ll.visibility = View.VISIBLE
                    val item = sorted[position]
                    // Shows the broker icon and account only when the broker differs from the row
                    // above; with brokers A, A, B, row 2 hides its account line and rows 1 and 3
                    // show it.
                    if (recordBrokerId != item.optString("brokerId")) {
                        recordBrokerId = item.optString("brokerId")
                        container.accountLL.visibility = View.VISIBLE
                        // Loads the broker icon as a circle-cropped image and caches it on disk.
                        Glide
                            .with(context)
                            .load(item.optString("brokerIcon"))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(container.img)
                        container.account.text = item.optString("brokerAccount")
                    } else {
                        container.accountLL.visibility = View.GONE
                    }

                    container.type.text = PriceTextFormatter.getOperationLabel(item.optString("type"), requireContext())
                    container.type.setTextColor(PriceTextFormatter.getOperationColor(context, item.optString("type"), market))
                    // Shows the absolute traded amount, so "-200" displays as 200; a number string
                    // that does not parse shows "--".
                    val volumeStr = item.optString("number").toDoubleOrNull()?.absoluteValue?.let { NumberFormatter2.formatDouble(it) } ?: "--"
                    container.volume.text = volumeStr
                    val priceStr = "@" + QuoteFormatter.formatPriceText(item.optString("price"), stockModel.code, stockModel.market)
                    container.price.text = priceStr
                    position++
                }
            }

            // The fixed count of three matches the three rows from bindBsContainers; with five
            // sorted entries the label reports 2 more trades.
            val displayCount = 3
            if (sorted.size <= 3) {
                it.wvbCurveCrossMoreTrade.text = ""
                it.wvbCurveCrossMoreTrade.visibility = View.GONE
            } else {
                val num = sorted.size - displayCount
                it.wvbCurveCrossMoreTrade.text =
                    runCatching {
                        // If formatting the resource string throws, runCatching turns the failure
                        // into null and the label shows "--".
                        String.format(
                            resources.getString(R.string.global_proquote_priceChart_dataWindow_moreTrades),
                            num,
                        )
                    }.getOrNull() ?: "--"
                it.wvbCurveCrossMoreTrade.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows change, percent change, open, high, low, close and volume rows, and hides the single
     * price, its combined change text and VWAP.
     */
    fun showOhlcLayout() {
        binding?.let {
            it.wvbCurveCrossPrice.visibility = View.GONE
            it.wvbCurveCrossChangeRate.visibility = View.GONE
            it.wvbCurveCrossVwapLl.visibility = View.GONE
            it.wvbCurveCrossChangeLl.visibility = View.VISIBLE
            it.wvbCurveCrossRateLl.visibility = View.VISIBLE
            it.wvbCurveCrossOpenLl.visibility = View.VISIBLE
            it.wvbCurveCrossHighLl.visibility = View.VISIBLE
            it.wvbCurveCrossLowLl.visibility = View.VISIBLE
            it.wvbCurveCrossCloseLl.visibility = View.VISIBLE
            it.wvbCurveCrossVolLl.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the single price, its combined change text, volume and VWAP, and hides the change,
     * percent and OHLC rows.
     */
    fun showPriceLayout() {
        binding?.let {
            it.wvbCurveCrossPrice.visibility = View.VISIBLE
            it.wvbCurveCrossChangeRate.visibility = View.VISIBLE
            it.wvbCurveCrossVolLl.visibility = View.VISIBLE
            it.wvbCurveCrossVwapLl.visibility = View.VISIBLE
            it.wvbCurveCrossChangeLl.visibility = View.GONE
            it.wvbCurveCrossRateLl.visibility = View.GONE
            it.wvbCurveCrossOpenLl.visibility = View.GONE
            it.wvbCurveCrossHighLl.visibility = View.GONE
            it.wvbCurveCrossLowLl.visibility = View.GONE
            it.wvbCurveCrossCloseLl.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Holds the views of one trade row: the row layout, the broker account line with its icon
         * and account text, and the operation type, volume and price texts.
         */
        data class BSContainer(
            val ll: LinearLayout,

            val accountLL: LinearLayout,
            /** Broker icon ImageView */
            val img: ImageView,
            val account: TextView,
            val type: TextView,
            val volume: TextView,
            val price: TextView,
        )
    }
}
