/*
 * Shows one page of stock search results as a list of per-item fragments and keeps live quotes for
 * the listed stocks. Its setup comes from a layout attribute or saved state. Keyword changes from
 * the shared search view model start a search in ResultViewModelNew. Each result it collects goes
 * three ways: it feeds the adapter, it updates the stock list that drives the regular and crypto
 * quote streams, and it is copied into MarketStatusService. A network listener is registered in
 * onViewCreated and removed in onDestroyView, and it repeats the current search when the
 * connection returns.
 */
package com.alrivia.business.stocksearch.search.result

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.common.lifecycle.switchMap
import com.alrivia.business.common.quote.isCrypto
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.IResultFragment
import com.alrivia.business.stocksearch.R
import com.alrivia.business.stocksearch.StockSearchViewModel
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.stocksearch.search.SearchFragment
import com.alrivia.business.stocksearch.search.result.collection.ResultItemFragment
import com.alrivia.business.stocksearch.search.result.repo.ResultType
import com.alrivia.business.stocksearch.search.result.repo.SearchEntityWithFlag
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.quote.CurrQuoteLiveData
import com.alrivia.idea.Stock
import com.alrivia.widget.FragmentStateAdapter
import com.zenvivo.android.b2c.gms.net.NetworkDispatcher
import com.zenvivo.android.b2c.gms.net.OnNetworkListener

import kotlinx.coroutines.launch

import unnamed.Logger18
import unnamed.EventReporterBuilder
import unnamed.MarketStatusService
import unnamed.ServiceLocator

