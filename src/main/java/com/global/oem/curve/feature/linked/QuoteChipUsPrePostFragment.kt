/*
 * Shows the US pre-market and after-hours quote chip, or a gain figure for a custom chart range.
 * Two view models feed it through LiveData. Its own view model supplies trade status, the live
 * snapshot and popup detail, while the shared curveViewModel supplies the chart period and kline
 * range. A custom period hides the pre/post row and shows the range block in its place. Tapping
 * the row toggles a detail popup: opening it asks for detail and dismissing it cancels that
 * request. The latest snapshot and range are cached so that updateCurrency can redraw them with
 * another currency.
 */
package com.global.oem.curve.feature.linked

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.liveprice.QuoteLivePriceHelper
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteChipUsPrePostBinding
import unnamed.CodesStatus
import unnamed.DateFormatUtils2
import unnamed.DensityUtils
import unnamed.LiveQuoteSnapshot
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.TimeRange3
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger

class QuoteChipUsPrePostFragment : BaseQuoteFragment() {

    private var binding: FragmentQuoteChipUsPrePostBinding? = null

    // 盘前盘后弹窗实例
    private var popupWindow: PopupWindow? = null

    // 盘前盘后 ViewModel
    private val viewModel: QuoteChipUsPrePostViewModel by viewModels()

    /**
     * These hold the last data drawn, so updateCurrency can redraw without waiting for new data.
     * rangeData is null whenever the period is not custom.
     */
    private var quoteData: LiveQuoteSnapshot? = null
    private var rangeData: TimeRange3? = null

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        // Registering the view model as a lifecycle observer lets it react to the fragment's
        // lifecycle. The LiveData observers below use viewLifecycleOwner, so they stop when the
        // view is destroyed and the binding is cleared.
        lifecycle.addObserver(viewModel)

        viewModel.codeStatusLiveData.observe(viewLifecycleOwner, ::onCodeStatusChanged)
        viewModel.snapshotLiveData.observe(viewLifecycleOwner, ::onQuoteDataChanged)
        curveViewModel.periodLiveData.observe(viewLifecycleOwner, ::onChartPeriodChanged)
        curveViewModel.klineLiveData.observe(viewLifecycleOwner, ::onRangeDataChanged)

