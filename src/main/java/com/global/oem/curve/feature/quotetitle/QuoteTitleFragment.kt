/*
 * Builds the quote page's top bar: back and search buttons, a stock logo, a two-row animated title
 * and a watchlist toggle. A StockDataSubscriber created in onCreate delivers snapshots to
 * applyQuoteData, which caches them and writes price, change, rate, name and trading status into
 * the shared CurveViewModel. Observers set up in onViewCreated turn those LiveData changes into
 * title text and color, and loadingLiveData flips the animator between the name row and the price
 * row. The subscriber starts on resume and on the auth callback, pauses on pause and stops on
 * destroy, while EventBus setting events and currency changes replay the cached snapshot.
 * Primary-market stocks get a plain name-only title with no animator rows or watchlist icon.
 */
package com.global.oem.curve.feature.quotetitle

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.feature.BaseQuoteFragment
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteTitleBinding
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChartData3
import unnamed.ChartNavigator
import org.greenrobot.eventbus.EventBus
import unnamed.QuoteChartSettings
import unnamed.QuoteColorHelper
import unnamed.QuoteFormatter
import unnamed.QuoteSettingUpdateEvent
import unnamed.ServiceLocator
import unnamed.StockDataSubscriber
import unnamed.StockLogoLoader2
import unnamed.StockModel
import unnamed.StockPageNavigator
import org.greenrobot.eventbus.Subscribe
import unnamed.TradeMarketUtils
import unnamed.WatchListManager2
import unnamed.WvbQuoteLogger
import unnamed.formatUsdString

/**
 * WVB 报价标题页（顶部导航栏）
 * 报价标题栏 Fragment，负责显示股票名称/价格/涨跌幅、收藏按钮和搜索按钮。
 */
class QuoteTitleFragment : BaseQuoteFragment() {