class ResultFragment :
    Fragment(R.layout.stock_search_result_fragment_new),
    IResultFragment {
    /**
     * The adapter compares beans with data-class equality, so the same list with the same keyword
     * does not rebuild the page.
     */
    data class ResultBean(val list: List<SearchEntityWithFlag>, val keyWords: String)

    /**
     * Holds the stocks of the latest result; every new list rebuilds both quote sources below.
     */
    private val mLiveOptStocks = MutableLiveData<List<Stock>>(emptyList())

    /**
     * Non-crypto and crypto stocks are split into two separate CurrQuoteLiveData requests with the
     * same field list.
     */
    private val _currLiveData = mLiveOptStocks.switchMap { list ->
        CurrQuoteLiveData(list.filterNot { stock -> stock.isCrypto() }, listOf("10", "199112"))
    }
    private val _currCryptoLiveData = mLiveOptStocks.switchMap { list ->
        CurrQuoteLiveData(list.filter { stock -> stock.isCrypto() }, listOf("10", "199112"))
    }

    /**
     * Only non-empty quote maps are copied in from onCreate, so an empty update keeps the last
     * known prices.
     */
    val currLiveData = MutableLiveData<Map<String, StockSnapShoot>>(emptyMap())
    val currCryptoLiveData = MutableLiveData<Map<String, StockSnapShoot>>(emptyMap())

    /**
     * Lazy because the shared view model can only be looked up once the fragment is attached.
     */
    private val keyWords by lazy { StockSearchViewModel.of(this).liveKeyword.asFlow() }
    /**
     * Looked up again on every access instead of being cached in a field.
     */
    val mViewModel: ResultViewModelNew get() = ResultViewModelNew.of(this)

    /**
     * Set by onInflate when the fragment comes from XML, otherwise restored from saved state in
     * onCreate.
     */
    private lateinit var resultType: ResultType

    /**
     * Both this override and the inflater clone below make views and resources use the context
     * supplied by ContextOwner, not the host activity.
     */
    override fun getContext(): Context = ContextOwner.of(this).context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreResultType(savedInstanceState)
        _currLiveData.observe(this) { if (it.isNotEmpty()) currLiveData.value = it }
        _currCryptoLiveData.observe(this) { if (it.isNotEmpty()) currCryptoLiveData.value = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NetworkDispatcher.removeNetworkListener(onNetWorkListener)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ResultFragment)
        try {
            // The attribute holds an enum ordinal and defaults to ALL.
            val typeId = typedArray.getInt(R.styleable.ResultFragment_resultType, ResultType.ALL.ordinal)
            resultType = ResultType.values()[typeId]
        } finally {
            typedArray.recycle()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guarded because nothing sets resultType when the fragment was neither inflated from XML
        // nor restored.
        if (this::resultType.isInitialized) {
            outState.putInt(RESULT_TYPE, resultType.ordinal)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StockSearches.logger().d(TAG, "onViewCreated")
        initView(view)
        observerKeyWord()
        NetworkDispatcher.addNetworkListener(onNetWorkListener)
    }

    private fun initView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = Adapter(this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addOnScrollListener(FocusScrollListener())

        val viewAllButton = view.findViewById<View>(R.id.view_all)
        // The symbols-only page hides its own header, divider and view-all button, since it
        // already is the full list.
        if (resultType == ResultType.SYMBOLS) {
            viewAllButton.visibility = View.GONE
            view.findViewById<View>(R.id.symbols_title).visibility = View.GONE
            view.findViewById<View>(R.id.divider).visibility = View.GONE
        }
        viewAllButton.setOnClickListener {
            EventReporterBuilder.newBuilder().setEventId("lhsa_mob_aisearch_result_symbolsviewall").setActionType(0).send()
            (parentFragment?.parentFragment as? SearchFragment)?.switchTab(ResultType.SYMBOLS)
        }

        // Seeds the adapter with the current result so the list shows at once, before the
        // collector below delivers.
        adapter.setSearchEntities(mViewModel.searchResultList.value)

        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.searchResultList.collect {
                // Publishing the stocks here makes the switchMap sources re-subscribe to quotes
                // for exactly the shown stocks.
                mLiveOptStocks.value = it.list.map { item ->
                    item.searchEntity.stock
                }
                updateUI(adapter, it)
                storeDelistedStocksIntoMemory(it)
            }
        }
    }

    private fun observerKeyWord() {
        viewLifecycleOwner.lifecycleScope.launch {
            keyWords.collect {
                Logger18.ofDefault().d(TAG, "observerKeyWord change keyword=$it")
                // The combined page shows at most 5 hits, and the other pages are unlimited, e.g.
                // ALL asks for 5 and SYMBOLS asks for Int.MAX_VALUE.
                mViewModel.searchKeyWords(it, if (resultType == ResultType.ALL) 5 else Int.MAX_VALUE)
            }
        }
    }

    private fun restoreResultType(savedInstanceState: Bundle?) {
        // A type already set by onInflate wins over saved state.
        if (this::resultType.isInitialized) return // Not first time to restore
        savedInstanceState ?: return
        val typeId = savedInstanceState.getInt(RESULT_TYPE, ResultType.ALL.ordinal)
        resultType = ResultType.values()[typeId]
    }

    // 将搜索结果中的股票信息缓存到内存中
    private fun storeDelistedStocksIntoMemory(resultBean: ResultBean) {
        val statusService = ServiceLocator.getService(MarketStatusService::class.java)
        // Each search entity is converted into basic stock info, so the status service knows every
        // listed stock, including delisted ones.
        statusService.addStockStatusDatas(resultBean.list.map { StockSearches.toEQBasicStockInfo(getContext(), it.searchEntity) })
    }

    private fun updateUI(adapter: Adapter, resultBean: ResultBean) {
        adapter.setSearchEntities(resultBean)
        // An empty result reports a no-result event and hides the whole fragment view, and any
        // later non-empty result shows it again.
        if (resultBean.list.isEmpty()) {
            EventReporterBuilder.newBuilder().setEventId("lhsg_mob_Search_common_noresult").setActionType(0).send()
            view?.visibility = View.GONE
        } else {
            view?.visibility = View.VISIBLE
        }
    }

    /***
     * 网络监听回调
     */
    private val onNetWorkListener: OnNetworkListener = object : OnNetworkListener {
        override fun onNetworkConnected(networkInfo: NetworkInfo?) {
            // Repeats the search for the keyword still held by the shared view model, using the
            // same limit rule as observerKeyWord.
            StockSearchViewModel.of(this@ResultFragment).liveKeyword.value?.let {
                mViewModel.searchKeyWords(it, if (resultType == ResultType.ALL) 5 else Int.MAX_VALUE)
            }
        }

        override fun onNetWorkDisConnected(action: String?) {}
        override fun onReceive(context: Context?, intent: Intent?) {}
    }

    inner class FocusScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // 判断当前Fragment
            val parentFragment = parentFragment
            // The event fires on every scroll-state change while the parent is the symbols results
            // page.
            if (parentFragment is SearchResultSymbolsFragment) {
                EventReporterBuilder.newBuilder().setEventId("lhsa_mob_aisearch_result_resultPage").setActionType(1).send()
            }
            // on drag
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Dragging moves focus into the list, so focus leaves other views such as the
                // search input.
                if (!recyclerView.hasFocus()) {
                    recyclerView.requestFocus()
                }
            }
        }
    }

    /**
     * Each search hit becomes its own ResultItemFragment, built from the item, the keyword and its
     * position.
     */
    class Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private var mData: ResultBean? = null
        /**
         * Raised on every accepted data change and added into every item id.
         */
        private var mDataChangedCount: Int = 0
        private val mItems: List<SearchEntityWithFlag> get() = mData?.list ?: emptyList()
        private val mKeyword get() = mData?.keyWords ?: ""

        override fun createFragment(position: Int): Fragment {
            return ResultItemFragment.newInstance(mItems[position], mKeyword, position)
        }

        override fun getItemCount(): Int {
            return mItems.size
        }

        // id 随数据变化次数改变，数据更新后旧的 Fragment 会被替换
        override fun getItemId(position: Int): Long {
            // For example, an item with hash 100 has id 102 when the counter is 2, and after new
            // data it has id 103, so every old fragment is treated as removed and created again.
            return mItems[position].hashCode().toLong() + mDataChangedCount
        }

        override fun containsItem(itemId: Long): Boolean {
            // Must use the same formula as getItemId, or the adapter would keep or drop the wrong
            // fragments.
            return mItems.any { it.hashCode().toLong() + mDataChangedCount == itemId }
        }

        fun setSearchEntities(bean: ResultBean) {
            // Returning here keeps the counter unchanged, so equal data does not force the
            // fragments to be recreated.
            if (mData == bean) return
            mData = bean
            mDataChangedCount++
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }
    }

    companion object {
        const val TAG = "ResultFragment"
        private const val RESULT_TYPE = "resultType"
    }
}
