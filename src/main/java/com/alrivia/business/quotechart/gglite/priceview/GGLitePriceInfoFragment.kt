/*
 * Shows one stock's price header: the current price with its change, a pre/post-market row, a gain
 * row for a custom chart range, and notice strips for half-days, holidays, login and quote
 * permission. onCreate fetches the shared view models and the starting currency, and builds the
 * stock identity. onViewCreated binds the views, sets up the feed for the markets served by the
 * toolbar list, then observes snapshots, kline ranges, the chart period and the currency. Each
 * parse method caches its last input, so a currency change can redraw every row. noticeShow,
 * loginNoticeShow and the close click keep the two strips and liveNotificationEnabled in step on
 * the main thread.
 */
package com.alrivia.business.quotechart.gglite.priceview

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.alrivia.business.account.manager.TradingDaySingle
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.crypto.viewmodel.ToolbarViewModel
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.quotechart.R
import com.alrivia.business.quotechart.gglite.GGLitePageViewModel
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.alrivia.business.quotechart.gglite.utils.GGLiteUtils
import com.galvotro.alrivia.GalvoTroManager
import com.global.oem.curve.CurveViewModel
import com.global.oem.curve.currency.Currency
import com.global.oem.curve.currency.CurrencyRepository
import com.global.oem.curve.currency.CurrencyRvDialog
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodViewModel
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView

import unnamed.DateFormatUtils2
import unnamed.LiveDataUtils
import unnamed.LiveQuoteSnapshot
import unnamed.MarketDateUtils
import unnamed.QuoteFormatter
import unnamed.ServiceTimeUtils
import unnamed.StockColorHelper
import unnamed.TimeRange3
import unnamed.TradeMarketUtils

class GGLitePriceInfoFragment: BaseFragment(com.ellevik.stockscreener.R.layout.gg_lite_price_view) {

    private var chartNotice: SkinLinearLayout? = null

    private var loginBtn: SkinTextView? = null

    private var rlPrePost: LinearLayout? = null

    private var priceTv: TextView? = null

    private var priceChange: View? = null

    private var marketStatusTv: TextView? = null

    private var prePostPrice: TextView? = null

    private var prePostPriceChange: View? = null

    private var timeTv: AutoAdaptContentTextView? = null

    private var notice: TextView? = null

    private var loginNotice: SkinLinearLayout? = null

    private var loginNoticeTv: TextView? = null

    private var curveViewModel: CurveViewModel? = null

    private var stockInfo: EQBasicStockInfo? = null

    private var ggLitePageViewModel: GGLitePageViewModel? = null

    private var rlGainChange: LinearLayout? = null

    private var rangeGainDate: TextView? = null

    private var rangGainPriceChange: View? = null

    /**
     * The last inputs of parsePZData, parseCustomData, parsePrePostData and parseGainData are kept
     * here, so the currency observer can redraw all rows without waiting for new data.
     */
    private var lastPZSnapShot: LiteSnapshotEntity? = null

    private var lastCryptoData: LiveQuoteSnapshot? = null

    private var lastPrePostSnapShot: LiteSnapshotEntity? = null

    private var currentCharPeriod: ChartPeriod? = null

    private var noticeClose: SkinImageView? = null

    private var toolbarViewModel: ToolbarViewModel? = null

    private var lastGainData: TimeRange3? = null
    /**
     * Is set to true whenever either strip is shown. When one strip is hidden, it is set from the
     * other strip's visibility, so it stays true while any strip remains visible.
     */
    private val _liveNotificationEnabled = MutableLiveData(false)
    val liveNotificationEnabled: LiveData<Boolean> = LiveDataUtils.distinctAsync(_liveNotificationEnabled)

