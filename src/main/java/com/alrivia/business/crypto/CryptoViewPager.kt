/*
 * Shows a pager of crypto quote pages, built from a stock passed in the fragment arguments and a
 * title label list read from MiddlewareProxy. onCreate builds a page view model and a toolbar view
 * model from that same stock and list. It links the toolbar model to the page model's live stock
 * and live list, then registers the toolbar model and a stock listener with WatchlistManager.
 * onViewCreated picks the selected stock and feeds the page model; the model's live list rebuilds
 * the adapter and its live index moves the pager. onDestroy undoes this linking.
 */
package com.alrivia.business.crypto

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alrivia.business.crypto.utils.CryptoUtils
import com.alrivia.business.crypto.viewmodel.CryptoViewPagerViewModel
import com.alrivia.business.crypto.viewmodel.ToolbarViewModel
import com.alrivia.business.pop.PopUtils
import com.alrivia.business.quotechart.gglite.StockInfoChangeListener
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.evtanix.app.event.struct.StockParcelable
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.LogUtil2

@SupportPage(cbasId = "", stackLevel = 35, frameId = CryptoViewPager.CRYPTO_PAGE)
class CryptoViewPager : Fragment(R.layout.crypto_page) {
    /**
     * Stays null when no stock argument is given, so every later use goes through a null check.
     */
    private var pageViewModel: CryptoViewPagerViewModel? = null

    //数字货币在行情视图监控该股
    private val stockInfoChangeListener = object : StockInfoChangeListener {
        // Converts the changed stock, and each list entry in order; a null list is passed on as
        // null, not as an empty list.
        override fun onStockInfoChange(stockInfo: EQBasicStockInfo, stockInfoList: List<EQBasicStockInfo>?) {
            val stockParcelable: StockParcelable = CryptoUtils.stockInfo2StockParcelable(stockInfo)
            var stockParcelableList: MutableList<StockParcelable>? = null
            if (stockInfoList != null) {
                stockParcelableList = ArrayList(stockInfoList.size)
                for (eqBasicStockInfo in stockInfoList) {
                    val stockParcelable2: StockParcelable =
                        CryptoUtils.stockInfo2StockParcelable(eqBasicStockInfo)
                    stockParcelableList.add(stockParcelable2)
                }
            }
            pageViewModel?.initStockAndStockList(stockParcelable, stockParcelableList)
        }
    }

    private var mToolbarViewModel: ToolbarViewModel? = null