    companion object {
        /**
         * Field ids the subscriber requests. applyQuoteData reads each back from ChartData3.extras:
         * "10" as price, "264648" as change, "199112" as change rate, "65555" as trading status
         * text and "55" as name.
         */
        private val quoteFieldIds = listOf("10", "264648", "199112", "65555", "55")
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; other methods read it through ?. or an
     * early return, so callbacks that land after the view is gone change nothing.
     */
    private var binding: FragmentQuoteTitleBinding? = null
    /**
     * Assigned in initData from onCreate, so it exists before onResume, onPause and onDestroy use
     * it.
     */
    private lateinit var quoteHeadDataProvider: StockDataSubscriber
    private val searchNavigator: ChartNavigator? = ServiceLocator.get(ChartNavigator::class.java)
    private val watchlistManager: WatchListManager2? = ServiceLocator.get(WatchListManager2::class.java)
    /**
     * Mirrors the icon state; only showWatchlisted and showNotWatchlisted change it, and the
     * icon's click listener reads it to choose between add and remove.
     */
    private var inWatchlist = false
    /**
     * Last value handed to setCoverQuote; it starts false, so an initial false from
     * loadingLiveData does not animate.
     */
    private var coverQuote = false
    /**
     * Index of the animator row on screen: 0 is the name row and 1 the price row, per the addView
     * order in onViewCreated. Being a fragment field, it outlives view recreation.
     */
    private var titleChildIndex = 0
    /**
     * Latest snapshot, replayed on resume, on setting changes and on currency changes without
     * waiting for new data.
     */
    private var lastQuoteData: ChartData3? = null

    /**
     * Filled by splitTitle for secondary-market names: titleRight goes to the name row, and
     * titleLeft goes to the code line while row 0 is showing.
     */
    private var titleLeft = ""
    private var titleRight = ""

    /**
     * Holds a single listener slot for the whole process, so registering replaces any earlier
     * listener. setupWatchlist registers a watchlist re-check, onDestroyView clears it, and
     * notifyRefresh does nothing while the slot is empty.
     */
    object RefreshListenerHub {
        fun interface RefreshListener {
            fun onRefresh()
        }
        private var listener: RefreshListener? = null
        fun setListener(l: RefreshListener?) {
            listener = l
        }

        fun notifyRefresh() {
            listener?.onRefresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuoteTitleBinding.inflate(layoutInflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Clearing the slot stops the hub from holding a lambda that refers to this fragment after
        // its view is destroyed.
        RefreshListenerHub.setListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stockCode = curveViewModel.stockCode ?: ""
        val marketCode = curveViewModel.marketCode ?: ""
        val stockName = curveViewModel.stockName ?: ""
        // The codes above are read once; the click listeners and observers below use these copies,
        // while the update methods reread the view model each time.
        val bnd = binding ?: return

        // 返回按钮
        bnd.buttonBack.setOnClickListener {
            BusinessTransferProvider.captureEvent("mob_proquote_top_back", 0, null)
            StockPageNavigator.clearNavigation()
        }

        // 搜索按钮
        bnd.ivSearch.setOnClickListener {
            // Primary markets are checked before secondary markets; any other market gets the
            // default search event.
            val eventName = if (TradeMarketUtils.isInPrimaryMarkets(marketCode)) {
                "mob_IndustryPro_PageTop_search"
            } else if (TradeMarketUtils.isInSecondaryMarkets(marketCode)) {
                "mob_optionpro_header_Search"
            } else {
                "mob_proquote_top_search"
            }
            BusinessTransferProvider.captureEvent(eventName, 0, mapOf("stock" to stockCode))
            searchNavigator?.goToSearch()
        }

        // 报价结果变化时重新加载股票logo
        curveViewModel?.quoteResult?.observe(getViewLifecycleOwner()) {
            // Each quote result reloads the logo. For secondary markets, updateLogo rereads the
            // underlying code and market from the view model at that moment.
            updateLogo(stockCode, marketCode, bnd)
        }
        // Loads the logo once right away rather than waiting for the first quote result.
        updateLogo(stockCode, marketCode, bnd)

        // 一级市场：简单显示
        if (TradeMarketUtils.isInPrimaryMarkets(marketCode)) {
            // Primary markets show only the name: 12dp text, up to two lines, normal weight. The
            // return below skips the price observer, animator setup, status observer and watchlist
            // wiring.
            bnd.tvStockCode.text = stockName
            bnd.tvStockCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_12))
            bnd.tvStockCode.setMaxLines(2)
            bnd.tvStockCode.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
            bnd.titleVAnimator.setVisibility(View.GONE)
            bnd.ivWatchlist.setVisibility(View.GONE)
            return
        }

        // The name goes first because, for secondary markets, updateStockNameText runs splitTitle,
        // which fills the titleLeft that updateStockCodeText reads.
        updateStockNameText()
        updateStockCodeText()

        // 标题行 Observer — 更新价格和涨跌幅
        curveViewModel?.quoteHead?.observe(getViewLifecycleOwner()) { quoteHead ->
            if (TextUtils.isEmpty(curveViewModel.stockName) && !TextUtils.isEmpty(quoteHead.message)) {
                // When the view model has no name, the first quote head carrying a message (read
                // from field "55" in applyQuoteData) supplies it and both title lines are redrawn.
                // A name that is already set is never replaced.
                curveViewModel.stockName = quoteHead.message
                updateStockNameText()
                updateStockCodeText()
            }
            val priceStr = QuoteFormatter.formatPriceText(quoteHead.price, stockCode, marketCode)
            val chgStr = QuoteFormatter.formatChgText(quoteHead.change, quoteHead.price, stockCode, marketCode)
            // When the formatted price is "--", the row keeps its previous text and color.
            if (priceStr == "--") return@observe
            // For example, price "12.34", change "+0.56" and rate "4.75%" give "12.34 +0.56
            // (4.75%)".
            val detail = "$priceStr $chgStr (${quoteHead.changeRate})"
            bnd.tvSubTitleChg.text = detail
            bnd.tvSubTitleChg.setTextColor(QuoteColorHelper.getChangeColor(context, quoteHead.change, marketCode))
        }

        // 初始化标题行子 view（动画容器）
        bnd.titleVAnimator.removeAllViews()
        // removeAllViews runs first so the two rows are added in a fixed order, which
        // titleChildIndex and updateStockCodeText rely on.
        bnd.titleVAnimator.addView(bnd.tvStockAndExchangeName)
        bnd.titleVAnimator.addView(bnd.tvSubTitleChg)
        // Restores the row that was showing before the view was recreated.
        bnd.titleVAnimator.setDisplayedChild(titleChildIndex)

        // 交易状态变化时刷新股票代码文字
        curveViewModel?.tradingStatusLiveData?.observe(getViewLifecycleOwner()) {
            // Recomputes the status label in the code line, such as "(Closed)", whenever
            // applyQuoteData sets a new status.
            updateStockCodeText()
        }

        // 封面报价状态变化时切换标题行
        curveViewModel?.loadingLiveData?.observe(getViewLifecycleOwner()) { isLoading ->
            setCoverQuote(isLoading)
        }

        // Watchlist wiring runs last and only for markets that passed the primary-market return.
        setupWatchlist(marketCode, stockCode)
    }

    // ==================== 股票名称/代码更新 ====================

    /** 把期权名称拆分为左右两段标题 */
    private fun splitTitle() {
        val stockName = curveViewModel?.stockName ?: ""
        val parts = stockName.split(" ")
        // A four-word name is regrouped. For example, "AAPL 240621 190 C" gives titleLeft "AAPL C"
        // and titleRight "240621 190". Any other word count puts the whole name in titleLeft and
        // leaves titleRight at its previous value.
        if (parts.size == 4) {
            titleLeft = parts[0] + " " + parts[3]
            titleRight = parts[1] + " " + parts[2]
        } else {
            titleLeft = stockName
        }
    }

    /** 更新股票名称（主/副标题行） */
    @SuppressLint("SetTextI18n")
    private fun updateStockNameText() {
        val stockCode = curveViewModel?.stockCode
        val stockName = curveViewModel?.stockName
        val marketCode = curveViewModel?.marketCode

        // Secondary markets show only titleRight here; the other half appears in the code line.
        if (TradeMarketUtils.isInSecondaryMarkets(marketCode)) {
            splitTitle()
            binding?.tvStockAndExchangeName?.text = titleRight
        } else {
            // With symbol display on, the name is shown, otherwise the code, followed by the
            // exchange name; for example "AAPL NASDAQ".
            var nameStock = if (QuoteChartSettings.isShowSymbol) stockName else stockCode
            val exchangeName = marketCode?.let { with(TradeMarketUtils) { it.getExchangeName() } }
            binding?.tvStockAndExchangeName?.text = "$nameStock $exchangeName"
        }
    }

    /** 更新股票代码文字（含交易状态标签） */
    private fun updateStockCodeText() {
        val b = binding ?: return
        var stockCode = curveViewModel?.stockCode
        val marketCode = curveViewModel?.marketCode
        var subTitle: String

        if (TradeMarketUtils.isInSecondaryMarkets(marketCode)) {
            // Row 0 pairs with titleLeft and row 1 with the full stockName, so this line
            // complements the row shown above it.
            subTitle = if (titleChildIndex == 0) titleLeft else (curveViewModel?.stockName ?: "")
        } else {
            val status = curveViewModel?.tradingStatusLiveData
            // A Trading status gives no label. Any other status uses its tradingStatus text with
            // the first letter uppercased, so "closed" becomes "(Closed)". A null status gives an
            // empty label.
            val statusValue = if (status?.value == StockTradingStatus.Trading) null else status?.value?.tradingStatus
            val statusText = statusValue?.let { s ->
                if (s.isNotEmpty()) s[0].uppercaseChar() + s.substring(1) else s
            }.orEmpty()
            val labelText = if (statusText.isNullOrEmpty()) "" else "($statusText)"

            stockCode = if (QuoteChartSettings.isShowSymbol) {
                // With symbol display on, UDC market codes lose their USD suffix. With it off,
                // stockName is shown instead.
                if (TradeMarketUtils.isUdcMarket(marketCode)) TradeMarketUtils.stripUsdSuffix(stockCode) else stockCode
            } else {
                curveViewModel?.stockName ?: ""
            }
            // The label is appended with no space; for example "TSLA" and "(Halted)" give
            // "TSLA(Halted)".
            subTitle = stockCode + labelText
        }
        b.tvStockCode.text = subTitle
    }

    /** 切换主/副标题行（带上下翻转动画） */
    private fun setCoverQuote(cover: Boolean) {
        // Acts only when the value changes. When it becomes true, the up animations run and
        // showNext moves from row 0 to row 1; when it becomes false, the down animations run and
        // showPrevious returns to row 0.
        if (cover != coverQuote) {
            coverQuote = cover
            val b = binding ?: return
            if (cover) {
                b.titleVAnimator.setInAnimation(context, R.anim.quote_title_up_in)
                b.titleVAnimator.setOutAnimation(context, R.anim.quote_title_up_out)
                b.titleVAnimator.showNext()
            } else {
                b.titleVAnimator.setInAnimation(context, R.anim.quote_title_down_in)
                b.titleVAnimator.setOutAnimation(context, R.anim.quote_title_down_out)
                b.titleVAnimator.showPrevious()
            }
            // Reads the index back from the animator instead of computing it, so it matches the
            // row actually shown.
            titleChildIndex = b.titleVAnimator.getDisplayedChild()
            // For options the code line follows the same pairing as updateStockCodeText: titleLeft
            // under row 0 and the full name under row 1.
            if (curveViewModel.isOption()) {
                b.tvStockCode.text = if (titleChildIndex == 0) titleLeft else (curveViewModel.stockName ?: "")
            }
        }
    }

    // ==================== 收藏功能 ====================

    private fun setupWatchlist(marketCode: String, stockCode: String) {
        val bnd = binding ?: return
        // A null manager counts as not watchlisted.
        if (watchlistManager?.isInWatchList(marketCode, stockCode) == true) {
            showWatchlisted()
        } else {
            showNotWatchlisted()
        }

        bnd.ivWatchlist.setOnClickListener {
            if (inWatchlist) {
                removeFromWatchlist()
            } else {
                addToWatchlist()
            }
        }

        // The hub listener re-checks membership with the codes captured at setup and repaints the
        // icon.
        RefreshListenerHub.setListener {
            if (watchlistManager?.isInWatchList(marketCode, stockCode) == true) {
                showWatchlisted()
            } else {
                showNotWatchlisted()
            }
        }
    }

    /**
     * The add event is logged even when a code is empty. The manager is called only when both
     * codes are non-empty and the fragment has a context. The icon changes only in the callback:
     * it shows watchlisted on success and stays not watchlisted on failure.
     */
    private fun addToWatchlist() {
        val stockCode = curveViewModel?.stockCode ?: ""
        val marketCode = curveViewModel?.marketCode ?: ""
        BusinessTransferProvider.captureEvent("mob_proquote_top_addWatch", 0, mapOf("stock" to stockCode))
        if (!TextUtils.isEmpty(stockCode) && !TextUtils.isEmpty(marketCode) && context != null) {
            watchlistManager?.addWatchList(requireContext(), marketCode, stockCode, "") { isSuccess ->
                if (isSuccess) showWatchlisted() else showNotWatchlisted()
            }
        }
    }

    /**
     * Mirrors addToWatchlist: on success the icon shows not watchlisted, and on failure it returns
     * to watchlisted. Options and other stocks log different event names.
     */
    private fun removeFromWatchlist() {
        val stockCode = curveViewModel?.stockCode ?: ""
        val marketCode = curveViewModel?.marketCode ?: ""
        if (curveViewModel.isOption()) {
            BusinessTransferProvider.captureEvent("mob_optionpro_header_addWatch", 0, mapOf("stock" to stockCode))
        } else {
            BusinessTransferProvider.captureEvent("mob_proquote_top_delWatch", 0, null)
        }
        if (!TextUtils.isEmpty(stockCode) && !TextUtils.isEmpty(marketCode) && context != null) {
            watchlistManager?.deleteWatchList(requireContext(), marketCode, stockCode, "") { isSuccess ->
                if (isSuccess) showNotWatchlisted() else showWatchlisted()
            }
        }
    }

    private fun showWatchlisted() {
        inWatchlist = true
        binding?.ivWatchlist?.setImageResource(R.drawable.wvb_chart_icon_favorite_selected)
    }

    private fun showNotWatchlisted() {
        inWatchlist = false
        binding?.ivWatchlist?.setImageResource(R.drawable.wvb_chart_icon_favorite)
    }

    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData runs before registering, so curveViewModel and the subscriber exist before any
        // event or view callback uses them.
        initData()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        quoteHeadDataProvider.stop()
        EventBus.getDefault().unregister(this)
    }

