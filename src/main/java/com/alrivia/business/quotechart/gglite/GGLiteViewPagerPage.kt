/*
 * Shows a ViewPager2 with one chart fragment per stock and keeps the selected page in step with
 * stock switches. Stock changes can come from parseRuntimeParam, from the watchlist listener or
 * from an EventBus KeyValueEntry. All three go through onStockInfoChange, which rebuilds the
 * adapter with reset and then calls updateViewStock. The foreground and background hooks add and
 * remove the market-status, watchlist and auth observers. They also pass lifecycle calls to the
 * fragment at selectIndex. onFinishInflate must run before any other member is used, because it
 * creates mAdapter; onRemove undoes the EventBus registration.
 */
package com.alrivia.business.quotechart.gglite

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.alrivia.business.R
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.common.managers.StockStatusManager
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.business.pop.PopUtils
import com.alrivia.business.quotechart.gglite.adapter.GGLiteViewFragmentAdapter
import com.alrivia.business.quotechart.gglite.event.GoCustomizeEvent
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.alrivia.business.scoreguide.TimeKeepingUtil
import com.evtanix.android.component.common.BaseWtLoadingRlComponentContainer
import com.evtanix.app.event.param.EQParam
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.event_capture_api.event.Action
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.ThreadMode
import unnamed.CbasReporter4
import org.greenrobot.eventbus.EventBus
import unnamed.KeyValueEntry
import com.alrivia.business.common.utils.LhLogUtils
import unnamed.LogUtil2
import unnamed.LoginFailureTracker
import unnamed.MarketStatusListener
import unnamed.AccountManager
import unnamed.StockInfoHttpClient
import unnamed.StockInfoOfEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.ThreadUtils2
import unnamed.ToastUtils2

private const val TAG = "GGLiteViewPagerPage"

class GGLiteViewPagerPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BaseWtLoadingRlComponentContainer(context, attrs), StockInfoChangeListener,
    MarketStatusListener {

    /**
     * Created by reset() and replaced on every stock rebuild, so it must not be touched before
     * onFinishInflate.
     */
    private lateinit var mAdapter: GGLiteViewFragmentAdapter

    /**
     * Seeded with the current delayed market state, so onMarketStatusChange reacts only to a real
     * change.
     */
    private var currentMarketState: Int = StockStateManager.getInstance().delayTradingState
    private var stockInfo: EQBasicStockInfo? = null
    private var viewpager: ViewPager2? = null
    /**
     * Backs the adapter pages; selectIndex points into it and is updated by page swipes and by
     * findIndexInList.
     */
    private val mStockInfoList = mutableListOf<EQBasicStockInfo>()
    private var selectIndex = 0
    private var isForeground:Boolean = false
    override fun getUniqueTradeAccount(): String {
        return AccountManager.getInstance().currentAccount.account
    }

    //处理页面后台逻辑
    override fun onComponentContainerBackground() {
        // Undoes what onComponentContainerForeground set up, and pauses only the fragment at
        // selectIndex.
        super.onComponentContainerBackground()
        isForeground = false
        LogUtil2.debug(TAG, " onBackground")

        TimeKeepingUtil.liveEnabled.postValue(false)
        StockStateManager.getInstance().removeDelayMarketStatusListener(this)
        WatchlistManager.getInstance().removeStockInfoChangeListener(this)
        super.onBackground()

        //处理后台回调
        mAdapter.getCurrentItem(selectIndex)?.onPause()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userNotify().removeObserver(authStatusObserver)
    }

    //处理页面前台逻辑
    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()

        // Falls back to an empty code when no stock has been set yet, so the show event is still
        // reported.
        val code = stockInfo?.mStockCode ?: ""

        CbasReporter4.getInstance().uploadEventWithBuilder("mob_liQuotes", Action.SHOW, object : CbasReporter4.ParamBuilder {
            override fun build(): Map<String, Any>? {
                return mapOf(Pair("stock", code))
            }
        })
        isForeground = true
        LogUtil2.debug(TAG, " mAdapter.getCurrentItem($selectIndex) =:${mAdapter.getCurrentItem(selectIndex)}")
        LogUtil2.debug(TAG, " onForeground ")
        BusAnno.get().by(GoCustomizeEvent::class.java).goCustomize().observeForever(observer)
        TimeKeepingUtil.liveEnabled.postValue(true)
        StockStateManager.getInstance().addDelayMarketStatusListener(this)
        WatchlistManager.getInstance().setStockInfoChangeListener(this@GGLiteViewPagerPage)

        mAdapter.getCurrentItem(selectIndex)?.onForeground()

        // Opens the chart settings page for the selected stock and then clears the flag, so the
        // next foreground does not open it again; mStockInfoList must not be empty here.
        if (gotoCustomize) {
            LiteToolbarManager.getInstance().gotoAimPage(context, "chart_setting", null, mStockInfoList.get(selectIndex))
            gotoCustomize = false
        }

        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userNotify().observeForever(authStatusObserver)

        PopUtils.onPageJump("TimeSharingStockLite")

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewpager = findViewById(R.id.viewpager)
        setIgnoreNetError(true) //忽略网络问题，
        // Builds the first adapter; this needs the current activity to be a FragmentActivity.
        reset()
        ELKUtils.sendInfoElk(
            44012,
            "实时市场状态:" + StockStateManager.getInstance().getTradingState()
                .toString() + ", 延时市场状态：" + StockStateManager.getInstance().getDelayTradingState(),
            ELKEnum.ELKBusinessType.GGLITE
        )
        // Delivers KeyValueEntry events to onQuoteCurveEventReceive until onRemove unregisters
        // this view.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteCurveEventReceive(e: KeyValueEntry) {
        // Only "stockInfoChange" entries are handled, and their value must be a StockInfoOfEvent
        // or the cast throws. The empty list passed below leaves the page unchanged only when it
        // already shows at most one stock with the same code; otherwise the pages are rebuilt with
        // just this stock.
        val event = if ("stockInfoChange" == e.key) e else null
        if (event == null) return
        LogUtil2.debug(TAG, "onQuoteCurveEventReceive " + " key=" + e.key + ", value=" + e.value + ", from=" + e.label)
        val info: StockInfoOfEvent = event.value as StockInfoOfEvent
        onStockInfoChange(EQBasicStockInfo(info.stockName, info.stockCode, info.marketId), emptyList())
    }

    override fun onRemove() {
        // Runs the background cleanup first when the view is removed while still in the
        // foreground.
        if (isForeground){
            onComponentContainerBackground()
        }
        LogUtil2.debug(TAG, "onRemove")
        mAdapter.clearFragment()
        ChartConfigManager.instance.clear()
        gotoCustomize = false
        BusAnno.get().by(GoCustomizeEvent::class.java).goCustomize().removeObserver(observer)
        EventBus.getDefault().unregister(this)
    }

    var gotoCustomize = false
    private var observer = Observer<Boolean> {
        gotoCustomize = it
    }

    override fun onMarketStatusChange(integer: Int?, aLong: Long?) {
        LogUtil2.debug(TAG, " onMarketStatusChange status:" + integer)
        if (integer != null) {
            // Only a non-null state that differs from the last one restarts the current fragment,
            // pausing and then resuming it on the UI thread.
            if (currentMarketState != integer) {
                currentMarketState = integer
                ThreadUtils2.runOnUiThread {
                    mAdapter.getCurrentItem(selectIndex)?.onPause()
                    mAdapter.getCurrentItem(selectIndex)?.onResume()
                }

            }
        }
    }

    override fun onStockInfoChange(
        stockInfo: EQBasicStockInfo,
        eqBasicStockInfoList: List<EQBasicStockInfo>?
    ) {
        // True when the new list matches the current one: either same size with the same codes in
        // the same order, or both lists hold at most one entry. For example, with current [A,B], a
        // new [A,B] gives true and [B,A] gives false; a null list always gives false.
        val listChanged: Boolean
        if (eqBasicStockInfoList != null && eqBasicStockInfoList.size == mStockInfoList.size) {
            var stockChanged = true
            for (index in eqBasicStockInfoList.indices) {
                if (!eqBasicStockInfoList[index].isSameStockCode(mStockInfoList[index])) {
                    stockChanged = false
                }
            }
            listChanged = stockChanged
        } else {
            listChanged = (eqBasicStockInfoList != null && eqBasicStockInfoList.size <= 1 && mStockInfoList.size <= 1)
        }
        // The rebuild is skipped only when both the focused stock and the list are unchanged.
        if (stockInfo.isSameStockCode(this.stockInfo) && listChanged) {
            return
        }
        // Old fragments and the adapter are dropped before the list is refilled.
        mAdapter.clearFragment()
        mStockInfoList.clear()
        reset()
        if (eqBasicStockInfoList != null) {
            mStockInfoList.addAll(eqBasicStockInfoList)
        } else {
            mStockInfoList.add(stockInfo)
        }
        // May insert stockInfo at index 0, so the list can grow by one here.
        selectIndex = findIndexInList(stockInfo, mStockInfoList)
        // Copies the cached trading status and exchange name onto the stock before it is passed to
        // the pages.
        val statusBean = StockStatusManager.getInstance().dataMap[stockInfo.mStockCode]
        if (statusBean != null) {
            stockInfo.mStockStatus = statusBean.stockStatus
            stockInfo.mExchange = statusBean.stockTradingName
        }
        updateViewStock(stockInfo, mStockInfoList)
    }

    override fun parseRuntimeParam(paramObject: EQParam?) {
        // Only valueType 1 carries an EQBasicStockInfo.
        if (paramObject != null && paramObject.valueType == 1) {
            val stockInfo = paramObject?.value as EQBasicStockInfo
            LogUtil2.debug(TAG, "parseRuntimeParam stockInfo:$stockInfo")
            // The title list cache is read once and then cleared, so a later call without a fresh
            // list gets null and shows a single stock.
            val titleLabelListStruct = MiddlewareProxy.getTitleLabelListStruct()
            //将缓存置空
            MiddlewareProxy.saveTitleLabelListStruct(null)
            onStockInfoChange(
                stockInfo,
                if (titleLabelListStruct != null) titleLabelListStruct.buildStockList() else null)
            // A name that is empty or "--" starts a lookup by code; its callback only logs the
            // result and releases the client.
            if (TextUtils.isEmpty(stockInfo.mStockName) || "--" == stockInfo.mStockName) {
                stockSearchNoStockName(stockInfo)
            }
        }
    }

    private var viewPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Updates selectIndex, which the lifecycle forwarding and the customize jump use.
                selectIndex = position
                //viewpager滑动切换股票，如果股票名称为空，则通过stockCode请求云服务
                mStockInfoList.get(position).let {
                    if (TextUtils.isEmpty(it.mStockName)) {
                        stockSearchNoStockName(it)
                    }
                }
            }
        }

    private var authStatusObserver = Observer<Boolean> {
        // On true, the current fragment is paused and then recreated through onCreate.
        if (it) {
            LogUtil2.debug(TAG, "主站重链接 onAuthStatus")
            mAdapter.getCurrentItem(selectIndex)?.onPause()
            mAdapter.getCurrentItem(selectIndex)?.onCreate()
        }
    }

    /**
     * 用StockCode和marketId来定位，不在列表中时先插入到首位
     */
    fun findIndexInList(stockInfo: EQBasicStockInfo, stockInfoList: MutableList<EQBasicStockInfo>): Int {
        // For example, with [A,B] and stock B the result is 1; with stock C the list becomes
        // [C,A,B] and the result is 0.
        if (stockInfoList.isEmpty() || !stockInfoList.contains(stockInfo)) {
            stockInfoList.add(0, stockInfo)
        }
        for (index in stockInfoList.indices) {
            if (stockInfo.mStockCode == stockInfoList.get(index).mStockCode &&
                stockInfo.mMarket == stockInfoList.get(index).mMarket
            ) {
                return index
            }
        }
        // Fallback used when no entry matches both code and market.
        return 0
    }

    private fun reset() {
        LogUtil2.debug(TAG, "  mAdapter reset")
        // The cast throws if the current activity is not a FragmentActivity.
        val activity = MiddlewareProxy.getCurrentActivity() as FragmentActivity
        mAdapter = GGLiteViewFragmentAdapter(activity)

        viewpager?.apply {
            adapter = mAdapter
            // Stops ViewPager2 from saving and restoring its own state.
            isSaveEnabled = false
            // Removing the callback before adding it means it is registered only once, however
            // often reset runs.
            unregisterOnPageChangeCallback(viewPageChangeCallback)
            registerOnPageChangeCallback(viewPageChangeCallback)
        }

    }

    /**
     * Moves to selectIndex before notifying the adapter, then stores stockInfo, which the next
     * onStockInfoChange compares against.
     */
    fun updateViewStock(stockInfo: EQBasicStockInfo, stockInfoList: MutableList<EQBasicStockInfo>) {
        mAdapter.setStockData(stockInfoList)
        viewpager?.setCurrentItem(selectIndex, false)
        mAdapter.notifyDataSetChanged()
        this.stockInfo = stockInfo
        LiteToolbarManager.getInstance().setStockInfo(stockInfo)
    }

    private fun stockSearchNoStockName(stockInfo: EQBasicStockInfo) {
        LogUtil2.debug(TAG, "云搜索请求发送")
        // A new client is made for each lookup and released in its callback.
        val mStockInfoHttpClient = StockInfoHttpClient()
        mStockInfoHttpClient.setCallback { stock ->
            LogUtil2.debug(TAG, "stockSearchNoStockName stockInfo:$stock")
            mStockInfoHttpClient.release()
        }
        mStockInfoHttpClient.setWaitingDialogEnabled(false)
        mStockInfoHttpClient.getStockCodeMarketId(stockInfo)
    }

    override fun tradeSignOut() {
        // A repeated sign-out inside the debounce window is only logged; otherwise a toast is
        // shown, the trade account is signed out and a userBlocked event is posted.
        if (LoginFailureTracker.isWithinDebounce()) {
            LhLogUtils.trade("简版　tradeSignOut　isDoubleSignOut")
            return
        }
        ToastUtils2.show(com.alrivia.business.quotechart.R.string.alrivia_trade_serverexception)
        AccountUtils.flashTradeSignOut()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userBlocked().post(true)
    }
}
