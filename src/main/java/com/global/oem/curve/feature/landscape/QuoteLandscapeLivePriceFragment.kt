/*
 * Drives the landscape live-price header of a quote screen: it fills reusable price units on a
 * price view from snapshot LiveData, shows trading status and a custom-range gain, and manages two
 * child fragments. QuoteLivePriceViewModel supplies intraday snapshots;
 * QuoteChipUsPrePostViewModel, created only for non-option quotes, supplies pre/post snapshots and
 * code status. The shared QuoteLandscapeMainViewModel toggles the header layout and bottom-line
 * margin. All units live in one keyed cache, so update methods mutate them in place and then call
 * refresh. The last received data is kept so a currency change can reformat it.
 */
package com.global.oem.curve.feature.landscape

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.curve.feature.linked.QuoteChipUsPrePostViewModel
import com.global.oem.curve.feature.liveprice.QuoteLivePriceHelper
import com.global.oem.curve.feature.liveprice.QuoteLivePriceUsEtfTableFragment
import com.global.oem.curve.feature.liveprice.QuoteLivePriceUsGGTableFragment
import com.global.oem.curve.feature.liveprice.QuoteLivePriceViewModel
import com.global.oem.curve.feature.quotecurve.cross.LandscapePinToTopCrossBoardFragment
import com.global.oem.curve.view.QuoteLandscapeLivePriceView
import com.global.oem.curve.view.QuoteLandscapeLivePriceView.LivePriceUnit
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteLandscapeLivePriceBinding
import unnamed.CodesStatus
import unnamed.DateFormatUtils2
import unnamed.HistoryChartLandscapeHolder
import unnamed.LiveQuoteSnapshot
import unnamed.QuoteChartSettings
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.TimeRange3
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger
import unnamed.setPaddingLeft

/**
 * Setup order in onViewCreated matters: the chip view model must exist before initObserver, and
 * initView must install the unit lists before any observer can refresh them.
 */
class QuoteLandscapeLivePriceFragment: BaseQuoteFragment() {

    private val priceViewModel: QuoteLivePriceViewModel by viewModels()

    /**
     * Stays null for option quotes, which is why every use goes through a safe call.
     */
    private var chipViewModel: QuoteChipUsPrePostViewModel? = null

    private var binding: FragmentQuoteLandscapeLivePriceBinding? = null

    /**
     * Last intraday snapshot, kept so updateCurrency can reformat it without a new request.
     */
    private var quoteData: LiveQuoteSnapshot? = null

    private var prePostData: LiveQuoteSnapshot? = null

    /**
     * Only set while a custom period is active; the period observer clears it otherwise, so
     * updateCurrency never redraws a stale range.
     */
    private var timeRange: TimeRange3? = null


    /**
     * Units cached by "field_period" key, so intraday and pre/post units with the same field stay
     * separate entries.
     */
    private val priceUnits = hashMapOf<String, LivePriceUnit>()

    /**
     * Points to either the option or the regular price view, chosen in initView; cleared with the
     * binding when the view is destroyed.
     */
    private var liveView: QuoteLandscapeLivePriceView? = null

    private var mainViewModel: QuoteLandscapeMainViewModel? = null


