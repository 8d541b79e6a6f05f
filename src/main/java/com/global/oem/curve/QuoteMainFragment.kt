/*
 * Top-level quote screen: it copies launch arguments into the shared CurveViewModel, logs an
 * analytics event for primary-market or option quotes, and embeds a QuoteFragment in its curve
 * slot. Stock switches arrive as "stockInfoChange" entries on the default EventBus and are posted
 * to QuoteMainViewModel's LiveData. When that value's market or code differs from the current one,
 * the observer rewrites the stock fields and attaches a new QuoteFragment. The EventBus
 * registration spans onCreate to onDestroy, while the observer is tied to the view's lifecycle.
 * Because the LiveData lives in a fragment-scoped ViewModel, the last stock survives view
 * recreation and onViewCreated reapplies it.
 */
package com.global.oem.curve

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.global.oem.curve.constant.MarketTradingStatus
import com.global.oem.curve.service.QuoteStockTypeProvider
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.FragmentQuoteMainBinding
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import androidx.fragment.app.getProxyLayoutInflater
import unnamed.KeyValueEntry
import unnamed.LanguageUtil
import unnamed.QuoteChartSettings
import unnamed.StockInfoOfEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.TabConfigHelper
import unnamed.TradeMarketUtils
import unnamed.WvbQuoteLogger

class QuoteMainFragment : Fragment() {

    companion object {
        private const val TAG = "QuoteMainFragment"
    }

    private var binding: FragmentQuoteMainBinding? = null
    /**
     * Scoped to this fragment by viewModels(), so stockInfoLiveData outlives the view and
     * onViewCreated can read its last value.
     */
    private val viewModel: QuoteMainViewModel by viewModels()
    private fun initObserver() {
        // Observing with viewLifecycleOwner stops delivery at onDestroyView; each new view
        // observes again, and LiveData then redelivers the current value at once.
        getMainViewModel().stockInfoLiveData.observe(viewLifecycleOwner) {
            stockInfoChangedLiveData(it)
        }
    }

    override fun getContext(): Context? {
        return LanguageUtil.applyLanguage(this);
    }

    /**
     * Assigned in onCreate and reassigned in stockInfoChangedLiveData; every use goes through safe
     * calls.
     */
    private var curveViewModel: CurveViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        curveViewModel = CurveViewModel.getInstance(this)
        // Runs only when arguments exist; without them no stock fields, chart settings or
        // analytics are set.
        arguments?.apply {
            curveViewModel?.apply {
                marketCode = getString("marketId")
                stockCode = getString("stockCode")
                stockName = getString("stockName")
                setLoaded(getBoolean("isStockCodeFirstShow", false))
                // A missing or unknown status string becomes null through parseMarketStatus.
                setTradingStatus(parseMarketStatus(getString("marketStatus")))
                sessionTag = getString("stockType")
                underlyingCode = getString("optionUnderlyingStockCode")
                underlyingMarket = getString("optionUnderlyingStockMarket")
                underlyingName = getString("optionUnderlyingStockName")

                val showTabId = getString("showTabId")
                if (showTabId != null) {
                    val tabs = TabConfigHelper.findTabs(sessionTag, marketCode)
                    // Runs only when showTabId is given; for example, with tabs whose stat values
                    // are a, b and c, showTabId b gives priceScale 1. A null tab list gives 0, and
                    // a list with no match gives -1.
                    priceScale = tabs?.indexOfFirst { chartTabData -> chartTabData.stat == showTabId } ?: 0 // 默认选中第一项
                }
                requestUnderlyingStock()
            }
            WvbQuoteLogger.debug(TAG,"arguments=$this")
            // Null codes and names are stored as empty strings.
            QuoteChartSettings.currentMarketId = curveViewModel?.marketCode ?: ""
            QuoteChartSettings.currentStockCode = curveViewModel?.stockCode ?: ""
            QuoteChartSettings.currentTradeClass = curveViewModel?.stockName ?: ""
            // A primary-market quote logs one event carrying the stock; any other quote logs only
            // if it is an option, with both stock and market.
            if (TradeMarketUtils.isInPrimaryMarkets(curveViewModel?.marketCode)) {
                BusinessTransferProvider.captureEvent(
                    "mob_IndustryPro", 2,
                    mapOf(
                        "stock" to (curveViewModel?.stockCode ?: "") // ← 保留空值
                    )
                )
            } else {
                // 二级市场处理
                curveViewModel?.takeIf { it.isOption() }?.apply {
                    BusinessTransferProvider.captureEvent(
                        "mob_optionpro", 2,
                        mapOf("stock" to (stockCode ?: ""), "mkt" to (marketCode ?: "")) // ← 保留空值
                    )
                }
            }
        }

