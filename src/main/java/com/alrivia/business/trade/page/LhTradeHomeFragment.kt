/*
 * Hosts the trade home screen, where a toolbar of tabs drives a ViewPager2 whose pages come from
 * TradeAdapter, and page index 1 is the simulator trading page. The view is inflated and wired
 * once in initView and then cached in rootView. Tab taps and the public changePageIndex both
 * refuse index 1 when getSimulatorAccount finds no account. Otherwise they move the pager, hand
 * the account to the page's TradeItemFragment and call refreshTradeTabUI. That method recolors the
 * navigation bar, the activity-owned status bar, the two tab labels and the search icon to match
 * the current page, and onStop puts the status bar color back.
 */
package com.alrivia.business.trade.page

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alrivia.app.AppType
import com.alrivia.business.pages.LhTradeAndWeituoToolBar
import com.alrivia.business.pages.trade.TradeAdapter
import com.alrivia.business.pages.trade.TradeItemFragment
import com.alrivia.business.stocksearch.StockSearches
import com.alrivia.business.trade.R
import com.alrivia.business.trade.TradeToolBarItemLL
import com.alrivia.business.trade.getTradeHomeTabCBAS
import com.alrivia.business.trade.getTradeHomeTabLayout
import com.alrivia.business.trade.getTradeHomeTabTitle
import com.evtanix.android.theme.ThemeManager
import com.landevex.entities.BaseUserAccount
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout

import unnamed.AppConfig4
import unnamed.DensityUtils
import unnamed.AccountManager

class LhTradeHomeFragment : Fragment() {

    /**
     * Paging by swipe is disabled in initView, so this pager only moves when the toolbar or
     * changePageIndex sets currentItem.
     */
    private lateinit var viewpager: ViewPager2

    private lateinit var toolBar: LhTradeAndWeituoToolBar
    private lateinit var naviBar: View
    /**
     * Belongs to the host activity rather than this fragment's layout, so any color set here stays
     * after the fragment stops unless onStop resets it.
     */
    private lateinit var statusBar: View
    private var tradeFragmentAdapter: TradeAdapter? = null


    /**
     * Null when the toolbar's first child or its children are not TradeToolBarItemLL; every
     * recolor call uses ?. so it then does nothing.
     */
    private var realTradeTabText: TextView? = null
    private var paperTradeTabText: TextView? = null

    private var rootView: View? = null

    private lateinit var tradeHomeSearch: SkinImageView

    private lateinit var liveTradeTools: SkinLinearLayout

    private fun initView(fragmentView: View) {

        viewpager = fragmentView.findViewById(R.id.viewpager)
        toolBar = fragmentView.findViewById(R.id.toolBar)
        naviBar = fragmentView.findViewById(com.ellevik.stockscreener.R.id.navi_bar)

        // Requires the fragment to be attached to an activity whose layout contains
        // status_textView; otherwise the !! throws while the view is being built.
        statusBar = activity?.findViewById<View>(R.id.status_textView)!!

        liveTradeTools = fragmentView.findViewById(com.ellevik.stockscreener.R.id.ll_live_trade_tool_wrapper)

        viewpager = fragmentView.findViewById(R.id.viewpager)

        tradeFragmentAdapter = TradeAdapter(this)
        tradeFragmentAdapter!!.setTradeItemPage(getTradeHomeTabLayout())
        viewpager.adapter = tradeFragmentAdapter
        viewpager.isUserInputEnabled = false

        tradeHomeSearch = fragmentView.findViewById(com.ellevik.stockscreener.R.id.trade_home_search)
        tradeHomeSearch.setOnClickListener {
            StockSearches.goStockSearchFragment()
        }

        val tradeHomeTabTitle = getTradeHomeTabTitle(context!!)
        toolBar.initToolBarModel(
            tradeHomeTabTitle,
            getTradeHomeTabCBAS()
        )

        // With one tab or none, the toolbar gets a 16dp left margin; with two or more tabs the
        // margin from the layout is kept.
        if (tradeHomeTabTitle.size <= 1 && toolBar.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = toolBar.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = DensityUtils.dpToPx(16f, context!!).toInt()
        }

        val mToolBarLinearLayout = toolBar.getChildAt(0) as? ViewGroup
        realTradeTabText = (mToolBarLinearLayout?.getChildAt(0) as? TradeToolBarItemLL)?.textView
        paperTradeTabText = (mToolBarLinearLayout?.getChildAt(1) as? TradeToolBarItemLL)?.textView

        toolBar.addStateChangeListener { index ->
            val account = getSimulatorAccount()
            if (index == 1 && account == null) {
                // 尚未开通模考交易业务
                return@addStateChangeListener
            }
            viewpager.currentItem = index
            // Fragments are found by the tag "f" followed by the page index, so index 1 looks for
            // "f1"; if none matches, the page still switches but no account is passed.
            childFragmentManager.findFragmentByTag("f$index")?.let {
                if (it is TradeItemFragment) {
                    if (index == 1) {
                        // Safe to assert here because the guard above has already returned for
                        // index 1 with a null account.
                        it.setSimulatorUser(account!!)
                    }
                }
            }
            refreshTradeTabUI()
        }
    }

