/*
 * Holds the state behind a paged ranking list: it builds rank requests from the stored sort title
 * and period, merges each returned page into the list held in liveItems, and runs a five-second
 * clock for the screen. request detaches the previous future's LiveData from liveItems before
 * wiring the new one, so an older request stops feeding the list. reset and selectPeriod store new
 * parameters and post an empty loading result for the next request to fill. The top-level
 * extensions turn a ChildModule into a detail label and an anchor string.
 */
package com.alrivia.business.quote.rank.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.common.lifecycle.sourceFrom
import com.alrivia.business.common.module.ChildModule
import com.alrivia.business.common.quote.clock.TradeClockOwner
import com.alrivia.business.common.util.TimerLiveData
import com.alrivia.business.quote.rank.config.RankConfigManager
import com.alrivia.business.quote.rank.config.TitleBean
import com.alrivia.business.quote.rank.etf.EtfModule
import com.alrivia.business.quote.rank.list.marketmover.PeriodItem
import com.alrivia.business.quote.rank.list.trendingstocks.AimeAnchorRequest
import com.alrivia.business.quote.rank.repo.RanksAccession
import com.alrivia.business.quote.rank.repo.RanksAccessionFactory
import com.alrivia.business.quote.rank.repo.Repository
import com.alrivia.business.quote.rank.repo.request.TimePeriod
import com.alrivia.business.quote.rank.repo.request.TradeClass
import com.alrivia.business.quote.rank.repo.response.RankItem
import com.alrivia.business.quote.ranking.R
import com.alrivia.lifecycle.LiveFuture
import java.time.Duration
import java.time.LocalDateTime
import unnamed.Logger18
import com.alrivia.business.quote.rank.etf.ActiveManagementStrategy
import com.alrivia.business.quote.rank.etf.CategoryStrategy
import com.alrivia.business.quote.rank.etf.MarketStrategy as EtfMarketStrategy
import com.alrivia.business.quote.rank.etf.ThematicStrategy
import com.alrivia.business.quote.rank.etf.TrendingStrategy as EtfTrendingStrategy
import com.alrivia.business.quote.rank.etf.toDetailPageAimeAnchor as toEtfDetailPageAimeAnchor
import com.alrivia.business.quote.rank.stock.GlobalStrategy
import com.alrivia.business.quote.rank.stock.MarketStrategy
import com.alrivia.business.quote.rank.stock.StockModule
import com.alrivia.business.quote.rank.stock.TrendingStrategy
import com.alrivia.business.quote.rank.stock.toDetailPageAimeAnchor as toStockDetailPageAimeAnchor

/**
 * Obtained through of, which scopes one instance to the nearest BaseRankFragment so its child
 * fragments share the same list state.
 */
class RankViewModel(owner: Fragment) : OwnerViewModel<Fragment>(owner) {

    private val logger = Logger18.ofDefault()
    /**
     * Stays null until reset is called; while null, requests keep whatever sort field and
     * direction the builder starts with.
     */
    private var titleBean: TitleBean? = null

    /**
     * Each value carries a loading flag and the full list, which can hold RankItem.ofDefault
     * placeholders for rows whose page has not arrived yet.
     */
    val liveItems = MediatorLiveData<RankListResult>()
    /**
     * Emits the trade clock's current time every five seconds.
     */
    val liveNow: TimerLiveData<LocalDateTime> = TimerLiveData.builder<LocalDateTime>().apply {
        period(Duration.ofSeconds(5))
        supplier { TradeClockOwner.ofDefault().now }
    }.build()

    /**
     * Kept so the next request can remove this future's LiveData as a source of liveItems before
     * adding its own.
     */
    var futureResult: LiveFuture<RanksAccession.Result>? = null

    /**
     * Starts at real-time intraday and changes only through selectPeriod; request reads it when
     * building each query.
     */
    private var periodItem = PeriodItem(TimePeriod.REAL, TradeClass.INTRADAY, R.string.alrivia_stockmover_today)

    fun getRepository(): Repository {
        // requireContext throws if the owner fragment is not attached; inside request and
        // requestAime that exception is caught and logged.
        val requireContext = requireOwner().requireContext()
        return Repository.of(requireContext)
    }

