/*
 * Drives a settled-stocks list page: it loads the settled-position records, resolves each stock's
 * market id for the rows around the screen, and then either requests quotes for those stocks or
 * draws a mini K-line per row. Scrolling reaches handleVisibleItemChange. Tab 5 takes the K-line
 * path, where market ids are written back into the row beans and bound rows are redrawn. Every
 * other tab takes the quote path, where received prices fill mXianJiaMap and changed rows are
 * refreshed. Market-id results come back through mHandler, which the model gets in init, so init
 * must run before any scroll handling.
 */
package com.alrivia.business.jianqingcang.presenters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.common.utils.JianqingcangCacheUtil
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.common.utils.XcsRequestUtil
import com.alrivia.business.curve.bspoints.KlineBSPointDataGetCallback
import com.alrivia.business.curve.bspoints.KlineBSPointUtils
import com.alrivia.business.jianqingcang.pages.IQingCangStockPage
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.MultiTypeAdapter
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.QingCangStockOriginalDataEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.MultiTypeBaseEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder.QingCangKlineViewHolder
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.KlinePreviewDataManager
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.client.KlineHistoryDataRequestClient
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.databean.QingCangStockWithKlineDataBean
import com.alrivia.business.jianqingcang.yingqingcang.model.CommonQingCangStocksModel
import com.alrivia.business.jianqingcang.yingqingcang.model.HSQingCangStockModel
import com.evtanix.android.weituo.ykfx.xcsupdateview.YKLoadWithRetryView
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.evtanix.plat.android.HexinApplication
import com.landevex.entities.EQBasicStockInfo

import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

import unnamed.LogUtil2
import unnamed.NumberFormatUtil
import unnamed.RequestBuilder4
import unnamed.SharedPrefs
import unnamed.ThreadUtils2
import unnamed.ToastUtils2
import unnamed.TradeUtils2