    private fun refreshTradeTabUI() {
        // 模拟炒股 App 或处于模拟交易 tab 时，状态栏和导航栏使用紫色（#371B64），tab 文字使用夜间颜色
        val insideSimulatorApp =
            AppType.STOCK_SIMULATOR == AppConfig4.appType || viewpager.currentItem == 1
        val toolbarColor = if (insideSimulatorApp) {
            Color.parseColor("#371B64")
        } else {
            ThemeManager.getColor(context!!, R.color.hx_color_foreground_layer1)
        }

        naviBar.setBackgroundColor(toolbarColor)
        statusBar.setBackgroundColor(toolbarColor)

        if (insideSimulatorApp) {
            realTradeTabText?.setTextColor(context!!.getColor(R.color.hx_color_text_secondary_night))
            paperTradeTabText?.setTextColor(context!!.getColor(R.color.hx_color_text_primary_night))
            tradeHomeSearch.setImageResource(com.ellevik.stockscreener.R.drawable.home_search_icon_white)
        } else {
            realTradeTabText?.setTextColor(ThemeManager.getColor(context!!, R.color.hx_color_text_primary))
            paperTradeTabText?.setTextColor(ThemeManager.getColor(context!!, R.color.hx_color_text_secondary))
            tradeHomeSearch.setImageResource(R.drawable.home_search_icon)
        }
    }

    /**
     * toolBarIndex picks the pager page and toolBarChildIndex is passed to that page's
     * changeIndex; a request for page 1 with no simulator account changes nothing.
     */
    fun changePageIndex(toolBarIndex: Int, toolBarChildIndex: Int) {
        val account = getSimulatorAccount()
        if (toolBarIndex == 1 && account == null) {
            // 尚未开通模考交易业务
            return
        }
        toolBar.changeSelectedIndex(toolBarIndex)
        // The toolbar selection changes at once, but the pager move, the child lookup and the
        // recolor wait for a later main-thread pass through post.
        viewpager.post {
            viewpager.currentItem = toolBarIndex
            childFragmentManager.findFragmentByTag("f$toolBarIndex")?.let {
                if (it is TradeItemFragment) {
                    it.changeIndex(toolBarChildIndex)

                    if (toolBarIndex == 1) {
                        it.setSimulatorUser(account!!)
                    }
                }
            }
            refreshTradeTabUI()
        }
    }

    /**
     * Returns the simulator account matching the current account if there is one, otherwise the
     * default simulator account; null means page 1 cannot be opened.
     */
    fun getSimulatorAccount(): BaseUserAccount? {

        // 当前帐号优先处理
        val currentSimTradeAccount = AccountManager.findMatchingSimAccount()
        return if (currentSimTradeAccount != null) {
            currentSimTradeAccount
        } else AccountManager.findDefaultSimAccount()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept across view recreations, so initView and its listeners run
        // only once per fragment instance.
        if (rootView == null) {
            val fragmentView = inflater.inflate(
                com.ellevik.stockscreener.R.layout.page_trade_weituo_fragment,
                container,
                false
            )
            rootView = fragmentView
            initView(rootView!!)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Colors are applied again on every resume because onStop resets the shared status bar.
        refreshTradeTabUI()
    }

    override fun onStop() {
        super.onStop()
        statusBar.setBackgroundColor(ThemeManager.getColor(context!!, R.color.hx_color_foreground_layer1))
    }

}