    /**
     * Re-requests both data streams after the auth callback; for option quotes only the price
     * request runs because chipViewModel is null.
     */
    override fun onGmsAuthSuccessCallback() {
        WvbQuoteLogger.debug(TAG, "onGmsAuthSuccessCallback()")
        priceViewModel.sendRequest()
        chipViewModel?.sendRequest()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuoteLandscapeLivePriceBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    /**
     * Dropping the binding and view reference lets the view hierarchy be collected; later
     * callbacks check binding with a safe call and do nothing once it is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        liveView = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel = QuoteLandscapeMainViewModel.sharedOf(this)
        priceViewModel.setStock(curveViewModel.stockCode ?: "", curveViewModel.marketCode ?: "")
        // The pre/post chip data is only wired up for non-option quotes.
        if (!curveViewModel.isOption()) {
            chipViewModel =
                ViewModelProvider(this)[QuoteChipUsPrePostViewModel::class.java]
            chipViewModel?.setQuote(
                curveViewModel.stockCode,
                curveViewModel.marketCode,
            )
        }
        initView()
        initObserver()
        bindHeadClicks()
        addTableFragment()
        observeCrossBoard()
        initGmsStatusListener()
        // Option quotes get an explicit quote request here in addition to whatever the auth
        // callback sends.
        if (curveViewModel.isOption()) {
            priceViewModel.requestQuote()
        }
    }

    /**
     * Replays the cached snapshots and range through the formatters, which read the current
     * currency.
     */
    override fun updateCurrency() {
        quoteData?.let { updateLivePrice(it) }
        prePostData?.let { updatePrePostPrice(it) }
        timeRange?.let { updateRangeGain(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserver() {
        // Registering the view models as lifecycle observers lets them react to this fragment's
        // lifecycle; the LiveData observers use viewLifecycleOwner so they stop when the view is
        // destroyed.
        lifecycle.addObserver(priceViewModel)
        chipViewModel?.let { lifecycle.addObserver(it) }
        priceViewModel.snapshotData.observe(viewLifecycleOwner) {
            quoteData = it
            updateLivePrice(it)
        }
        chipViewModel?.codeStatusLiveData?.observe(viewLifecycleOwner) {
            updateTradeStatus(it)
        }
        chipViewModel?.snapshotLiveData?.observe(viewLifecycleOwner) {
            prePostData = it
            updatePrePostPrice(it)
        }
        // True means the bottom area is shown: the header switches to the expanded layout and the
        // root gets a dp_12 left padding, otherwise 0.
        mainViewModel?.bottomVisible?.observe(viewLifecycleOwner) {
            updateHeadLayout(it)
            val paddingLeft = if (it) resources.getDimensionPixelSize(R.dimen.dp_12) else 0
            requireView().setPaddingLeft(paddingLeft)
        }
        // Only HistoryChartLandscapeHolder events matter here; any other event type is ignored.
        mainViewModel?.actionEvent?.observe(viewLifecycleOwner) { event ->
            if (event is HistoryChartLandscapeHolder) {
                updateBottomLine(event)
            }
        }

        // For a custom period the range-gain row replaces the pre/post line; trade status uses
        // INVISIBLE so it keeps its space in the layout.
        curveViewModel.periodLiveData.observe(viewLifecycleOwner) { period ->
            if (curveViewModel.isOption()) return@observe
            val isCustomPeriod = DateFormatUtils2.isCustomPeriod(period)
            binding?.rangeGainLl?.visibility = if (isCustomPeriod) View.VISIBLE else View.GONE
            binding?.tvTradeStatus?.visibility = if (isCustomPeriod) View.INVISIBLE else View.VISIBLE
            updatePrePostVisibility(!isCustomPeriod)

            // Leaving a custom period wipes the cached range and its texts, so returning later
            // starts blank until new kline data arrives.
            if (!isCustomPeriod) {
                timeRange = null
                binding?.rangeGainDate?.text = ""
                binding?.rangeGainChange?.text = ""
                binding?.rangeGainChangeRate?.text = ""
            }
        }
        curveViewModel.klineLiveData.observe(viewLifecycleOwner) { rangeData ->
            if (curveViewModel.isOption()) return@observe
            // Kline data is ignored unless the current period is custom, so timeRange only ever
            // holds data for a custom range.
            if (!DateFormatUtils2.isCustomPeriod(curveViewModel.periodLiveData.value)) return@observe
            timeRange = rangeData
            updateRangeGain(rangeData)
        }
    }

    /**
     * The bottom line gets a dp_248 end margin while the event carries data and none when it is
     * null; reassigning layoutParams makes the view lay out again.
     */
    private fun updateBottomLine(event: HistoryChartLandscapeHolder) {
        binding?.let { binding ->
            val params = binding.viewBottomLine.layoutParams as? ConstraintLayout.LayoutParams
            params?.let {
                if (event.data == null) {
                    params.marginEnd = 0
                } else {
                    params.marginEnd = resources.getDimensionPixelSize(R.dimen.dp_248)
                }
                binding.viewBottomLine.layoutParams = it
            }
        }
    }

    /**
     * Computes the gain between the start and end items of the range: the end item's element at
     * index 3 minus the start item's element at index 0.
     */
    @SuppressLint("SetTextI18n")
    private fun updateRangeGain(data: TimeRange3) {
        binding?.let {
            val startTime = data.startAfter?.time?.timestamp
            val endTime = data.end.time.timestamp
            val dateRange1 = DateFormatUtils2.formatRange(startTime, endTime, data.timeZone)
            it.rangeGainDate.text = dateRange1
            val itemPrice = data.end.value.getOrNull(3)
            val itemPrePrice = data.startAfter?.value?.getOrNull(0)
            // Missing, NaN or zero start values clear both texts; zero is excluded because it
            // would divide by zero in the rate below.
            if (itemPrice == null || itemPrePrice == null || itemPrice.isNaN() || itemPrePrice.isNaN() || itemPrePrice == 0.0) {
                it.rangeGainChange.text = ""
                it.rangeGainChangeRate.text = ""
                return
            }
            val changeValue = itemPrice - itemPrePrice
            // Example: start 100.0 and end 110.0 give changeValue 10.0 and changeRate 10.0, shown
            // as the change text plus the rate in parentheses, both in the change colour.
            val changeRate = changeValue / itemPrePrice * 100
            val isHk = curveViewModel.marketCode
            it.rangeGainChange.text = QuoteFormatter.formatChgWithCurrency(currency, changeValue, itemPrice, curveViewModel.stockCode, isHk)
            it.rangeGainChangeRate.text = "(${QuoteLivePriceHelper.formatRate(changeRate)})"
            val color = QuoteColorHelper.getChangeColor(requireContext(), changeValue.toString(), isHk)
            it.rangeGainChange.setTextColor(color)
            it.rangeGainChangeRate.setTextColor(color)
        }
    }

    /**
     * Builds the units once and hands the lists to the view; later updates change the same cached
     * instances, so nothing is passed again.
     */
    private fun initView() {
        binding?.let {
            // Option quotes use a separate price view and hide the regular price block and trade
            // status.
            if (curveViewModel.isOption()) {
                it.llPriceAndChange.visibility = View.GONE
                it.tvTradeStatus.visibility = View.GONE
                it.landscapeLiveOptionPriceView.visibility = View.VISIBLE
                liveView = it.landscapeLiveOptionPriceView
            } else {
                liveView = it.landscapeLivePriceView
            }


            val itemPrice = priceUnit("10", "intraday")
            val itemChange = priceUnit("264648", "intraday").apply {
                this.beginOffset = resources.getDimensionPixelSize(R.dimen.dp_4)
            }
            val itemChangeRate = priceUnit("199112", "intraday").apply {
                this.beginOffset = resources.getDimensionPixelSize(R.dimen.dp_4)
            }

            val intradayList = listOf(itemPrice, itemChange, itemChangeRate)
            liveView?.updateIntradayList(intradayList)

            // Pre/post units are only built for non-option quotes. Price, change and rate start
            // hidden when the current period is custom; the time unit is only hidden later by
            // updatePrePostVisibility.
            if (!curveViewModel.isOption()) {
                // 盘前盘后
                val isCustomPeriod = DateFormatUtils2.isCustomPeriod(curveViewModel.periodLiveData.value)
                val prePostPrice = priceUnit("10", "prePost").apply {
                    this.hidden = isCustomPeriod
                }
                val prePostChange = priceUnit("264648", "prePost").apply {
                    this.beginOffset = resources.getDimensionPixelSize(R.dimen.dp_4)
                    this.hidden = isCustomPeriod
                }
                val prePostChangeRate = priceUnit("199112", "prePost").apply {
                    this.beginOffset = resources.getDimensionPixelSize(R.dimen.dp_2)
                    this.hidden = isCustomPeriod
                }
                val prePostTime = priceUnit("time", "prePost").apply {
                    this.beginOffset = resources.getDimensionPixelSize(R.dimen.dp_2)
                    this.textColor = ContextCompat.getColor(requireContext(), R.color.wvb_curve_text_color_secondary)
                }

                val prePostList = listOf(prePostPrice, prePostChange, prePostChangeRate, prePostTime)
                liveView?.updatePrePostList(prePostList)
            }
        }
    }

    /**
     * Returns the cached unit for the key or creates one with "--" and the title colour. Every
     * caller with the same key therefore shares one object, and the update methods depend on this.
     */
    private fun priceUnit(field: String, period: String): LivePriceUnit {
        val key = "${field}_$period"
        return priceUnits[key] ?: LivePriceUnit(
            data = "--",
            textColor = ContextCompat.getColor(requireContext(), R.color.wvb_curve_text_title),
            beginOffset = 0,
        ).also { priceUnits[key] = it }
    }

    /**
     * Fills the intraday units from the snapshot and also pushes the price to the shared curve
     * view model.
     */
    private fun updateLivePrice(dataModel: LiveQuoteSnapshot?) {
        curveViewModel.setPrice(dataModel?.price.toString())

        val stockCode = curveViewModel.stockCode
        val isHK = curveViewModel.marketCode
        binding?.let {
            // The code label comes from the snapshot when it is present, falling back to the stock
            // name for options or the stock code otherwise, and finally to "--".
            val code = if (curveViewModel.isOption()) {
                dataModel?.optionCode() ?: curveViewModel.stockName
            } else {
                dataModel?.stockCode() ?: stockCode
            }
            it.tvStockCode.text = code ?: "--"

            // Price, change and rate all share one colour derived from the change, so they always
            // agree in sign colouring.
            val color = QuoteColorHelper.getChangeColor(requireContext(), dataModel?.change().toString(), isHK)
            val itemPrice = priceUnit("10", "intraday").apply {
                this.data = QuoteFormatter.formatPriceWithCurrency(
                    currency,
                    dataModel?.getPrice(),
                    stockCode,
                    isHK
                )
                this.textColor = color
            }

            val itemChange = priceUnit("264648", "intraday").apply {
                this.data = QuoteFormatter.formatChgWithCurrency(
                    currency,
                    dataModel?.change(),
                    dataModel?.getPrice(),
                    stockCode,
                    isHK
                )
                this.textColor = color
            }

            val itemChangeRate = priceUnit("199112", "intraday").apply {
                this.data = "(${QuoteFormatter.formatPercentChg(dataModel?.changeRate.toString())})"
                this.textColor = color
            }
            // A single refresh after all three units are updated redraws them together.
            liveView?.refresh()
        }
    }

    /**
     * Fills the pre/post units; the price goes through QuoteLivePriceHelper.convertPrice, unlike
     * the intraday price formatter.
     */
    private fun updatePrePostPrice(dataModel: LiveQuoteSnapshot?) {
        val isHK = curveViewModel.marketCode
        binding?.let {
            val color = QuoteColorHelper.getChangeColor(requireContext(), dataModel?.change().toString(), isHK)

            val itemPrice = priceUnit("10", "prePost").apply {
                this.data = QuoteLivePriceHelper.convertPrice(dataModel?.getPrice(), currency)
                this.textColor = color
            }

            val itemChange = priceUnit("264648", "prePost").apply {
                this.data = QuoteFormatter.formatChgWithCurrency(currency, dataModel?.change(), dataModel?.getPrice(), curveViewModel.stockCode, isHK)
                this.textColor = color
            }

            val itemChangeRate = priceUnit("199112", "prePost").apply {
                this.data = "(${QuoteLivePriceHelper.formatRate(dataModel?.changeRate)})"
                this.textColor = color
            }

            it.landscapeLivePriceView.refresh()
        }
    }

    /**
     * Toggles all four pre/post units at once, including the time unit, then redraws.
     */
    private fun updatePrePostVisibility(isShowPrePostHQ: Boolean) {
        priceUnit("time", "prePost").hidden = !isShowPrePostHQ
        priceUnit("10", "prePost").hidden = !isShowPrePostHQ
        priceUnit("264648", "prePost").hidden = !isShowPrePostHQ
        priceUnit("199112", "prePost").hidden = !isShowPrePostHQ
        binding?.let {
            it.landscapeLivePriceView?.refresh()
        }
    }

    /**
     * Maps the trade period to a status string; post-market and closed share one string, and a
     * null or unknown period shows "--".
     */
    private fun updateTradeStatus(codeStatus: CodesStatus?) {
        binding?.let { binding ->
            val tradePeriod = codeStatus?.tradePeriod
            val status =  when {
                tradePeriod == TradeClass.PRE_MARKET.value -> resources.getString(R.string.global_proquote_tradingstatus_premarket)
                tradePeriod == TradeClass.INTRADAY.value -> resources.getString(R.string.global_proquote_tradingstatus_open)
                tradePeriod == TradeClass.POST_MARKET.value || tradePeriod == TradeClass.CLOSED.value -> resources.getString(R.string.global_proquote_tradingstatus_afterhours)
                else -> "--"
            }
            binding.tvTradeStatus.text = status
            // The trade time from the same status feeds the pre/post time unit, so it changes with
            // the status.
            priceUnit("time", "prePost").data = QuoteLivePriceHelper.formatTimeWithZone(codeStatus?.tradeTime, codeStatus?.timeZone)
            binding.landscapeLivePriceView?.refresh()
        }
    }

    /**
     * Adds the table fragment once; if the container already holds a fragment, for example one
     * restored by the fragment manager, nothing is added.
     */
    private fun addTableFragment() {
        val binding = binding ?: return
        if (childFragmentManager.findFragmentById(binding.fragmentLandscapeLivePriceTable.id) != null) return
        val fragment = childFragmentManager.beginTransaction().apply {
            add(binding.fragmentLandscapeLivePriceTable.id, createTableFragment())
        }
        // commitNow makes the table available synchronously within onViewCreated.
        fragment.commitNow()
    }

    /**
     * The ETF-style table is used when either TradeMarketUtils check passes; every other quote
     * gets the other table.
     */
    private fun createTableFragment(): Fragment {
        if (TradeMarketUtils.isE0Stock(curveViewModel.stockCode, curveViewModel.marketCode) ||
            TradeMarketUtils.isInPrimaryMarkets(curveViewModel.marketCode)) {
            return QuoteLivePriceUsEtfTableFragment()
        } else {
            return QuoteLivePriceUsGGTableFragment()
        }
    }

    // 隐藏全屏 + 按钮
    private fun hideHeadWatchlist() {
        // Hiding the button and posting true to bottomVisible makes the observer in initObserver
        // switch to the expanded layout and add the left padding.
        binding?.flHeadWatchlist?.let {
            it.visibility = View.INVISIBLE
        }
        mainViewModel?.bottomVisible?.postValue(true)
    }

    private fun bindHeadClicks() {
        binding?.let {
            it.flHeadBack.setOnClickListener {
                BusinessTransferProvider.captureEvent("mob_quoteheng_switchshu_buttons", 0, null)
                // Leaving landscape mode finishes the whole activity after logging the event.
                requireActivity().finish()
            }

            it.flHeadWatchlist.setOnClickListener {
                hideHeadWatchlist()
            }
        }
    }

    /**
     * Expanded: the table wraps its content and sits at the end (bias 1), while the price block
     * takes the remaining width (width 0, weight 1). Collapsed: the price block is fixed at dp_230
     * and the table fills the rest.
     */
    private fun updateHeadLayout(isExpend: Boolean) {
        binding?.let { binding ->
            if (isExpend) {
                binding.flHeadWatchlist.visibility = View.GONE
                val layoutParams = binding.fragmentLandscapeLivePriceTable.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.let {
                    it.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    it.horizontalBias = 1f
                    it.horizontalWeight = -1f
                    binding.fragmentLandscapeLivePriceTable.layoutParams = it
                }


                val layoutParamTable = binding.llPriceAndChange.layoutParams as? ConstraintLayout.LayoutParams
                layoutParamTable?.let {
                    it.width = 0
                    it.horizontalBias = 0f
                    it.horizontalWeight = 1f
                    binding.llPriceAndChange.layoutParams = it
                }

            } else {
                binding.flHeadWatchlist.visibility = View.VISIBLE
                val params = binding.llPriceAndChange.layoutParams as? ConstraintLayout.LayoutParams
                params?.let {
                    it.width = resources.getDimensionPixelSize(R.dimen.dp_230)
                    binding.llPriceAndChange.layoutParams = it
                }


                val layoutParams = binding.fragmentLandscapeLivePriceTable.layoutParams as? ConstraintLayout.LayoutParams
                layoutParams?.let {
                    it.width = 0
                    it.horizontalWeight = 1f
                    it.horizontalBias = 0f
                    binding.fragmentLandscapeLivePriceTable.layoutParams = it
                }
            }
        }
    }

    /**
     * When floating tips are on, the pinned cross board is always hidden and removed whatever the
     * selection. Otherwise it follows the selection, and it is only added when it is not already
     * present.
     */
    private fun observeCrossBoard() {
        curveViewModel.quoteSelectCurveHead.observe(viewLifecycleOwner) { entity ->
            if (QuoteChartSettings.isFloatingTips) {
                binding?.pinToTopCrossBoardLandscapeFragment?.visibility = View.GONE
                val crossValueFragment =
                    childFragmentManager.findFragmentById(R.id.pin_to_top_cross_board_landscape_fragment)
                crossValueFragment?.let {
                    childFragmentManager.beginTransaction().remove(it).commit()
                }
            } else {
                // replace is only called when the container is empty, so repeated selection events
                // do not stack new instances; commit runs asynchronously.
                if (entity.selected) {
                    binding?.pinToTopCrossBoardLandscapeFragment?.visibility = View.VISIBLE
                    val viewId = R.id.pin_to_top_cross_board_landscape_fragment
                    if (childFragmentManager.findFragmentById(viewId) == null) {
                        childFragmentManager.beginTransaction().replace(viewId, LandscapePinToTopCrossBoardFragment()).commit()
                    }
                } else {
                    // Removing the fragment as well as hiding the container means a later
                    // selection creates a fresh board.
                    binding?.pinToTopCrossBoardLandscapeFragment?.visibility = View.GONE
                    val crossValueFragment =
                        childFragmentManager.findFragmentById(R.id.pin_to_top_cross_board_landscape_fragment)
                    crossValueFragment?.let {
                        childFragmentManager.beginTransaction().remove(it).commit()
                    }
                }
            }
        }
    }


    companion object {
        private const val TAG = "QuoteLandscapeLivePriceFragment"
    }
}