class HSQingCangStocksPresenter(mPage: IQingCangStockPage) : CommonQingCangStocksPresenter(mPage),
    KlineBSPointDataGetCallback, XcsRequestUtil.TransCallback {
    /**
     * Latest price text keyed by stock code, filled by receiveHangqingData and read by getXianJia
     * and updateXianJiaData. It is cleared by clearData and again each time a new non-K-line
     * market-id lookup starts, so prices from rows that have scrolled away do not linger.
     */
    private val mXianJiaMap = ConcurrentHashMap<String, String>()
    /**
     * The deduplicated stocks sent in the last non-K-line market-id lookup, which hasRequestHQ
     * checks. The K-line lookup never replaces it.
     */
    private var mHQReqStockList: MutableList<EQBasicStockInfo> = LinkedList()
    /**
     * Kept by onForeground and onBackground. Handler results and requestHangQing are both ignored
     * while it is false.
     */
    private var isForeground = false
    /**
     * True only after requestHQAddMarket has built a request text. requestPageData resets it, so
     * onForeground replays mRequestText only for the current page of data.
     */
    private var hasMarketId = false
    private var mRequestText: String? = null
    public override fun getQingCangStocksModel(): CommonQingCangStocksModel {
        return HSQingCangStockModel()
    }

    override fun buildMultiTypeAdapter(context: Context?): MultiTypeAdapter {
        return MultiTypeAdapter(context, false)
    }

    public override fun clearData() {
        super.clearData()
        mHQReqStockList.clear()
        mXianJiaMap.clear()
    }

    override fun getXianJia(stockCode: String?): String? {
        return mXianJiaMap[stockCode]
    }

    public override fun onFailed(taskId: String?, errMsg: String?) {
        if (errMsg == null) return
        ToastUtils2.showToast(errMsg)
    }

    /**
     * The end value at index 1 is passed before the start value at index 0. This presenter
     * receives the result through onSucceed or onFailed.
     */
    public override fun getYiQingCangStocks(datasStartEnd: Array<String>) {
        XcsRequestUtil.getQingcangAll(datasStartEnd[1], datasStartEnd[0], this)
    }

    public override fun onSucceed(dataJson: JSONObject?) {
        LogUtil2.debug(tag, "onSucceed res->$dataJson")
        // The JSON is handed to ThreadUtils2 rather than processed in the callback. The non-null
        // assertion throws inside that posted task if the response is null.
        ThreadUtils2.post(Runnable { onReceiveQingCangStocksData(dataJson!!) })
    }

    override fun init(mocView: YKLoadWithRetryView?) {
        super.init(mocView)
        // Registers mHandler with the model, so market-id lookups started by getStockMarket report
        // back to it as message 1005.
        mModel!!.init(mHandler)
        mKlinePreviewSwitchStatus = KlinePreviewDataManager.getInstance().isSupportQingCangKline()
    }

    override fun initCapitalStatus() {
        mCapitalStatus = true
        JianqingcangCacheUtil.setIsShowCapital(true, "yqc_")
    }

    override fun resetCapitalStatusShow() {
    }

    override fun updateCapitalStatus(isShow: Boolean) {
        mCapitalStatus = isShow
        // The "yqc_" prefix keys the persisted capital-visibility flag, the same key
        // initCapitalStatus writes with true.
        JianqingcangCacheUtil.setIsShowCapital(isShow, "yqc_")
    }

    /**
     * Appends settled-stock rows (types 4 and 7) within 8 positions before and after the visible
     * range, so nearby rows get prices before they scroll in. Example: first 10, last 20, size 25
     * gives a before-window of 2..9, and since 25 ≤ 28 the after-window is clipped to 21..24. With
     * first 3, the before-window shrinks to 0..2.
     */
    private fun handleRequestTargetStock(
        firstVisiblePosition: Int, lastVisiblePosition: Int,
        allDatas: MutableList<MultiTypeBaseEntity?>, targetDatas: MutableList<QingCangStockOriginalDataEntity?>
    ) {
        val extraItemCount = 8
        val preExtraItemCount = if (firstVisiblePosition < 8) firstVisiblePosition else 8
        val nextExtraItemCount =
            if (allDatas.size <= lastVisiblePosition + extraItemCount) allDatas.size - 1 else lastVisiblePosition + extraItemCount
        var i = firstVisiblePosition - preExtraItemCount
        while (i < firstVisiblePosition) {
            val curItem = allDatas[i]
            if (curItem!!.type == 4 || curItem.type == 7) {
                if (curItem.getExtData() is QingCangStockOriginalDataEntity) {
                    val targetItem = curItem.getExtData() as QingCangStockOriginalDataEntity
                    targetDatas.add(targetItem)
                }
            }
            i++
        }
        var i1 = lastVisiblePosition + 1
        while (i1 <= nextExtraItemCount) {
            val curItem = allDatas[i1]
            if (curItem!!.type == 4 || curItem.type == 7) {
                if (curItem.getExtData() is QingCangStockOriginalDataEntity) {
                    val targetItem = curItem.getExtData() as QingCangStockOriginalDataEntity
                    targetDatas.add(targetItem)
                }
            }
            i1++
        }
    }

    /**
     * Uses the same ±8 window as handleRequestTargetStock but keeps only K-line rows (type 12)
     * whose market id is still null. Rows that already have an id need no second lookup.
     */
    private fun handleRequestTargetStockForKline(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        allDatas: MutableList<MultiTypeBaseEntity?>,
        targetDatas: MutableList<QingCangStockOriginalDataEntity?>
    ) {
        val extraItemCount = 8
        val preExtraItemCount = if (firstVisiblePosition < 8) firstVisiblePosition else 8
        val nextExtraItemCount =
            if (allDatas.size <= lastVisiblePosition + extraItemCount) allDatas.size - 1 else lastVisiblePosition + extraItemCount
        var i = firstVisiblePosition - preExtraItemCount
        while (i < firstVisiblePosition) {
            val curItem = allDatas[i]
            if (curItem!!.type == 12) {
                if (curItem.getExtData() is QingCangStockOriginalDataEntity) {
                    val targetItem = curItem.getExtData() as QingCangStockOriginalDataEntity
                    if (targetItem.marketId == null) {
                        targetDatas.add(targetItem)
                    }
                }
            }
            i++
        }
        var i1 = lastVisiblePosition + 1
        while (i1 <= nextExtraItemCount) {
            val curItem = allDatas[i1]
            if (curItem!!.type == 12) {
                if (curItem.getExtData() is QingCangStockOriginalDataEntity) {
                    val targetItem = curItem.getExtData() as QingCangStockOriginalDataEntity
                    if (targetItem.marketId == null) {
                        targetDatas.add(targetItem)
                    }
                }
            }
            i1++
        }
    }

    override fun handleVisibleItemChange(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // Returns on an invalid range or one past the list end, because the loops below index
        // allDatas directly.
        if (firstVisiblePosition == -1 || lastVisiblePosition == -1 || mDatas.size <= lastVisiblePosition) return
        // Works on a snapshot copy, so the loops see a fixed list even if mDatas changes while
        // they run.
        val allDatas: MutableList<MultiTypeBaseEntity?> = LinkedList(mDatas)
        val targetDatas: MutableList<QingCangStockOriginalDataEntity?> = LinkedList()
        // Tab 5 shows K-line rows. A lookup runs only when some visible row lacks a market id;
        // otherwise the bound rows are drawn straight away.
        if (showSelectTabId == 5) {
            if (isNeedRequestHQForKline(
                    firstVisiblePosition,
                    lastVisiblePosition, allDatas, targetDatas
                )
            ) {
                handleRequestTargetStockForKline(
                    firstVisiblePosition,
                    lastVisiblePosition, allDatas, targetDatas
                )
                getQingCangStockMarketIdForKline(targetDatas) //通过HQ获取
            } else {
                requestKlineDataAndShow(firstVisiblePosition, lastVisiblePosition)
            }
        } else {
            if (isNeedRequestHQ(
                    firstVisiblePosition,
                    lastVisiblePosition, allDatas, targetDatas
                )
            ) {
                // Dropping old prices here means updateXianJiaData only applies prices from the
                // coming request.
                mXianJiaMap.clear()
                handleRequestTargetStock(
                    firstVisiblePosition,
                    lastVisiblePosition, allDatas, targetDatas
                )
                getQingCangStockMarketId(targetDatas) //通过HQ获取
            }
        }
    }

    /**
     * A linear scan of the last requested stocks. An empty or null code never counts as requested,
     * so such a row always triggers a request.
     */
    private fun hasRequestHQ(requestCode: String?): Boolean {
        for (stockInfo in mHQReqStockList) {
            if (!TextUtils.isEmpty(requestCode) && requestCode == stockInfo.mStockCode) {
                return true
            }
        }
        return false
    }

    /**
     * 清仓或者盈亏的时候做判断是否需要请求行情
     */
    private fun isNeedRequestHQ(
        firstVisiblePosition: Int, lastVisiblePosition: Int,
        allDatas: List<MultiTypeBaseEntity?>, targetDatas: MutableList<QingCangStockOriginalDataEntity?>
    ): Boolean {
        // Every visible type 4 or 7 row is added to targetDatas even after the answer is known,
        // because the caller sends all of them. The lookup stops once one code is found missing
        // from the last request. Each such row's extra data is cast without a type check.
        var isNeedRequest = false
        for (i in firstVisiblePosition..lastVisiblePosition) {
            val entity = allDatas[i]
            if (entity!!.type == 4 || entity.type == 7) {
                val stock = entity.getExtData() as QingCangStockOriginalDataEntity
                targetDatas.add(stock)
                if (!isNeedRequest) {
                    val code = stock.zqdm
                    isNeedRequest = !hasRequestHQ(code)
                }
            }
        }
        return isNeedRequest
    }

    /**
     * 只需要判断是否存在市场码 不存在才需要去再次通过hq获取
     * 这里不用走缓存的逻辑如果缓存有市场码 但是不存在当前列表中只能等再次调用hq接口 没有市场码收到就使用默认的0
     */
    private fun isNeedRequestHQForKline(
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        allDatas: List<MultiTypeBaseEntity?>,
        targetDatas: MutableList<QingCangStockOriginalDataEntity?>
    ): Boolean {
        var isNeedRequest = false
        for (i in firstVisiblePosition..lastVisiblePosition) {
            val entity = allDatas[i]
            if (entity!!.type == 12) {
                val stock = entity.getExtData() as QingCangStockOriginalDataEntity
                // Marks any visible K-line row whose marketId is null; each one found makes a
                // lookup necessary.
                if (stock.marketId == null) {
                    targetDatas.add(stock)
                    isNeedRequest = true
                }
            }
        }
        return isNeedRequest
    }

    override fun receiveHangqingData(stuffTable: StuffTableStruct) {
        val rowCount = stuffTable.getRowCount()
        // An empty table is ignored, so existing prices stay.
        if (rowCount <= 0) return
        val prices = stuffTable.getData(10)
        val codes = stuffTable.getData(4)
        // Prices come from column 10 and codes from column 4. Both must be non-null and match
        // rowCount before any row is read.
        if (TradeUtils2.allNotNull(prices, codes) && TradeUtils2.hasUniformArrays(rowCount, prices, codes)) {
            for (i in prices.indices) {
                // Blank prices and the "--" placeholder are skipped, so a code keeps its previous
                // price rather than getting an unusable one.
                if (codes.size < i + 1 || TextUtils.isEmpty(prices[i]) || "--" == prices[i]) continue
                mXianJiaMap[codes[i]] = prices[i]
            }
            ThreadUtils2.post(Runnable { updateXianJiaData() })
        }
    }

    /**
     * Refreshes rows whose stored price differs from mXianJiaMap. The result from calculateQCHJJ
     * is stored only when pjmcjg is nonzero, because that value is the divisor. Each changed row
     * is notified with payload 1 either way.
     */
    private fun updateXianJiaData() {
        if (mPage.getVisibleRange() == null) return
        val allDatas: MutableList<*> = ArrayList(mDatas)
        for (i in allDatas.indices) {
            val entity = allDatas[i] as MultiTypeBaseEntity
            if (entity.type == 4 || entity.type == 7) {
                val stock = entity.getExtData() as QingCangStockOriginalDataEntity
                val xj = mXianJiaMap[stock.zqdm]
                if (!NumberFormatUtil.isNumeric(xj)) continue
                if (stock.xj != xj!!.toDouble()) {
                    stock.xj = xj.toDouble()
                    if (stock.pjmcjg == 0.0) {
                        mPage!!.notifyItemChanged(i, 1)
                    } else {
                        stock.qchjj =
                            calculateQCHJJ(stock.xj, stock.pjmcjg)
                        mPage!!.notifyItemChanged(i, 1)
                    }
                }
            }
        }
    }

    private fun getQingCangStockMarketId(targetDatas: MutableList<QingCangStockOriginalDataEntity?>?) {
        if (targetDatas == null) return
        // Builds one EQBasicStockInfo per distinct code. Duplicates arise because targetDatas
        // holds the visible rows plus the window rows, and these can repeat a stock. The list is
        // saved as mHQReqStockList before the lookup, so later scrolls within these stocks find
        // them in hasRequestHQ.
        val stocks: MutableList<EQBasicStockInfo> = ArrayList(
            targetDatas.size
        )
        //去重一次
        val codeSet: MutableSet<String> = HashSet()
        for (stock in targetDatas) {
            if (!codeSet.contains(stock!!.zqdm)) {
                stocks.add(
                    EQBasicStockInfo(
                        stock.zqmc,
                        stock.zqdm
                    )
                )
                codeSet.add(stock.zqdm)
            }
        }
        mHQReqStockList = stocks
        getStockMarket(stocks)
    }

    /**
     * Deduplicates like getQingCangStockMarketId but leaves mHQReqStockList alone. The K-line path
     * decides from null marketId, not from request history.
     */
    private fun getQingCangStockMarketIdForKline(targetDatas: MutableList<QingCangStockOriginalDataEntity?>?) {
        if (targetDatas == null) return
        val stocks: MutableList<EQBasicStockInfo> = ArrayList(
            targetDatas.size
        )
        val codeSet: MutableSet<String> = HashSet()
        for (stock in targetDatas) {
            if (!codeSet.contains(stock!!.zqdm)) {
                stocks.add(
                    EQBasicStockInfo(
                        stock.zqmc,
                        stock.zqdm
                    )
                )
                codeSet.add(stock.zqdm)
            }
        }
        getStockMarket(stocks)
    }

    /**
     * The first call ever passes false to the model and then sets the "sp_weituo_update_db"
     * preference. Every later call passes true. A null list becomes an empty one.
     */
    private fun getStockMarket(stocks: MutableList<EQBasicStockInfo>?) {
        val update =
            SharedPrefs.getBoolean(HexinApplication.getApp(), "sp_status", "sp_weituo_update_db", false)
        if (!update) {
            mModel!!.getStockMarket(ArrayList(stocks.orEmpty()), false)
            SharedPrefs.putBoolean(HexinApplication.getApp(), "sp_status", "sp_weituo_update_db", true)
        } else {
            mModel!!.getStockMarket(ArrayList(stocks.orEmpty()), true)
        }
    }

    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only message 1005, the market-id result, is handled. A null payload counts as an
            // empty list, and results arriving while in the background are dropped.
            if (msg.what == 1005) {
                if (!isForeground) return
                val result =
                    if (msg.obj == null) ArrayList() else msg.obj as ArrayList<EQBasicStockInfo>
                val stringBuffer = StringBuffer()
                val marketIdBuffer = StringBuffer()
                if (result.size > 0) {
                    for (stockInfo in result) {
                        stringBuffer.append(stockInfo.mStockCode).append("|")
                        var marketId = stockInfo.mMarket
                        // Stocks without a usable market id are given "0", so every code still
                        // gets a matching market entry.
                        if (!stockInfo.isMarketIdValiable()) marketId = "0"
                        // On the K-line tab the id is written into matching row beans and visible
                        // rows are redrawn. Otherwise codes and ids are joined in the same order
                        // for one quote request.
                        if (showSelectTabId == 5) {
                            handleOriginDataForMarketId(stockInfo, marketId)
                        } else {
                            marketIdBuffer.append(marketId).append("|")
                        }
                    }
                }
                if (showSelectTabId == 5) {
                    showKlineListCurrentVisibleItem()
                } else {
                    requestHQAddMarket(
                        stringBuffer,
                        marketIdBuffer,
                        result.size
                    ) //模拟行情推送，根据返回的市场码更新股票单元
                }
            }
        }
    }

    /**
     * 将返回的市场码数据缓存到数据本地
     * @param stockInfo
     * @param marketId
     */
    private fun handleOriginDataForMarketId(stockInfo: EQBasicStockInfo, marketId: String) {
        for (i in mDatas.indices) {
            val data = mDatas[i]
            if (data.getExtData() is QingCangStockWithKlineDataBean) {
                val entity = data.getExtData() as QingCangStockWithKlineDataBean
                if (entity.zqdm == stockInfo.mStockCode && entity.zqmc == stockInfo.mStockName) {
                    entity.marketId = marketId
                }
            }
        }
    }

    /**
     * Nothing happens when either buffer is empty. Otherwise the trailing "|" is cut from each.
     * For example "A|B|" and "1|0|" become stocklist=A|B and marketlist=1|0, on separate lines
     * followed by rowcount=2. The text is kept in mRequestText so onForeground can send it again.
     */
    fun requestHQAddMarket(stockCodeText: StringBuffer, marketIdText: StringBuffer, rawCount: Int) {
        var stockCodes = stockCodeText.toString()
        var marketIds = marketIdText.toString()
        if (stockCodes.length > 0 && marketIds.length > 0) {
            stockCodes = stockCodes.substring(0, stockCodes.length - 1)
            marketIds = marketIds.substring(0, marketIds.length - 1)
            val requestText = StringBuffer()
                .append("stocklist=").append(stockCodes).append("\r\n")
                .append("marketlist=").append(marketIds).append("\r\n")
                .append("rowcount=").append(rawCount)
                .toString()
            mRequestText = requestText
            hasMarketId = true
            requestHangQing(requestText)
        }
    }

    override fun onBackground() {
        super.onBackground()
        isForeground = false
    }

    override fun onForeground() {
        // The flag is set before the replay because requestHangQing returns early while
        // isForeground is false.
        isForeground = true
        if (hasMarketId && !TextUtils.isEmpty(mRequestText)) {
            requestHangQing(mRequestText)
        }
        super.onForeground()
    }

    private fun requestHangQing(requestText: String?) {
        // Returns on empty text or when not in the foreground; otherwise it only writes a log
        // entry.
        if (TextUtils.isEmpty(requestText) || !isForeground) return
        LhLogUtils.jqc("requestHangQing")
    }

    public override fun requestPageData(datasStartEnd: Array<String>) {
        hasMarketId = false
        super.requestPageData(datasStartEnd)
    }

    /**
     * Returns when lastVisiblePosition ≤ 0, so a list showing only the row at position 0 is not
     * drawn here. The shared request buffer is cleared first, and the batch is executed only when
     * at least one row queued a history request.
     */
    private fun requestKlineDataAndShow(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        if (lastVisiblePosition <= 0) return
        var displayCvsCount = 0
        RequestBuilder4.getInstance().clearBuff()
        // The last position is included. Only rows whose view holder is currently bound are drawn
        // or fetched.
        for (i in firstVisiblePosition..lastVisiblePosition) {
            val holder: RecyclerView.ViewHolder? = mPage.getRecyclerView()?.findViewHolderForAdapterPosition(i)
            if (holder is QingCangKlineViewHolder) {
                val data = mDatas[i]
                if (data.getExtData() is QingCangStockWithKlineDataBean) {
                    val entity = data.getExtData() as QingCangStockWithKlineDataBean
                    val stockInfo = EQBasicStockInfo(
                        entity.zqmc,
                        entity.zqdm,
                        entity.marketId
                    )
                    // Rows whose market id is still unusable are skipped. They are drawn after
                    // handleOriginDataForMarketId fills them in and
                    // showKlineListCurrentVisibleItem runs.
                    if (stockInfo.isMarketIdValiable) {
                        val canvasUpdate = updateKlineUnitData(holder, stockInfo, data.getExtData() as QingCangStockWithKlineDataBean)
                        if (canvasUpdate) {
                            displayCvsCount++
                        }
                    }
                }
            }
        }
        if (displayCvsCount > 0) {
            RequestBuilder4.create().setAutoRefresh(true).execute()
        }
    }

    /**
     * Returns true only when history data had to be requested, which is what
     * requestKlineDataAndShow counts. When close prices and times are already cached, buy/sell
     * points are rebuilt and the view redrawn at once, returning false. Otherwise the callback
     * fills the bean and redraws the same holder once the data arrives.
     */
    private fun updateKlineUnitData(
        holder: QingCangKlineViewHolder,
        stockInfo: EQBasicStockInfo,
        entity: QingCangStockWithKlineDataBean
    ): Boolean {
        if (entity.klineDataBean != null && entity.klineDataBean.closePrice != null && entity.klineDataBean.timeArray != null) {
            entity.klineDataBean.kbsPointDataModel = KlineBSPointUtils.getUpdateKBSPointDataModel(
                stockInfo, this@HSQingCangStocksPresenter,
                5, true
            )
            holder.updateKlineView(entity)
        } else {
            //未获取到K线数据，获取后更新Kline视图
            KlinePreviewDataManager.getInstance().handleKlineDataBeanRequestTime(entity)
            val client = KlineHistoryDataRequestClient()
            client.request(
                stockInfo,
                entity.qcDate,
                entity.klineCount
            ) { closePrice, timeArray ->
                entity.klineDataBean.closePrice = closePrice
                entity.klineDataBean.timeArray = timeArray
                entity.klineDataBean.kbsPointDataModel =
                    KlineBSPointUtils.getUpdateKBSPointDataModel(
                        stockInfo,
                        this@HSQingCangStocksPresenter,
                        5, true
                    )
                holder.updateKlineView(entity)
            }
            return true
        }
        return false
    }

    private fun showKlineListCurrentVisibleItem() {
        // getVisibleRange gives the first and last visible positions, at index 0 and 1. Nothing is
        // drawn while it is null.
        val visibleRange = mPage.getVisibleRange()
        if (visibleRange != null) {
            requestKlineDataAndShow(visibleRange[0], visibleRange[1])
        }
    }

    public override fun notifyDataGetStatus(status: Int) {
        // Any status value triggers the same redraw of the visible K-line rows; the status itself
        // is not read.
        showKlineListCurrentVisibleItem()
    }

    companion object {
        private fun calculateQCHJJ(xj: Double, pjmcjg: Double): Double {
            // Returns the relative gap between current price and the other price. For example xj
            // 11 and pjmcjg 10 give (11−10)/10 = 0.1. When pjmcjg equals the sentinel
            // -2.147483648E9, that same sentinel is returned instead of a ratio.
            return if (pjmcjg != -2.147483648E9) (xj - pjmcjg) / pjmcjg else -2.147483648E9
        }
    }
}