        // Registered before any view exists, so an event arriving early is still posted to the
        // LiveData and picked up once the view is created.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's layoutInflater property, which comes from
        // onGetLayoutInflater below, rather than with the inflater parameter.
        return FragmentQuoteMainBinding.inflate(layoutInflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate, so events keep arriving while no view exists.
        EventBus.getDefault().unregister(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return getProxyLayoutInflater()
    }

    /**
     * Returns the first enum constant whose status equals the string, or null when the input is
     * null or nothing matches.
     */
    private fun parseMarketStatus(marketStatus: String?): MarketTradingStatus? {
        if (marketStatus == null) return null
        for (curveMarketStatus in MarketTradingStatus.values()) {
            if (curveMarketStatus.status == marketStatus) {
                return curveMarketStatus
            }
        }
        return null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteCurveEventReceive(entry: KeyValueEntry) {
        WvbQuoteLogger.debug(
            "QuoteMainFragment",
            "onQuoteCurveEventReceive(): key=${entry.key}, value=${entry.value}, from=${entry.label}."
        )
        // Entries with any other key are only logged.
        if (entry.key == "stockInfoChange") {
            // The cast throws ClassCastException if a stockInfoChange entry carries a different
            // type.
            val stockInfo = entry.value as StockInfoOfEvent
            // 如果CurveViewModel没有初始化，或者无效的StockCode，跳过二级市场的切换
            if (TradeMarketUtils.isInSecondaryMarkets(stockInfo.marketId) && curveViewModel?.isOption() != true) {
                return
            } else {
                // postValue hands the value to observers on the main thread; several posts made
                // before delivery collapse to the last one.
                getMainViewModel().stockInfoLiveData.postValue(stockInfo)
            }
        }
    }

    private fun stockInfoChangedLiveData(stockInfo: StockInfoOfEvent) {
        WvbQuoteLogger.debug(TAG,"stockInfoChangedLiveData(): change stockInfo, stockInfo=$stockInfo.")
        // The same market and code leave everything as it is, which is why redelivery of an
        // already-applied value does not reattach.
        if (stockInfo.marketId != curveViewModel?.marketCode || stockInfo.stockCode != curveViewModel?.stockCode) {
            // 重新设置参数
            curveViewModel = CurveViewModel.getInstance(this)
            curveViewModel?.apply {
                this.stockCode = stockInfo.stockCode
                this.marketCode = stockInfo.marketId
                stockName = stockInfo.stockName
                // The old underlying fields are cleared before requestUnderlyingStock, so none of
                // them carry over to the new stock.
                underlyingCode = null // 置空
                underlyingMarket = null // 置空
                underlyingName = null
                sessionTag =
                    QuoteStockTypeProvider.queryStockType(stockInfo.stockCode, stockInfo.marketId)
                requestUnderlyingStock() // 查询关联标的
            };
            tryAttachCurveFragment2()
        }
    }

    private fun getMainViewModel(): QuoteMainViewModel {
        return viewModel
    }

    private fun tryAttachCurveFragment2() {
        try {
            WvbQuoteLogger.debug(TAG, "tryAttachCurveFragment(): " + "stockCode=" + curveViewModel?.stockCode + ", marketId=" + curveViewModel?.marketCode)

            // Always a new QuoteFragment; replace discards the previous one, so its children are
            // rebuilt for the current stock.
            val fragment = QuoteFragment()
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_quote_curve, fragment)
            // commitNow can throw, for example once state is saved; the catch only logs it, and
            // the previous curve stays.
            transaction.commitNow()
        } catch (e: Exception) {
            WvbQuoteLogger.error(TAG, "tryAttachCurveFragment error.", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies a stock change that arrived while the view was gone, before the curve is
        // attached.
        getMainViewModel().stockInfoLiveData.value?.let { stockInfo->
            if(stockInfo.stockCode != curveViewModel?.stockCode || stockInfo.marketId != curveViewModel?.marketCode) {
                WvbQuoteLogger.debug(TAG,"onViewCreated(): change stockInfo, stockCode=${stockInfo.stockCode}, marketId=${stockInfo.marketId}.")
                curveViewModel?.apply {
                    this.stockCode = stockInfo.stockCode
                    this.marketCode = stockInfo.marketId
                    stockName = stockInfo.stockName
                    underlyingCode = null // 置空
                    underlyingMarket = null // 置空
                    underlyingName = null
                    sessionTag = QuoteStockTypeProvider.queryStockType(stockInfo.stockCode, stockInfo.marketId)
                    requestUnderlyingStock() // 查询关联标的
                };
            }
        }

        // Attached before initObserver, so the observer's initial redelivery finds matching codes
        // and, when curveViewModel is set, does not attach a second time.
        tryAttachCurveFragment2()
        initObserver()
    }

}
