/*
 * Shows watchlist search results in a custom LinearLayout with a five-tab header, a RecyclerView
 * of result modules and a SearchModuleView. After inflation it creates a StockSearchClient bound
 * to a main-looper Handler. afterTextChanged forwards the text to that client, and the client's
 * messages come back into handleMessage, which rebuilds searchResultList, refreshes the adapter
 * and passes the same data to moduleView. Tab 0 shows the RecyclerView, while tabs 1 to 4 show
 * moduleView filtered by type, and each tab reports an analytics event. Tapping a module in the
 * list moves the header to that module's tab.
 */
package com.alrivia.business.watchlists

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.watchlists.adapter.SearchModuleAdapter
import com.alrivia.business.watchlists.setting.bean.WatchlistSearchResultEntity
import com.alrivia.sdk.component.tab.SimpleTabView
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo

import unnamed.ChangeListener
import unnamed.EventReporterBuilder
import unnamed.LogUtil2
import unnamed.StockSearchClient

@SuppressLint("HandlerLeak")
class WatchlistResultView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) :
    LinearLayout(context, attributeSet) {

    companion object {
        const val TAG = "WATCHLIST SEARCH"
        /**
         * Tab positions, in the same order as the titles set in onFinishInflate: all, stocks,
         * cryptos, ETFs, themes.
         */
        const val INDEX_0 = 0
        const val INDEX_1 = 1
        const val INDEX_2 = 2
        const val INDEX_3 = 3
        const val INDEX_4 = 4
    }

    private var moduleView: SearchModuleView? = null
    private var typeTab: SimpleTabView? = null
    private var mainRv: RecyclerView? = null
    private var mAdapter: SearchModuleAdapter? = null

    /**
     * Module type keys: turnToModuleView maps each one to a tab index, and the tab listener passes
     * them to refreshModuleList.
     */
    val TYPE_STOCK = "stock"
    val TYPE_CRYPTO = "crypto"
    val TYPE_ETF = "etf"
    val TYPE_THEME = "theme"

    /**
     * handleSearchResult rebuilds this list in place and never reassigns it, so the list handed to
     * SearchModuleAdapter stays the same object.
     */
    private var searchResultList = mutableListOf<WatchlistSearchResultEntity>()

    private var mStockSearchClient: StockSearchClient? = null


    // Receives the message codes posted by the stock search client
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main thread because the Handler uses the main looper, so it can update views
        // directly.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1001 -> LogUtil2.debug(TAG,
                    "HANDLER_REQUEST_DATA")

                // Both codes expect a list of EQBasicStockInfo in obj and a "bundle_key" string in
                // data. The list feeds both the RecyclerView and moduleView, and the key becomes
                // the adapter's constraint.
                1002, 1004 -> {
                    LogUtil2.debug(TAG, "HANDLER_SHOW_SERVICE_DATA || HANDLER_SHOW_DB_DATA")
                    val shouldShowData = msg.obj as MutableList<EQBasicStockInfo>
                    handleSearchResult(shouldShowData)
                    val bundleData = msg.data
                    val bundleKey = bundleData.getString("bundle_key")

                    // Skipped while mAdapter is null. notifyDataSetChanged is needed because
                    // handleSearchResult changed the list without telling the adapter.
                    mAdapter?.run {
                        setConstraint(bundleKey)
                        notifyDataSetChanged()
                    }

                    moduleView?.setData(shouldShowData, bundleKey)

                }
                1003 -> LogUtil2.debug(TAG, "HANDLER_NO_STOCKDATA")
                else -> {
                }
            }
        }
    }

    /**
     * Does nothing until onFinishInflate has created the client, so text entered before then never
     * starts a search.
     */
    private fun onSearchKeyChanged(constraint: String) {
        if (mStockSearchClient != null) {
            mStockSearchClient?.search(constraint)
        }
    }

    /**
     * Leaves at most one entry. A non-empty result is copied into a single stock-type entity, and
     * an empty result leaves the list empty. For example, three stocks give one entity holding
     * those three.
     */
    private fun handleSearchResult(shouldShowData: List<EQBasicStockInfo>) {
        searchResultList.clear()
        if (shouldShowData?.size?:0 > 0) {
            val watchlistSearchResultEntity = WatchlistSearchResultEntity(TYPE_STOCK)
            var list = mutableListOf<EQBasicStockInfo>()
            list?.addAll(shouldShowData)
            watchlistSearchResultEntity.setStockList(list)
            searchResultList.add(watchlistSearchResultEntity)
        }

    }

    /**
     * The views are looked up before the adapter and tabs use them, and the search client is
     * created last, with mHandler.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        moduleView = findViewById(R.id.module_view)
        typeTab = findViewById(R.id.type_tab)

        mainRv = findViewById(R.id.search_main_rv)
        mainRv?.layoutManager = LinearLayoutManager(context)
        mAdapter = SearchModuleAdapter(context, searchResultList,

            { watchlistSearchResultEntity ->
                turnToModuleView(watchlistSearchResultEntity)
            })
        mainRv?.adapter = mAdapter

        val titles = mutableListOf<Int>(
            R.string.search_all, R.string.search_stocks, R.string.search_cryptos,
            R.string.search_etfs, R.string.search_themes)
        typeTab?.setTabs(titles)
        typeTab?.initTabs()
        typeTab?.setListener(object : ChangeListener {
            override fun onChange(index: Int) {

                // Each branch switches which of the two views is visible and reports a
                // tab-specific event for the current page. An index outside 0 to 4 changes
                // nothing.
                when (index) {
                    INDEX_0 -> {
                        mainRv?.visibility = VISIBLE
                        moduleView?.visibility = GONE
                        EventReporterBuilder.create().setSource(0)
                            .setPageName(MiddlewareProxy.getCurrentPage().pageTag)
                            .setEventName("lhsa_mob_wSearch_head_all")
                            .report()
                    }
                    INDEX_1 -> {
                        moduleView?.refreshModuleList(TYPE_STOCK)
                        mainRv?.visibility = GONE
                        moduleView?.visibility = VISIBLE

                        EventReporterBuilder.create().setSource(0)
                            .setPageName(MiddlewareProxy.getCurrentPage().pageTag)
                            .setEventName("lhsa_mob_wSearch_head_stocks")
                            .report()
                    }
                    INDEX_2 -> {
                        moduleView?.refreshModuleList(TYPE_CRYPTO)
                        mainRv?.visibility = GONE
                        moduleView?.visibility = VISIBLE

                        EventReporterBuilder.create().setSource(0)
                            .setPageName(MiddlewareProxy.getCurrentPage().pageTag)
                            .setEventName("lhsa_mob_wSearch_head_crypto")
                            .report()
                    }
                    INDEX_3 -> {
                        moduleView?.refreshModuleList(TYPE_ETF)
                        mainRv?.visibility = GONE
                        moduleView?.visibility = VISIBLE

                        EventReporterBuilder.create().setSource(0)
                            .setPageName(MiddlewareProxy.getCurrentPage().pageTag)
                            .setEventName("lhsa_mob_wSearch_head_etf")
                            .report()
                    }
                    INDEX_4 -> {
                        moduleView?.refreshModuleList(TYPE_THEME)
                        mainRv?.visibility = GONE
                        moduleView?.visibility = VISIBLE

                        EventReporterBuilder.create().setSource(0)
                            .setPageName(MiddlewareProxy.getCurrentPage().pageTag)
                            .setEventName("lhsa_mob_wSearch_head_theme")
                            .report()
                    }
                }
            }

        })



        mStockSearchClient = StockSearchClient(mHandler)
        mStockSearchClient?.enable(true)
    }

    /**
     * Called from the adapter's item callback. A module type that matches none of the four keys
     * leaves the tab unchanged.
     */
    fun turnToModuleView(watchlistSearchResultEntity: WatchlistSearchResultEntity) {
        when (watchlistSearchResultEntity.getModuleType()) {
            TYPE_STOCK -> {
                typeTab?.setCurrentIndex(INDEX_1)


            }
            TYPE_CRYPTO -> {
                typeTab?.setCurrentIndex(INDEX_2)
            }
            TYPE_ETF -> {
                typeTab?.setCurrentIndex(INDEX_3)
            }
            TYPE_THEME -> {
                typeTab?.setCurrentIndex(INDEX_4)
            }
        }
    }

    fun afterTextChanged(content: String) {
        onSearchKeyChanged(content)
    }

    /**
     * Only afterTextChanged starts a search; this method and onTextChanged ignore the text.
     */
    fun beforeTextChanged(content: String) {

    }

    fun onTextChanged(content: String) {
    }

}