    /**
     * Is set in onCreate and then replaced by the currency observer. The parse methods read it, so
     * they must not run before onCreate.
     */
    private lateinit var currency: Currency
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currency = CurrencyRepository.getInstance(requireContext()).currentCurrency
        // If a shared lookup fails, runCatching leaves that view model null. Every later use is
        // null-safe, so the data from that source is skipped instead of crashing the fragment.
        curveViewModel = runCatching { CurveViewModel.sharedOf(this@GGLitePriceInfoFragment) }.getOrNull()
        ggLitePageViewModel = runCatching { GGLitePageViewModel.sharedOf(this@GGLitePriceInfoFragment) }.getOrNull()
        toolbarViewModel = runCatching { ToolbarViewModel.sharedOf(this@GGLitePriceInfoFragment) }.getOrNull()
        // Missing names or codes become empty strings. stockInfo is passed to the change
        // containers and supplies the code that the parse methods compare incoming snapshots
        // against.
        val stockName = curveViewModel?.stockName ?: ""
        val stockCode = curveViewModel?.stockCode ?: ""
        val marketCode = curveViewModel?.marketCode ?: ""
        stockInfo = EQBasicStockInfo(stockName, stockCode, marketCode)
        // Read here first; the period observer below keeps it current for the exclusion check in
        // parseGainData.
        currentCharPeriod = curveViewModel?.periodLiveData?.value
    }

    /**
     * Notices are checked again on every resume, since trading-day state, login and permission can
     * change while the fragment is paused. noticeShow runs first because the permitted branch of
     * loginNoticeShow reads the chartNotice visibility that noticeShow just set.
     */
    override fun onResume() {
        super.onResume()
        noticeShow()
        loginNoticeShow()
    }

    /**
     * Runs only for markets that pass isUdcMarket or isInSecondaryMarkets. For these, the pre/post
     * row and chart notice are hidden, and the price comes from the toolbar stock list instead of
     * the page snapshot.
     */
    private fun customViewShow() {
        val marketCode = curveViewModel?.marketCode ?: ""
        val showCustom = TradeMarketUtils.isUdcMarket(marketCode) || TradeMarketUtils.isInSecondaryMarkets(marketCode)
        if (!showCustom) {
            return
        }
        rlPrePost?.visibility = View.GONE
        chartNotice?.visibility = View.GONE
        toolbarViewModel?.initQuoteLiveData()
        // The key joins market and stock code with an underscore. For example, market "X" and code
        // "Y" give "X_Y". If the map has no such entry, the observer receives null, which
        // parseCustomData ignores.
        val key = marketCode + "_" + curveViewModel?.stockCode
        val liveData =
            toolbarViewModel?.stockListLiveData?.map<Map<String, LiveQuoteSnapshot>, LiveQuoteSnapshot?> {
                it[key]
            }
        liveData?.observe(viewLifecycleOwner) { parseCustomData(it) }
    }

    /**
     * Sets flags held in GGLiteUtils, not in this fragment, so that noticeShow stops re-showing
     * the half-day or holiday notice. The enabled flag then follows the login strip, since the
     * chart strip is about to be hidden.
     */
    private fun handleNoticeClick() {
        if (TradingDaySingle.getInstance().isTodayHalfDay) {
            GGLiteUtils.halfDayNoticeShow = true
        }

        if (!TradingDaySingle.getInstance().isTradingDayToday()) {
            GGLiteUtils.holidayNoticeShow = true
        }

        _liveNotificationEnabled.value = loginNotice?.visibility == View.VISIBLE
        chartNotice?.visibility = View.GONE
    }

    /**
     * Binds all views and listeners. It must run before anything that reads these fields. Tapping
     * the price opens the currency dialog.
     */
    private fun initView(view: View) {
        priceTv = view.findViewById(com.ellevik.stockscreener.R.id.price_tv)
        priceTv!!.setOnClickListener {
            CurrencyRvDialog(requireContext()).show()
        }
        timeTv = view.findViewById<AutoAdaptContentTextView>(com.ellevik.stockscreener.R.id.time_tv)
        noticeClose = view.findViewById(com.ellevik.stockscreener.R.id.noticeClose)
        chartNotice = view.findViewById(com.ellevik.stockscreener.R.id.chartNotice)
        loginBtn = view.findViewById(com.ellevik.stockscreener.R.id.loginBtn)
        rlPrePost = view.findViewById(com.ellevik.stockscreener.R.id.rlPrePost)
        priceTv = view.findViewById(com.ellevik.stockscreener.R.id.price_tv)
        priceChange = view.findViewById(com.ellevik.stockscreener.R.id.priceChange)
        // The change containers get the stock identity only when the layout actually provides a
        // GGLitePriceChangeContainer. Otherwise the type check skips the call.
        priceChange.let {
            if (it is GGLitePriceChangeContainer) {
                it.setStock(stockInfo)
            }
        }
        marketStatusTv = view.findViewById(com.ellevik.stockscreener.R.id.market_status_tv)
        prePostPrice = view.findViewById(com.ellevik.stockscreener.R.id.prePostPrice)
        prePostPriceChange = view.findViewById(com.ellevik.stockscreener.R.id.prePostPriceChange)
        notice = view.findViewById(com.ellevik.stockscreener.R.id.notice)
        loginNotice = view.findViewById(com.ellevik.stockscreener.R.id.loginNotice)
        loginNoticeTv = view.findViewById(com.ellevik.stockscreener.R.id.loginNoticeTv)
        rlGainChange = view.findViewById(com.ellevik.stockscreener.R.id.rlGainChange)
        rangeGainDate = view.findViewById(com.ellevik.stockscreener.R.id.range_gain_date)
        rangGainPriceChange = view.findViewById(com.ellevik.stockscreener.R.id.gainPriceChange)
        rangGainPriceChange.let {
            if (it is GGLitePriceChangeContainer) {
                it.setStock(stockInfo)
            }
        }
        noticeClose?.setOnClickListener {
            handleNoticeClick()
        }

        // Both login strip messages share this button, so the not-logged-in case and the
        // missing-permission case both lead to gotoLogin.
        loginBtn?.setOnClickListener {
            GGLitePriceInfoUtils.gotoLogin()
        }
    }

    /**
     * Chooses one of three states. A logged-out user gets the delay message with a login label. A
     * logged-in user without quote permission gets the permission message and button label. A
     * permitted user has the strip hidden, and the enabled flag then follows the chart strip.
     */
    @MainThread
    private fun loginNoticeShow() {
        if (!GalvoTroManager.getInstance().isLogin) {
            _liveNotificationEnabled.value = true
            loginNotice?.visibility = View.VISIBLE
            loginNoticeTv?.text = this.resources.getString(R.string.alrivia_Litequote_message_minutesdelay)
            loginBtn?.text = this.resources.getString(R.string.alrivia_Market_login)
        } else {
            if (!MiddlewareProxy.isUserQuotePermissionGranted()) {
                _liveNotificationEnabled.value = true
                loginNoticeTv?.text = this.resources.getString(R.string.alrivia_market_md_content)
                loginBtn?.text = this.resources.getString(R.string.alrivia_quote_md_button)
                loginNotice?.visibility = View.VISIBLE
            } else {
                _liveNotificationEnabled.value = chartNotice?.visibility == View.VISIBLE
                loginNotice?.visibility = View.GONE
            }
        }
    }

    /**
     * On a half-day, when delayTradingState equals 6, the time line shows today's New York date
     * followed by a fixed 13:00 close label.
     */
    @MainThread
    private fun noticeShow() {
        val todayHalfDay = TradingDaySingle.getInstance().isTodayHalfDay
        if (todayHalfDay) {
            if (StockStateManager.getInstance().delayTradingState == 6) {
                timeTv?.visibility = View.VISIBLE
                timeTv?.text = MarketDateUtils.formatInNewYork(ServiceTimeUtils.getCurrentTimeMillis(), "MM/dd/yyyy") + "  13:00 " + this.resources.getString(R.string.alrivia_watchlist_close)
            }
        }
        // Only one notice is shown, chosen by priority: the half-day notice first, then the
        // non-trading-day notice. Each appears only until its flag has been set by the close
        // click.
        if (TradingDaySingle.getInstance().isTodayHalfDay && !GGLiteUtils.halfDayNoticeShow) {
            _liveNotificationEnabled.value = true
            chartNotice?.visibility = View.VISIBLE
            notice?.text = this.resources.getString(R.string.alrivia_Litequote_message_partialholiday)
        } else if (!TradingDaySingle.getInstance().isTradingDayToday() && !GGLiteUtils.holidayNoticeShow) {
            _liveNotificationEnabled.value = true
            chartNotice?.visibility = View.VISIBLE
            // On a non-trading day, the text is the weekend message when isWeekend is true and the
            // holiday message otherwise.
            if (GGLitePriceInfoUtils.isWeekend()) {
                notice?.text = this.resources.getString(R.string.alrivia_quote_weekend)
            } else {
                notice?.text = this.resources.getString(R.string.alrivia_Litequote_message_holiday)
            }
        } else {
            // The chart strip is hidden only when it is currently visible. In that case the
            // enabled flag falls back to the login strip's visibility.
            if (chartNotice?.visibility == View.VISIBLE) {
                _liveNotificationEnabled.value = loginNotice?.visibility == View.VISIBLE
                chartNotice?.visibility = View.GONE
                notice?.setOnClickListener(null)
            }
        }
    }

    /**
     * customViewShow reads views bound by initView, so the order matters. Observers are attached
     * last so that every callback finds its views already bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        customViewShow()
        observeRunTimeData()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is destroyed
     * and are set up again on the next onViewCreated.
     */
    private fun observeRunTimeData() {
        ggLitePageViewModel?.liveDataSnapshot?.observe(viewLifecycleOwner) {
            parsePZData(it)
        }
        ggLitePageViewModel?.getLivePrePostSnapshot()?.observe(viewLifecycleOwner) {
            parsePrePostData(it)
        }
        curveViewModel?.klineLiveData?.observe(viewLifecycleOwner) {
            parseGainData(it)
        }
        // For a custom period, only the gain row shows. Otherwise, the pre/post row shows unless
        // the market uses the custom feed. Leaving a custom period clears the gain date and change
        // values.
        curveViewModel?.periodLiveData?.observe(viewLifecycleOwner) {
            currentCharPeriod = it
            val showCustomGain = DateFormatUtils2.isCustomPeriod(it)
            rlPrePost?.apply {
                val condition = !showCustomGain && !TradeMarketUtils.isUdcMarket(curveViewModel?.marketCode)
                        && !TradeMarketUtils.isInSecondaryMarkets(curveViewModel?.marketCode)
                visibility = if (condition) View.VISIBLE else View.GONE
            }
            rlGainChange?.visibility = if (showCustomGain) View.VISIBLE else View.GONE
            if (!showCustomGain) {
                rangeGainDate?.text = ""
                (rangGainPriceChange as? GGLitePriceChangeContainer)?.setEmptyValue()
            }
        }
        // Replays all four cached inputs with the new currency. Each parse method returns on null,
        // so rows that have never received data stay untouched.
        CurrencyRepository.getInstance(requireContext()).liveCurrency.observe(viewLifecycleOwner) {
            currency = it
            parsePZData(lastPZSnapShot)
            parseCustomData(lastCryptoData)
            parsePrePostData(lastPrePostSnapShot)
            parseGainData(lastGainData)
        }
    }

    /**
     * The snapshot is cached before the stock-code check. A snapshot with no stock code passes the
     * check; one with a different, non-empty code returns before anything is drawn.
     */
    private fun parseCustomData(liveQuoteSnapshot: LiveQuoteSnapshot?) {
        liveQuoteSnapshot ?: return
        lastCryptoData = liveQuoteSnapshot
        // Reads three fields by key, which become the price, the change percent and the change.
        // The same keys are used in parsePZData and parsePrePostData.
        val price = liveQuoteSnapshot.getString("10")
        val changePercentPre = liveQuoteSnapshot.getString("264648")
        val changePre = liveQuoteSnapshot.getString("199112")
        val tradeTime = liveQuoteSnapshot.getStockCode()
        if (!TextUtils.isEmpty(tradeTime) && tradeTime != stockInfo?.mStockCode) {
            return
        }
        curveViewModel?.setPrice(price)
        val marketCode = curveViewModel?.marketCode
        // Both branches compute the color from the same changePercentPre value. UDC markets use
        // getColorForChange, and all other markets use getColorForPercent.
        var color = if (TradeMarketUtils.isUdcMarket(marketCode)) {
            StockColorHelper.getColorForChange(changePercentPre)
        } else {
            StockColorHelper.getColorForPercent(changePercentPre)
        }
        // The currency's unit symbol is prepended to the formatted price. The pre/post row in
        // parsePrePostData omits this symbol.
        priceTv?.text = currency.unitSymbol + QuoteFormatter.formatPriceStringWithCurrency(currency, price, curveViewModel?.stockCode, marketCode)
        priceTv?.setTextColor(color)

        (priceChange as? GGLitePriceChangeContainer)?.setChangeValueWithCurrency(currency, price.orEmpty(), changePercentPre.orEmpty(), changePre.orEmpty(), true, marketCode)
    }

    /**
     * Periods that are no custom range return before caching (the range row shows only for a
     * custom period), so lastGainData keeps its previous value. Missing or
     * NaN prices and a zero base also return, leaving the last range text on screen. Example: base
     * 50.0 and price 55.0 give gain 5.0 and gainRate 10.0.
     */
    private fun parseGainData(liveQuoteSnapshot: TimeRange3?) {
        liveQuoteSnapshot ?: return
        if (!DateFormatUtils2.isCustomPeriod(currentCharPeriod)) {
            return
        }
        lastGainData = liveQuoteSnapshot
        // The price is the end point's value at index 3, and the base is startAfter's value at
        // index 0. getOrNull yields null for lists that are too short, and the next check rejects
        // that null.
        val price = liveQuoteSnapshot.end.value.getOrNull(3)
        val beforePrice = liveQuoteSnapshot.startAfter?.value?.getOrNull(0)

        if (price == null || price.isNaN() || beforePrice == null || beforePrice.isNaN()) {
            return
        }
        if (beforePrice == 0.0) {
            return
        }
        val gain = price - beforePrice
        val gainRate = gain / beforePrice * 100
        val marketCode = curveViewModel?.marketCode
        val fromTime = liveQuoteSnapshot.startAfter?.time?.timestamp
        val toDate = liveQuoteSnapshot.end.time.timestamp
        // The date range is formatted in the range's own timeZone rather than the device's.
        rangeGainDate?.text = DateFormatUtils2.formatRange(fromTime, toDate, liveQuoteSnapshot.timeZone)
        (rangGainPriceChange as? GGLitePriceChangeContainer)?.setChangeValueWithCurrency(currency, price.toString(), gain.toString(), gainRate.toString(), false, marketCode)
    }

    /**
     * Follows the same flow as parseCustomData, but the color always comes from getColorForPercent
     * and no market code is passed to the container.
     */
    private fun parsePZData(liveQuoteSnapshot: LiteSnapshotEntity?) {
        liveQuoteSnapshot ?: return
        //实时数据
        lastPZSnapShot = liveQuoteSnapshot
        val price = liveQuoteSnapshot.getString("10")
        val changePercentPre = liveQuoteSnapshot.getString("264648")
        val changePre = liveQuoteSnapshot.getString("199112")
        val tradeTime = liveQuoteSnapshot.stockCode
        // A snapshot for a different stock updates the cache but is not drawn.
        if (!TextUtils.isEmpty(tradeTime) && tradeTime != stockInfo?.mStockCode) {
            return
        }
        curveViewModel?.setPrice(price)
        val color = StockColorHelper.getColorForPercent(changePercentPre)
        priceTv?.text = currency.unitSymbol + QuoteFormatter.formatPriceStringWithCurrency(currency, price, curveViewModel?.stockCode, curveViewModel?.marketCode)
        priceTv?.setTextColor(color)
        (priceChange as? GGLitePriceChangeContainer)?.setChangeValueWithCurrency(currency, price, changePercentPre, changePre, true)
    }

    /**
     * Unlike the other snapshot parsers, this one has no stock-code check, so every snapshot it
     * receives is drawn.
     */
    private fun parsePrePostData(liveQuoteSnapshot: LiteSnapshotEntity?) {
        liveQuoteSnapshot ?: return
        //实时数据
        lastPrePostSnapShot = liveQuoteSnapshot

        val price = liveQuoteSnapshot.getString("10")
        val changePercentPre = liveQuoteSnapshot.getString("264648")
        val changePre = liveQuoteSnapshot.getString("199112")
        // Only the pre-market and post-market classes have labels. Any other tradeClass yields
        // null, which leaves the status text empty.
        val tradePeriodStatusMap = mapOf<String, String>(TradeClass.PRE_MARKET.value to this.resources.getString(R.string.alrivia_Litequote_permarket), TradeClass.POST_MARKET.value to this.resources.getString(R.string.alrivia_Litequote_afterhousrs))
        marketStatusTv?.text = tradePeriodStatusMap[liveQuoteSnapshot.tradeClass]
        prePostPrice?.text = QuoteFormatter.formatPriceStringWithCurrency(currency, price, curveViewModel?.stockCode, curveViewModel?.marketCode)
        val color = StockColorHelper.getColorForPercent(changePercentPre)
        prePostPrice?.setTextColor(color)
        (prePostPriceChange as? GGLitePriceChangeContainer)?.setChangeValueWithCurrency(currency, price, changePercentPre, changePre)
    }
}