    override fun onGmsAuthSuccessCallback() {
        quoteHeadDataProvider.start()
    }

    override fun onResume() {
        // After super, the subscription restarts and the cached snapshot is reapplied.
        // applyQuoteData ignores a null cache, so this does nothing before the first data arrives.
        super.onResume()
        // 重新开始数据订阅
        quoteHeadDataProvider.start()

        // 如果有缓存数据，重新应用
        applyQuoteData(lastQuoteData, "onResume")
    }

    override fun onPause() {
        super.onPause()
        // 暂停数据拉取
        quoteHeadDataProvider.pause()
    }

    /** 报价设置变更时刷新显示（颜色/名称 symbol 切换） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteSettingUpdate(event: QuoteSettingUpdateEvent) {
        // Only the color and name/symbol keys matter here. The snapshot is reapplied first, then
        // both title lines are redrawn for the symbol setting.
        if (event.key == "colorPref" || event.key == "nameNSymbol") {
            applyQuoteData(lastQuoteData, "onQuoteSettingUpdate")
            updateStockNameText()
            updateStockCodeText()
        }
    }

    /** 货币设置变更时刷新价格显示 */
    override fun updateCurrency() {
        // The cached snapshot is formatted again by formatUsdString with the new currency.
        applyQuoteData(lastQuoteData, "updateCurrency")
    }
    private fun initData() {
        // curveViewModel is assigned here in onCreate, before onViewCreated and the subscriber
        // callback read it.
        curveViewModel = CurveViewModel.sharedOf(this)
        val stockCode = curveViewModel.stockCode ?: ""
        val marketCode = curveViewModel.marketCode ?: ""
        val stockModel = StockModel(stockCode, marketCode)
        // 创建数据订阅器
        quoteHeadDataProvider = StockDataSubscriber(stockModel, quoteFieldIds) {
            onSuccess = { data, _ ->
                // 应用报价数据
                applyQuoteData(data, "QuoteSnapshotRepository")
            }
        }
    }