    /**
     * Merges one page into the list by position. Example: origin empty, totalSize 50, headIndex
     * 20, 20 ranks gives 50 placeholders with slots 20 to 39 replaced. If headIndex is past the
     * list end, the ranks are appended at the end rather than at headIndex, so a 10-item list with
     * headIndex 20 gets them at 10 onward.
     */
    fun append(
        origin: List<RankItem>, headIndex: Int,
        result: RanksAccession.Result, strategy: ChildModule
    ): List<RankItem> {

        val ranks: List<RankItem> = result.ranks
        val target = ArrayList<RankItem>()
        if (origin.isEmpty()) {
            val totalSize = result.totalSize
            // With totalSize of zero or less this range is empty, so only the returned ranks end
            // up in the list.
            for (i in 1..totalSize) {
                target.add(RankItem.ofDefault())
            }
        } else {
            target.addAll(origin)
        }

        val length: Int = ranks.size
        for (index in 0 until length) {
            val targetIndex = headIndex + index
            if (targetIndex >= target.size) {
                target.add(ranks[index])
            } else {
                target[targetIndex] = ranks[index]
            }
        }

        logger.d(TAG, "request:size=${ranks.size}")
        return target
    }

    @Suppress("SameParameterValue")
    fun postValue(result: RankListResult, from: String) {
        logger.d("TEST_postValue", "loading:${result.loading} size:${result.list.size} from:$from")
        liveItems.postValue(result)
    }

    /**
     * Fetches one page of ranks for strategy and merges it into liveItems, optionally also sending
     * the anchor request built from the same parameters.
     */
    fun request(
        isAnchorRequest: Boolean,
        strategy: ChildModule,
        headIndex: Int = 0,
        requestCount: Int = 20
    ) {
        logger.d(TAG, "request ${strategy.parent} ${this}")
        try {
            // Without this, a response from an earlier request could still overwrite the list
            // after the user changed title or period.
            futureResult?.liveData?.let { liveItems.removeSource(it) }

            val context = requireOwner().requireContext()
            val builder: RanksAccession.Builder =
                RanksAccessionFactory.of(context, strategy).newBuilder()

            // The same settings are applied again below for rankParams; the two blocks must stay
            // in sync so the anchor request describes the same query as the fetch.
            futureResult = getRepository().getRanksAsync(builder) {
                titleBean?.let { bean ->
                    this.sortField = bean.getSortFiled()
                    bean.direct?.let { o -> this.sortDirect = o }
                }
                this.startIndex = headIndex
                this.size = requestCount
                this.dataTimeBucket = periodItem.period
                this.tradeTimeBucket = periodItem.tradeClass
                // ETF modules ask for their own field set; every other parent uses the default
                // one.
                val fields = if (strategy.parent is EtfModule) {
                    RanksAccession.DEFAULT_FIELDS_ETF
                } else {
                    RanksAccession.DEFAULT_FIELDS
                }
                this.fields = fields
            }
            val rankParams = getRepository().getRanksParams(
                builder
            ) {
                titleBean?.let { bean ->
                    this.sortField = bean.getSortFiled()
                    bean.direct?.let { o -> this.sortDirect = o }
                }
                this.startIndex = headIndex
                this.size = requestCount
                this.dataTimeBucket = periodItem.period
                this.tradeTimeBucket = periodItem.tradeClass
                val fields = if (strategy.parent is EtfModule) {
                    RanksAccession.DEFAULT_FIELDS_ETF
                } else {
                    RanksAccession.DEFAULT_FIELDS
                }
                this.fields = fields
            }
            if (isAnchorRequest) {
                AimeAnchorRequest.aimeRequest(context, rankParams, strategy)
            }
            // Snapshot taken now, not when the response arrives, so the merge builds on the list
            // as it was at call time.
            val currentList  = liveItems.value?.list ?: emptyList()
            // Success yields the merged list with loading false; failure logs the exception and
            // reposts the snapshot with loading false, so the screen shows no error.
            liveItems.sourceFrom(futureResult!!) { item ->
                item.map { result ->
                    RankListResult(false, append(currentList, headIndex, result, strategy))
                }.orElseGet {
                    /// do not notify fail
                    val exception = item.exception
                    logger.w(TAG, "requestFailed", exception)
                    RankListResult(false, currentList)
                }
            }
        } catch (e: Exception) {
            logger.w(
                TAG,
                "Fail to request with strategy=$strategy start=$headIndex count=$requestCount",
                e
            )
            // Any exception while building or starting the request still clears the loading flag,
            // keeping the current list.
            postValue(RankListResult(false, liveItems.value?.list ?: emptyList()), "requestFailed")
        }
    }

