/*
 * Shows a two-tab pager for one trade account, keeps the pager and a CommonTabLayout in step, and
 * rewrites the tab titles with live counts. The account key comes from the arguments in onCreate.
 * onViewCreated then registers a position listener, builds the pager and tabs, subscribes a bus
 * observer and renders the titles, in that order. Position changes and title events both lead to
 * resetCommonTab, which rebuilds the tab entries from the cached titlePosition and titleTodayOrder
 * strings. onDestroyView releases the pager items, the listener and the observer that view
 * creation registered.
 */
package com.alrivia.business.pages.trade.lhTransaction

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alrivia.business.common.adapters.TabPagerAdapter
import com.alrivia.business.pages.NoSlidingViewPager
import com.flyco.tablayout.CommonTabLayout
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import unnamed.Logger18
import unnamed.OrderRecordManager2
import unnamed.AccountManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils
import unnamed.TradeAccountCache
import unnamed.UserPositionData

class LhTransactionChicangFragment :
    Fragment(R.layout.page_fragment_transaction_chicang) {
    private var mViewPager: NoSlidingViewPager? = null
    private var mTabLayoutChicang: CommonTabLayout? = null

    private val mLogger = Logger18.ofDefault()

    private var mPagerAdapter: TabPagerAdapter? = null

    private val mTabsOfChicang: IntArray =
        intArrayOf(R.string.lh_chicang, R.string.lh_today_order)

    private var userPositionChangeListener: UserPositionData.UserPositionListener? = null

    internal var titlePosition: String = ""

    internal var titleTodayOrder: String = ""

    /**
     * Re-renders the titles only for events that carry this fragment's own account id; empty ids
     * and ids of other accounts are ignored.
     */
    private val todayOrderObserver = Observer { accountId: String ->
        mLogger.d(TAG, "todayOrderObserver $accountId")
        if (!TextUtils.isEmpty(accountId)) {
            if (accountId == mUniAccountId) {
                renderOrderView()
            }
        }
    }

    /**
     * Resolves a themed color through the fragment's context, which is null before the fragment is
     * attached.
     */
    private fun getColor(id: Int): Int {
        return ThemeResourceManager.getThemedColor(context, id)
    }

    private val tabsChicangCbas =
        intArrayOf(R.string.lh_chicang_cbas, R.string.lh_today_order_cbas)


    companion object {
        const val KEY_UNIQUEID = "uniqueTradeAccount"
        private const val TAG = "LhTransactionChicangFragment"

        // The account key travels in the arguments bundle, which the framework keeps when it
        // recreates the fragment, and onCreate reads it back.
        fun newInstance(uniqueTradeAccount: String): LhTransactionChicangFragment {
            val fragment = LhTransactionChicangFragment()
            val bundle = Bundle()
            bundle.putString(KEY_UNIQUEID, uniqueTradeAccount)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * observeForever is not tied to the view lifecycle, so onDestroyView must remove this same
     * todayOrderObserver instance.
     */
    private fun initData() {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java)
            .userTitle().observeForever(todayOrderObserver)
    }


    /**
     * Tab titles come from the mTabsOfChicang string ids and the tabs have no icons; tab 0 is
     * selected to match the pager's first item.
     */
    private fun initTab(view: View) {
        mTabLayoutChicang = view.findViewById(R.id.tab_layout_chicang)
        //选中颜色
        mTabLayoutChicang!!.setTextSelectColor(getColor(com.alrivia.business.R.color.lh_color_title_rank1))
        //未选中颜色
        mTabLayoutChicang!!.setTextUnselectColor(getColor(com.alrivia.business.R.color.lh_color_assist_99A1AD))

        mTabLayoutChicang!!.setIndicatorColor(getColor(com.alrivia.business.R.color.lh_tab_choosed_color))

        val tabs = ArrayList<CustomTabEntity>()
        for (titleId in mTabsOfChicang) {
            val tab: CustomTabEntity = object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return context?.resources?.getString(titleId) ?: ""
                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }

            }
            tabs.add(tab)
        }
        mTabLayoutChicang!!.setTabData(tabs)
        mTabLayoutChicang!!.setCurrentTab(0)

        // Selecting a tab moves the pager, and the pager's onPageSelected moves the tab back, so
        // the two stay in step.
        mTabLayoutChicang!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mViewPager?.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }


    /**
     * Key shared by TradeAccountCache, AccountManager and OrderRecordManager; onCreate
     * fills it from arguments before any view setup, else it stays empty.
     */
    internal var mUniAccountId: String = ""

    /**
     * The account is looked up in the cache on each call, so adding and removing the listener both
     * depend on mUniAccountId staying the same.
     */
    private fun getUserPositionData(): UserPositionData {
        return TradeAccountCache.getAccount(mUniAccountId)
    }

    /**
     * 布局初始化
     */
    private fun initView(view: View) {
        // The listener does nothing until the tab layout exists. After that it posts a rebuild of
        // the position title: a size of 3, for example, gives the chicang string followed by (3).
        userPositionChangeListener = object : UserPositionData.UserPositionListener {
            override fun onUserPositionChanged(localAssetsId: String?) {
                mLogger.d(TAG, "onUserPositionChanged $localAssetsId")
                if (mTabLayoutChicang == null) {
                    return
                }
                ThreadUtils.post {
                    val resources = context?.resources ?: return@post
                    val formatTitle = resources.getString(R.string.lh_chicang) + "(%1\$s)"
                    getUserPositionData().addListener(this)
                    titlePosition = String.format(formatTitle, getUserPositionData().size())
                    resetCommonTab()
                }
            }
        }
        // The listener is registered before the pager and tabs are built, which is why its
        // callback checks for a null tab layout.
        getUserPositionData().addListener(userPositionChangeListener)
        initViewPager(view)
        initTab(view)
    }

    private fun initViewPager(view: View) {
        mViewPager = view.findViewById(com.alrivia.business.R.id.viewpager)
        mTabLayoutChicang = view.findViewById(R.id.tab_layout_chicang)
        if (mViewPager != null) {
            // The ViewModel is scoped to the parent fragment. requireParentFragment throws if this
            // fragment has no parent, and sibling fragments under the same parent share the
            // instance.
            val viewModel = ViewModelProvider(requireParentFragment()).get(
                LhTransactionViewModel::class.java
            )
            mPagerAdapter = TabPagerAdapter(
                layoutInflater,
                AccountManager.getAccountByKey(mUniAccountId),
                viewModel
            )
            mViewPager?.adapter = mPagerAdapter
            mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the tab indicator matched to swipes and reports a click event for the
                    // position tab.
                    mTabLayoutChicang!!.currentTab = position
                    TradeCbasUtils.uploadCbasOfSimpleClick(
                        "position_tab"
                    )
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            mPagerAdapter?.initTheme()
            mViewPager?.currentItem = 0
        }
    }

    /**
     * Returns early while the view is not built. Otherwise the posted block recomputes both titles
     * and then rebuilds the tabs: 2 filled out of 5 total orders, for example, appends (2/5) to
     * the today-order string.
     */
    private fun renderOrderView() {
        if (mTabLayoutChicang == null) return
        ThreadUtils.post {
            // The post may run after the fragment detaches, and a null context then drops the
            // update.
            val resources = context?.resources ?: return@post
            val formatTitle = resources.getString(R.string.lh_today_order) + "(%1\$s/%2\$s)"
            val orderCount = OrderRecordManager2.INSTANCE.getTodayOrders(mUniAccountId)
            titleTodayOrder = String.format(
                formatTitle,
                orderCount.getFilledCount(),
                orderCount.getTotalCount()
            )

            val userPosition = getUserPositionData()
            val formatTitle1 = resources.getString(R.string.lh_chicang) + "(%1\$s)"
            titlePosition = String.format(formatTitle1, userPosition.size())
            resetCommonTab()
        }
    }

    /**
     * Replaces the tab data with two new entries, whose titles are read from the cached strings
     * whenever the layout asks for them.
     */
    private fun resetCommonTab() {
        mLogger.d(TAG, "resetCommonTab")
        val tabs = ArrayList<CustomTabEntity>()
        for (i in 0..1) {
            val tab: CustomTabEntity = object : CustomTabEntity {
                override fun getTabTitle(): String {
                    if (i == 0) {
                        return titlePosition
                    } else {
                        // If no today-order title has been computed yet, it is built here on
                        // demand and cached when a context is available; otherwise the empty
                        // string is shown.
                        if (TextUtils.isEmpty(titleTodayOrder) && context != null) {
                            val resource = context!!.resources
                            val format = resource.getString(R.string.lh_today_order) + "(%1\$s/%2\$s)"
                            val orders =
                                OrderRecordManager2.INSTANCE.getTodayOrders(mUniAccountId)
                            titleTodayOrder =
                                String.format(format, orders.getFilledCount(), orders.getTotalCount())
                        }
                        return titleTodayOrder
                    }

                }

                override fun getTabSelectedIcon(): Int {
                    return 0
                }

                override fun getTabUnselectedIcon(): Int {
                    return 0
                }

            }
            tabs.add(tab)
        }
        mTabLayoutChicang?.setTabData(tabs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLogger.d(TAG, "onCreate")
        // Without arguments or without the key, mUniAccountId stays empty.
        arguments?.let {
            mUniAccountId = it.getString(KEY_UNIQUEID, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the pager items, the position listener and the bus observer, which would
        // otherwise outlive the view.
        mPagerAdapter?.destroyItems()
        getUserPositionData().removeListener(userPositionChangeListener)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java)
            .userTitle().removeObserver(todayOrderObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLogger.d(TAG, "onViewCreated")
        // initView must run first, because renderOrderView returns early while mTabLayoutChicang
        // is still null.
        initView(view)
        initData()
        renderOrderView()
    }
}