    /** 应用报价数据到多个 LiveData 和缓存 */
    private fun applyQuoteData(quoteData: ChartData3?, source: String) {
        // A null snapshot returns early and leaves both the cache and the displayed values as they
        // are.
        if (quoteData == null) {
            return
        }
        // 缓存数据
        lastQuoteData = quoteData
        // 应用报价数据到多个 LiveData
        val priceRaw = quoteData.extras["10"].toString()
        // Price and change are formatted with the current currency. The rate is passed through
        // formatPercentChg, and the name may be null.
        val price   = priceRaw.formatUsdString(currency)
        val chang   = quoteData.extras["264648"].toString().formatUsdString(currency)
        val chgRate = quoteData.extras["199112"].toString()
        val name = quoteData.extras["55"]?.toString()
        // The fields are filled in place, and postUpdate at the end notifies the quoteHead
        // observer once with all of them set.
        val quoteHead = curveViewModel.quoteHead
        quoteHead.price = price
        quoteHead.change = chang
        quoteHead.message = name
        quoteHead.changeRate = QuoteFormatter.formatPercentChg (chgRate)

        // 应用交易状态
        val tradingStatusParams = quoteData.extras["65555"].toString()

        WvbQuoteLogger.debug(
            "QuoteTitleFragment",
            "source=" + source + "; getTradingStatus " + tradingStatusParams + " price=" + price + " chg =" + chang +
                    " "
        )


        var targetStatus: StockTradingStatus? = null
        // The "65555" text is matched against each status's tradingStatus text. With no match the status
        // stays null, which updateStockCodeText shows as no label.
        for (status in StockTradingStatus.values()) {
            if (status.tradingStatus == tradingStatusParams) {
                targetStatus = status
                break
            }
        }

        // Setting the status triggers the observer that redraws the code line, including when the
        // status is null.
        curveViewModel?.tradingStatusLiveData?.value = targetStatus

        quoteHead.postUpdate()
    }