    /**
     * Builds the same rank parameters as request but fetches no ranks and leaves liveItems
     * unchanged; it only sends the anchor request, and any exception is logged.
     */
    fun requestAime(
        strategy: ChildModule,
        headIndex: Int = 0,
        requestCount: Int = 20
    ) {
        logger.d(TAG, "request ${strategy.parent} ${this}")
        try {
            val context = requireOwner().requireContext()
            val builder: RanksAccession.Builder =
                RanksAccessionFactory.of(context, strategy).newBuilder()
            val rankParams = getRepository().getRanksParams(
                builder
            ) {
                titleBean?.let { bean ->
                    this.sortField = bean.getSortFiled()
                    bean.direct?.let { o -> this.sortDirect = o }
                }
                this.startIndex = headIndex
                this.size = requestCount
                this.dataTimeBucket = periodItem.period
                this.tradeTimeBucket = periodItem.tradeClass
                val fields = if (strategy.parent is EtfModule) {
                    RanksAccession.DEFAULT_FIELDS_ETF
                } else {
                    RanksAccession.DEFAULT_FIELDS
                }
                this.fields = fields
            }
            AimeAnchorRequest.aimeRequest(context, rankParams, strategy)
        } catch (e: Exception) {
            logger.w(
                TAG,
                "Fail to requestAime" , e
            )
        }
    }

    /**
     * The new title supplies sort field and direction to later requests; the empty loading result
     * clears the list so the next request starts from placeholders.
     */
    fun reset(title: TitleBean) {
        this.titleBean = title
        postValue(RankListResult(true, emptyList()), "reset")
    }

    /**
     * Same pattern as reset: the period applies to later requests and the list is cleared at once.
     */
    fun selectPeriod(selectItem: PeriodItem) {
        this.periodItem = selectItem
        postValue(RankListResult(true, emptyList()), "selectPeriod")
    }

    /**
     * Copies non-null entries into the shared RankConfigManager.logoMap, leaving existing entries
     * for keys mapped to null, then reposts the current list and loading flag unchanged so
     * observers redraw with the new logos.
     */
    fun updateLogo(map: HashMap<String, String>) {
        for (key in map.keys) {
            val value = map[key]
            if (value != null) {
                RankConfigManager.logoMap[key] = value
            }
        }

        val currentList  = liveItems.value?.list ?: emptyList()
        val result = RankListResult(liveItems.value?.loading ?: false, currentList)
        postValue(result, "updateLogo")
    }

    companion object {

        const val TAG = "RankViewModel"

        /**
         * Walks up parentFragment until it reaches a BaseRankFragment and throws
         * IllegalArgumentException when the chain ends first; setOwner rebinds the owner on every
         * call.
         */
        fun of(fragment: Fragment): RankViewModel {
            if (fragment !is BaseRankFragment) {
                val parentFragment = fragment.parentFragment
                    ?: throw IllegalArgumentException("Cannot find host RankListFragment by $fragment")
                return of(parentFragment)
            }
            val viewModel = ViewModelProvider(fragment, OwnerViewModel.OwnerFactory.of(fragment))
                .get(RankViewModel::class.java)
            viewModel.setOwner(fragment)
            return viewModel
        }
    }
}

/**
 * The returns inside the runCatching lambda leave toAnchor directly; if the parent is neither a
 * stock nor an ETF module, or the conversion throws, the result is an empty string.
 */