    /**
     * 获取传进来的StockInfo
     */
    private fun initStock(): StockParcelable? {
        // A missing key gives null here, but requireArguments throws if the fragment has no
        // arguments at all.
        val stock = requireArguments().getSerializable("extra:stockInfo") as EQBasicStockInfo?
        return if (stock == null) {
            null
        } else CryptoUtils.stockInfo2StockParcelable(stock)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil2.debug(TAG, "onCreate")
        val stock = initStock()
        // Without a stock argument nothing is built, so both view models stay null and
        // WatchlistManager is never touched.
        if (stock != null) {
            val stockList =
                CryptoUtils.parseTitleLabelListStruct(stock, MiddlewareProxy.getTitleLabelListStruct())
            pageViewModel =
                CryptoViewPagerViewModel.builder().selectedStock(stock).stocks(stockList)
                    .shareFrom(this)
            mToolbarViewModel =
                ToolbarViewModel.builder().setStock(stock).setStockList(stockList).shareFrom(this)
            //把stock 观察者的一方交给viewModel
            mToolbarViewModel!!.addStockSource(pageViewModel!!.liveSelectedStock)
            mToolbarViewModel!!.addStockListSource(pageViewModel!!.getLiveStockList())
            //ViewModel组件和Manager联系
            WatchlistManager.getInstance().setViewModel(mToolbarViewModel)
            WatchlistManager.getInstance().setStockInfoChangeListener(stockInfoChangeListener)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        LogUtil2.debug(TAG, "$this onDestroy")
        super.onDestroy()
        //移除观察者
        mToolbarViewModel?.removeStockSource(pageViewModel?.liveSelectedStock)
        mToolbarViewModel?.removeStockListSource(pageViewModel?.getLiveStockList())
        WatchlistManager.getInstance().setViewModel(null)
        //清除原始备份的数据
        if (activity?.isChangingConfigurations != true) {
            MiddlewareProxy.saveTitleLabelListStruct(null)
        }
        WatchlistManager.getInstance().removeStockInfoChangeListener(stockInfoChangeListener)
    }

    override fun onResume() {
        super.onResume()
        PopUtils.onPageJump("TimeSharingCryptoLite")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current selection so that onViewCreated can restore it after recreation.
        outState.putParcelable(SAVED_STOCK, pageViewModel?.selectedStock)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //无参数启动, 则直接返回
        val stock = initStock() ?: return
        val stockList = CryptoUtils.parseTitleLabelListStruct(stock, MiddlewareProxy.getTitleLabelListStruct())
        // The selection comes from saved state first, then the model's selectedStock, then the
        // argument stock; after a rotation on another page, the saved stock wins over the
        // argument.
        val selected = savedInstanceState?.getParcelable<StockParcelable>(SAVED_STOCK)
            ?: pageViewModel?.selectedStock ?: stock
        pageViewModel?.initStockAndStockList(selected, stockList)
        LogUtil2.debug(TAG, " onViewCreated stock:$stock")
        LogUtil2.debug(TAG, " onViewCreated stockList:$stockList")
        //初始化完毕所有的数据，开始viewPage 初始化
        initViewPager()
    }

    private fun initViewPager() {
        val pager = requireView().findViewById<ViewPager>(R.id.viewPager)
        pager.isSaveEnabled = true

        //检测viewModel 的股票列表是否发生变化
        pageViewModel?.liveStockList?.observe(viewLifecycleOwner, { stocks: List<StockParcelable> ->
            LogUtil2.debug(TAG, " liveStockList:$stocks")
            // Each new list builds a fresh adapter, and clearing the old listeners leaves only one
            // listener, bound to that current adapter.
            val adapter = CryptoViewPagerAdapter(childFragmentManager)
            pager.adapter = adapter
            adapter.setStocks(stocks)
            pager.clearOnPageChangeListeners()
            pager.addOnPageChangeListener(OnPageChangeListenerImpl(adapter))
        })

        //检测viewModel 是否需要修改当前展示的 page
        pageViewModel?.liveSelectedIndex?.observe(viewLifecycleOwner, { index: Int? ->
            LogUtil2.debug(TAG, " liveSelectedIndex:$index")
            // Throws if the model posts a null index.
            pager.setCurrentItem(index!!, false)
        })
    }

    inner class OnPageChangeListenerImpl(val mAdapter: CryptoViewPagerAdapter) :
        ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            pos: Int, posOffset: Float, posOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(currentPage: Int) {
            LogUtil2.debug(TAG, " onPageSelected: currentPage=$currentPage")
            // Pager positions are mapped through the adapter before the stock is looked up.
            val itemPosition = mAdapter.itemPosition(currentPage)
            LogUtil2.debug(TAG, " onPageSelected itemPosition is $itemPosition")
            val stock = mAdapter.getStock(itemPosition)
            LogUtil2.debug(TAG, " onPageSelected: select stock=$stock")

            pageViewModel?.selectedStock = stock
            // A refresh into liveSelectedStock is requested only when checkStockAvailable passes.
            if (CryptoUtils.checkStockAvailable(stock)) {
                CryptoUtils.asyncGetValidStock(stock, pageViewModel?.liveSelectedStock)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    companion object {
        const val TAG = "CryptoViewPager"

        /**
         * data saved id
         */
        private const val SAVED_STOCK = "saved:stock"

        /**
         * 数字货币二级frameId
         */
        const val CRYPTO_PAGE = 10091
    }
}