    // ==================== Logo 加载 ====================

    private fun updateLogo(stockCode: String, marketCode: String, bnd: FragmentQuoteTitleBinding) {
        var logoCode: String? = stockCode
        var stockMarketCode: String? = marketCode
        // Primary markets pass null as the text view and hide the text logo, so only the image
        // loads.
        if (TradeMarketUtils.isInPrimaryMarkets(marketCode)) {
            // 一级市场：隐藏文字 logo，只加载图片
            bnd.titleTvLogo.setVisibility(View.GONE)
            StockLogoLoader2.loadLogo(requireContext(), bnd.titleIvLogo, null, logoCode.orEmpty(), stockMarketCode.orEmpty())
        } else {
            // 二级市场：有标的信息时用标的信息加载 logo
            if (TradeMarketUtils.isInSecondaryMarkets(marketCode)) {
                // The underlying's code and market are preferred for the logo, each falling back to
                // the option's own value when null.
                logoCode = curveViewModel?.underlyingCode ?: logoCode
                stockMarketCode = curveViewModel?.underlyingMarket ?: stockMarketCode
            }
            // Non-primary markets pass the text view along with the image view.
            StockLogoLoader2.loadLogo(requireContext(), bnd.titleIvLogo, bnd.titleTvLogo, logoCode.orEmpty(), stockMarketCode.orEmpty())
        }
    }
}