        // 添加观察者，当数据更新时，同步到弹窗视图
        viewModel.detailLiveData.observe(viewLifecycleOwner, ::onViewStateChanged)
    }

    private fun onViewStateChanged(it: QuoteChipUsPrePostViewModel.PrePostDetailUIState?) {
        //  添加观察者，当数据更新时，同步到弹窗视图
        it?.let {
            updatePopupContent(it)
        }
    }

    private fun updatePopupContent(it: QuoteChipUsPrePostViewModel.PrePostDetailUIState) {

        // 更新弹窗中的UI组件
        popupWindow?.let { popup ->
            val view = popup.contentView
            val context = view.context
            // The market code is passed to the color helper, which picks the rise or fall color
            // from the sign of the change. Nothing is updated unless a popup has been created.
            val marketId = curveViewModel.marketCode

            // 最高价
            view.findViewById<TextView>(R.id.value_high)?.let { textView ->
                textView.text = it.high
                textView.setTextColor(
                    QuoteColorHelper.getChangeColor(
                        context,
                        it.highPriceChange.toString(),
                        marketId
                    )
                )
            }

            // 最低价
            view.findViewById<TextView>(R.id.value_low)?.let { textView ->
                textView.text = it.low
                textView.setTextColor(
                    QuoteColorHelper.getChangeColor(
                        context,
                        it.lowPriceChange.toString(),
                        marketId
                    )
                )
            }

            // 成交额
            view.findViewById<TextView>(R.id.value_turn_over)?.text = it.turnOver

            // 成交量
            view.findViewById<TextView>(R.id.value_volume)?.text = it.volume
        }

    }

    private fun onCodeStatusChanged(codeStatus: CodesStatus?) {
        // 添加观察者，当交易状态数据更新时，更新交易状态显示
        updateTradeStatus(codeStatus)
    }

    private fun onQuoteDataChanged(dataModel: LiveQuoteSnapshot?) {
        this.quoteData = dataModel

        updateQuoteData(dataModel)
    }

    private fun onChartPeriodChanged(period: ChartPeriod?) {
        // For example, a custom period shows rangeGainLl and hides usPrePostLl, and any preset
        // period does the reverse.
        val isCustom = DateFormatUtils2.isCustomPeriod(period)

        binding?.usPrePostLl?.isVisible = !isCustom
        binding?.rangeGainLl?.isVisible = isCustom

        // The cached range is cleared as well as the text, so a later updateCurrency cannot bring
        // back a gain from an earlier custom range.
        if (!isCustom) {
            this.rangeData = null
            binding?.rangeGainDate?.text = ""
            binding?.rangeGainChange?.text = ""
            binding?.rangeGainChangeRate?.text = ""
        }
    }

    private fun onRangeDataChanged(rangeData: TimeRange3) {

        // Kline data also arrives for preset periods. It is ignored here, so rangeData is set only
        // while the period is custom.
        val period = curveViewModel.periodLiveData.value
        if (!DateFormatUtils2.isCustomPeriod(period)) {
            return
        }

        this.rangeData = rangeData

        updateRangeGain(rangeData)

    }

    @SuppressLint("SetTextI18n")
    private fun updateRangeGain(rangeData: TimeRange3) {
        binding?.run {

            val marketId = curveViewModel.marketCode
            // startAfter may be null, while end is always present, so the date range and start
            // price tolerate a missing start.
            val startAfter = rangeData.startAfter
            val endNode = rangeData.end

            rangeGainDate.text = DateFormatUtils2.formatRange(
                startAfter?.time?.timestamp,
                endNode.time.timestamp,
                rangeData.timeZone
            )

            val endPrice = endNode.value.getOrNull(3) //return 3 close
            val startPrice = startAfter?.value?.getOrNull(0) // return 0 open

            // Range 区间变化金额
            if (endPrice != null && startPrice != null && !endPrice.isNaN() && !startPrice.isNaN() && startPrice != 0.0) {
                val change = endPrice - startPrice
                val changePct = (change / startPrice) * 100

                rangeGainChange.text = QuoteFormatter.formatChgWithCurrency(
                    currency,
                    change,
                    endPrice,
                    curveViewModel.stockCode,
                    marketId
                )

                // 格式化区间increase
                rangeGainChangeRate.text = "(${QuoteLivePriceHelper.formatRate(changePct)})"

                // 设置涨跌颜色
                val priceColor = QuoteColorHelper.getChangeColor(
                    requireContext(),
                    change.toString(),
                    marketId
                )
                rangeGainChange.setTextColor(priceColor)
                rangeGainChangeRate.setTextColor(priceColor)
            } else {
                // Only the text is cleared here; the colors from the last valid range stay on the
                // views.
                rangeGainChange.text = ""
                rangeGainChangeRate.text = ""
            }
        }
    }

    // 弹出盘前盘后详情弹窗
    private fun onUsPrePostClick(binding: FragmentQuoteChipUsPrePostBinding, view: View) {
        // A tap while the popup is showing only dismisses it. Dismissing runs onPopupDismissed,
        // which cancels the request and resets the arrow. A dismissed popup stays in the field but
        // is no longer showing, so the next tap builds a new one.
        popupWindow?.let {
            if (it.isShowing) {
                it.dismiss()
                return
            }
        }

        val popupHeight = DensityUtils.dp2px(view.context, 60f)
        // The layout is inflated without a parent, so its size comes from the PopupWindow
        // constructor: full width and 60dp high.
        val contentView = layoutInflater.inflate(R.layout.wvb_quote_pre_post_pop, null)

        val popup = PopupWindow(
            contentView, ViewGroup.LayoutParams.MATCH_PARENT, popupHeight
        ).apply {
            // With outside touch enabled and the popup focusable, a tap outside it or the back key
            // dismisses it, and that also runs the dismiss listener.
            isOutsideTouchable = true
            isFocusable = true

            showAsDropDown(view)

            setOnDismissListener {
                onPopupDismissed(binding)
            }
        }

        // 显示
        viewModel.showPrePostDetail2()
        binding.prePostArrow.setImageResource(R.drawable.wvb_curve_arrowhead_up)
        popupWindow = popup
    }

    private fun onPopupDismissed(binding: FragmentQuoteChipUsPrePostBinding) {
        viewModel.cancelDetailRequest()
        binding.prePostArrow.setImageResource(R.drawable.wvb_curve_arrowhead_down)
    }

    /**
     * @param codeStatus 交易状态
     */
    private fun updateTradeStatus(codeStatus: CodesStatus? = null) {

        binding?.run {

            // Example: PRE_MARKET or INTRADAY shows the pre-market label, and POST_MARKET or
            // CLOSED shows the after-hours label. Any other value, including a null codeStatus,
            // hides price, change and rate and shows "--".
            val status = codeStatus?.tradePeriod

            // 根据交易状态设置显示内容
            when {
                // 盘前
                status == TradeClass.PRE_MARKET.value || status == TradeClass.INTRADAY.value -> {

                    tvPrePostChange.visibility = View.VISIBLE
                    tvPrePostChangeRate.visibility = View.VISIBLE
                    tvPrePostPrice.visibility = View.VISIBLE
                    tvPrePostState.text = resources.getString(R.string.global_proquote_tradingstatus_premarket)
                }
                // 盘后
                status == TradeClass.POST_MARKET.value || status == TradeClass.CLOSED.value -> {
                    tvPrePostChange.visibility = View.VISIBLE
                    tvPrePostChangeRate.visibility = View.VISIBLE
                    tvPrePostPrice.visibility = View.VISIBLE
                    tvPrePostState.text = resources.getString(R.string.global_proquote_tradingstatus_afterhours)
                }
                // 非交易状态
                else -> {
                    tvPrePostChange.visibility = View.GONE
                    tvPrePostChangeRate.visibility = View.GONE
                    tvPrePostPrice.visibility = View.GONE
                    tvPrePostState.text = "--"
                }
            }

            // 设置交易时间
            tvTradeTime.text = QuoteLivePriceHelper.formatTimeWithZone(
                codeStatus?.tradeTime,
                codeStatus?.timeZone
            )
        }
    }

    private fun updateQuoteData(dataModel: LiveQuoteSnapshot? = null) {
        binding?.run {
            // When dataModel is null, the formatters receive null values. Below,
            // dataModel?.change.toString() then becomes the string "null", and the color helper
            // chooses the color from that string.
            tvPrePostPrice.text = QuoteLivePriceHelper.convertPrice(dataModel?.price, currency)
            tvPrePostChange.text = QuoteFormatter.formatChgWithCurrency(
                currency,
                dataModel?.change,
                dataModel?.price,
                curveViewModel.stockCode,
                curveViewModel.marketCode
            )

            val chgRate = "(${QuoteLivePriceHelper.formatRate(dataModel?.changeRate)})"
            tvPrePostChangeRate.text = chgRate

            // 设置价格颜色
            val priceColor = QuoteColorHelper.getChangeColor(
                requireContext(),
                dataModel?.change.toString(),
                curveViewModel.marketCode
            )

            tvPrePostPrice.setTextColor(priceColor)
            tvPrePostChange.setTextColor(priceColor)
            tvPrePostChangeRate.setTextColor(priceColor)
        }
    }

    override fun onGmsAuthSuccessCallback() {
        WvbQuoteLogger.debug(TAG, "onGmsAuthSuccessCallback()")

        // GMS认证成功，重新发送请求
        viewModel.sendRequest()
    }

    // 在 onViewCreated 中初始化视图和数据
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteChipUsPrePostBinding.inflate(layoutInflater, container, false)

        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the stock and market codes before any observer is attached.
        viewModel.setQuote(curveViewModel.stockCode, curveViewModel.marketCode)

        initObserver()

        // These first draw placeholders from null data. LiveData delivers values only once the
        // view lifecycle is started, which comes after this method, so real data then overwrites
        // the placeholders.
        updateQuoteData()
        updateTradeStatus()

        // 添加点击事件
        bindClickListeners()

        initGmsStatusListener()
    }

    override fun onDestroyView() {
        // The popup is dismissed while the binding still exists. Its dismiss listener uses the
        // binding captured when it was opened, so it still cancels the detail request.
        popupWindow?.dismiss()
        popupWindow = null
        binding = null
        super.onDestroyView()
    }

    override fun updateCurrency() {
        // Each block is redrawn only if data for it has already arrived.
        rangeData?.let { updateRangeGain(it) }
        quoteData?.let { updateQuoteData(it) }
    }

    private fun bindClickListeners() {
        // 设置点击监听器
        binding?.let { binding ->
            binding.usPrePostLl.setOnClickListener {
                // The click passes this binding instance, which the popup's dismiss listener then
                // holds on to.
                onUsPrePostClick(binding, it)
            }
        }
    }

    companion object {
        private const val TAG = "QuoteChipUsPrePostFragment"

        @JvmStatic
        fun isSupportedMarket(marketId: String?): Boolean {
            return TradeMarketUtils.isUsMarket(marketId) || TradeMarketUtils.isInSecondaryMarkets(
                marketId
            )
        }
    }
}
