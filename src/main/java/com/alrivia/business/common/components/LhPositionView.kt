/*
 * Shows the holdings of one trade account in a table and keeps it redrawn while the view is
 * attached to a window. Attaching registers the view with that account's position data, the
 * capital calculation callbacks, the user tier event stream and the stock status manager, and
 * detaching removes them. Position changes go through checkEmpty, which picks the table or the
 * empty layout. Capital and profit changes go through notifyDataChanged, which lets only one
 * refresh wait at a time.
 */
package com.alrivia.business.common.components

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.alrivia.business.common.adapters.LhPositionAdapter
import com.alrivia.business.common.interfaces.StockStatusListener
import com.alrivia.business.common.managers.LhYingkuiCalculateManager
import com.alrivia.business.common.managers.StockStatusManager
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionViewModel
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.Logger18
import unnamed.ThreadUtils
import unnamed.TradeAccountCache
import unnamed.UserPositionData

class LhPositionView : SkinLinearLayout, LhYingkuiCalculateManager.CapitalDataChangeCallback, UserPositionData.UserPositionListener ,StockStatusListener{
    override fun onStockStatusDataReceived(
        data: Map<String, StockStatusManager.StockStatusBean?>,
        isFullUpdate: Boolean
    ) {
        // Every status update redraws the whole table through the view's message queue; the
        // received map and the full-update flag are not read.
        post {
            recyclerView.notifyDataChanged()
        }
    }


    /**
     * 列表
     */
    val recyclerView: HXTableView by lazy { findViewById<HXTableView>(R.id.position_tableview) }
    val adapter: LhPositionAdapter by lazy { LhPositionAdapter(context) }
    var viewModel: LhTransactionViewModel? = null

    // 等待刷新数据
    private var isWaitRefresh = false

    private var lastTimeRefresh = 0
    private var userAccount: BaseUserAccount? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Redraws the table on each user tier value; the same instance is given to observeForever and
     * removeObserver, so replacing it while attached leaves the old observer registered.
     */
    var observer: Observer<Int> =  Observer {
        recyclerView.notifyDataChanged()
    }

    /**
     * Runs on the view's queue: a non-empty list goes through the throttled refresh, and an empty
     * one shows the no-holdings layout, which gets the current account if it is a NoPositionView.
     */
    private fun checkEmpty(positionData : UserPositionData) {
        post{
            if (positionData.size() != 0) {
                recyclerView.showContentView()
                notifyDataChanged()
            } else {
                //目前无持仓
                val view = recyclerView.showEmptyView(R.layout.lh_chicang_empty)
                if (view is NoPositionView){
                    userAccount?.let {
                        view.setUserAccount(it)
                    }
                }
            }
        }
    }

    /**
     * The adapter is set and given its table before the first full title and data redraw, so that
     * redraw already uses this adapter.
     */
    private fun initView() {
        recyclerView.setAdapter(adapter)
        recyclerView.hideTitleLineView()
        adapter.recyclerView = recyclerView
        recyclerView.notifyTitleAndDataChanged()
    }

    fun onThemeChanged() {
        recyclerView.notifyTitleAndDataChanged()
    }

    /**
     * 通知列表数据有变化
     */
    private fun notifyDataChanged() {
        Logger18.ofDefault().d("PositionView", "refresh hold position list.")
        // A refresh already queued will show this change as well, so later calls are dropped until
        // refreshRunnable clears the flag.
        if (isWaitRefresh) {
            return
        }
        isWaitRefresh = true
        // If the last refresh was 50 ms ago, the runnable is delayed by 150 ms; a negative gap, or
        // one of 200 ms or more, posts it at once.
        val diff = System.currentTimeMillis() - lastTimeRefresh
        if (diff < 200 && diff >= 0) {
            ThreadUtils.postDelayed(refreshRunnable, 200 - diff)
        } else {
            post(refreshRunnable)
        }
    }

    var refreshRunnable: Runnable = Runnable {
        isWaitRefresh = false
        recyclerView.notifyDataChanged()
    }

    /**
     * The account name in effect here decides whose position data is watched; removing before
     * adding keeps repeated attaches from registering the position and capital callbacks twice.
     */
    private fun refreshData(){
        val positionData =
            TradeAccountCache.getAccount(userAccount?.nickName)
        positionData.removeListener(this)
        positionData.addListener(this)

        LhYingkuiCalculateManager.getInstance().removeCapitalDataChangedCallback(this)
        LhYingkuiCalculateManager.getInstance().addCapitalDataChangedCallback(this)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userTier().observeForever(observer)
        checkEmpty(positionData)
        StockStatusManager.getInstance().addStockStatusListener(this)
    }

    override fun capitalDataChanged(tradeAccount: String) {
        Logger18.ofDefault().d("PositionView", "capitalDataChanged")
        // With no account set, a change from any account refreshes the list.
        if (userAccount==null || tradeAccount == userAccount?.nickName){
            notifyDataChanged()
        }
    }

    override fun plTodayChanged(tradeAccount: String, todayPl: Double) {
        Logger18.ofDefault().d("PositionView", "plTodayChanged")
        notifyDataChanged()
    }

    override fun onUserPositionChanged(tradeAccount: String?) {
        LhLogUtils.simTrade("onUserPositionChanged ${TradeAccountCache.getAccount(tradeAccount).size()}")
        if (tradeAccount == userAccount?.nickName){
            checkEmpty(TradeAccountCache.getAccount(tradeAccount))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LhYingkuiCalculateManager.getInstance().removeCapitalDataChangedCallback(this)
        val positionData =
            TradeAccountCache.getAccount(userAccount?.nickName)
        positionData.removeListener(this)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userTier().removeObserver(observer)
        StockStatusManager.getInstance().removeStockStatusListener(this)
    }

    /**
     * Listeners are not moved to the new account here; they follow it only on the next attach.
     */
    fun setUserAccount(userAccount: BaseUserAccount) {
        this.userAccount = userAccount
        adapter.setUserAccount(userAccount)
        recyclerView.notifyDataChanged()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }
}