fun ChildModule.toAnchor(): String {
    runCatching {
        when {
            parent.`is`(StockModule::class.java) -> return parent.`as`(StockModule::class.java).toStockDetailPageAimeAnchor(toDetail())
            parent.`is`(EtfModule::class.java) -> return parent.`as`(EtfModule::class.java).toEtfDetailPageAimeAnchor(toDetail())

            else -> Unit
        }
    }
    return ""
}

/**
 * Maps each known strategy constant to a fixed label and any other ChildModule to an empty string.
 */
fun ChildModule.toDetail(): String {
    return when (this) {
        // Stocks
        MarketStrategy.MOVERS -> "Movers"
        MarketStrategy.GAINERS -> "Gainers"
        MarketStrategy.LOSERS -> "Losers"
        MarketStrategy.ACTIVE -> "Active"
        // Both the trending and the market 52-week-high strategies share one label.
        TrendingStrategy.NEW_HIGH_LAST_52_WEEKS,
        MarketStrategy.NEW_HIGH_LAST_52_WEEKS -> "52WHigh"

        MarketStrategy.TURNOVER_RATE -> "Turnover"
        MarketStrategy.MARKET_CAP -> "MarketCap"
        TrendingStrategy.HOT_LAST_24_HOURS -> "24HHot"
        GlobalStrategy.CHINA -> "China"
        GlobalStrategy.INDIA -> "India"
        GlobalStrategy.CANADA -> "Canada"
        GlobalStrategy.UK -> "UK"
        GlobalStrategy.EU -> "EU"
        GlobalStrategy.JAPAN -> "Japan"
        GlobalStrategy.KOREA -> "Korea"
        GlobalStrategy.BRAZIL -> "Brazil"
        GlobalStrategy.ARGENTINA -> "Argentina"

        // Etf
        EtfMarketStrategy.GAINERS -> "Gainers"
        EtfMarketStrategy.LOSERS -> "Losers"
        EtfMarketStrategy.NEW_HIGH_LAST_52_WEEKS -> "52WHigh"
        EtfMarketStrategy.NEW_LOW_LAST_52_WEEKS -> "52WLow"

        EtfTrendingStrategy.TODAY -> "Today"
        EtfTrendingStrategy.WEEKLY -> "Weekly"
        EtfTrendingStrategy.MONTHLY -> "Monthly"

        ActiveManagementStrategy.AUM -> "AUM"
        ActiveManagementStrategy.HIGH_DIVIDEND -> "HighDividened"
        ActiveManagementStrategy.YTD_PERFORMANCE -> "YTDPerformance"

        ThematicStrategy.ALL -> "All"
        ThematicStrategy.DIGITAL_ECONOMY -> "Digital"
        ThematicStrategy.ROBOTICS_AND_AI -> "Robotics"
        ThematicStrategy.CANNABIS -> "Cannabis"
        ThematicStrategy.BLOCKCHAIN -> "Blockchain"
        ThematicStrategy.BROAD_THEMATIC -> "BoardThematic"
        ThematicStrategy.LOW_CARBON -> "LowCarbon"
        ThematicStrategy.INTERNET -> "Internet"
        ThematicStrategy.CONSUMER -> "Consumer"
        ThematicStrategy.MOBILITY -> "Mobility"
        ThematicStrategy.RENEWABLE_ENERGY -> "RenewableEnergy"
        ThematicStrategy.INFRASTRUCTURE -> "Infrastructure"
        ThematicStrategy.BROAD_TECHNOLOGY -> "BroadTechnology"
        ThematicStrategy.CYBER_SECURITY -> "Cybersecurity"
        ThematicStrategy.FIN_TECH -> "FinTech"

        CategoryStrategy.PASSIVE -> "Passive"
        CategoryStrategy.LEVERAGE -> "Leverage"
        CategoryStrategy.COMMODITY -> "Commodity"
        CategoryStrategy.REITS -> "REITs"
        CategoryStrategy.EQUITY -> "Equity"
        CategoryStrategy.VOLATILITY -> "Volatility"
        CategoryStrategy.CURRENCY -> "Currency"
        CategoryStrategy.ALTERNATIVES -> "Alternatives"

        else -> ""
    }
}
