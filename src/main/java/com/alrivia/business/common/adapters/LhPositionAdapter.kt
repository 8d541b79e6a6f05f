/*
 * Shows the current account's holdings as a sortable table, with one row per position and eight
 * columns, plus an expandable option panel for each row and a footer. Row data is read by index
 * from TradeAccountCache, keyed by the account nickname. beforeDataSetChange builds dataPositions,
 * a sorted index array, and each bind maps the displayed row through getRealPositionByPosition
 * before reading data. Tapping a title cell sets sortId and sortMode, refreshes the table and
 * clears the other columns' sort arrows. Tapping a row toggles its option panel, and only one
 * panel stays open; its stock code is remembered so the panel reappears after rebinding. Panel
 * buttons open the trade page after a permission check, open quote or detail pages, or edit and
 * delete positions for manual accounts.
 */
package com.alrivia.business.common.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.brilliantoperate.BrilliantOperationManager
import com.alrivia.business.common.components.AbstractTableAdapter
import com.alrivia.business.common.components.HXTableContentAdapter
import com.alrivia.business.common.components.HXTableView
import com.alrivia.business.common.components.TitleItemWithSortView
import com.alrivia.business.common.managers.LhHangqingDataManager
import com.alrivia.business.common.managers.LhYingkuiCalculateManager
import com.alrivia.business.common.managers.StockStatusManager
import com.alrivia.business.common.managers.TradeActionDataManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.tcpclients.gms.PositionCryptoQuote
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.common.utils.OperationClickManager
import com.alrivia.business.common.utils.UserPositionDKHelper
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionViewModel
import com.alrivia.business.pages.trade.lhTransaction.TradeCbasUtils
import com.alrivia.business.trade.toCryptoMoneyStr
import com.alrivia.business.trade.toCryptoPrice
import com.alrivia.business.trade.model.TradeSide
import com.alrivia.trading_account.manager.TradePermissionCheckManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import com.landevex.skinwidget.base.SkinView
import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode
import com.zenvivo.android.b2c.libandroid.listener.AbstractOnSingleClickListener
import com.zenvivo.android.b2c.libandroid.util.TableUtil

import java.math.BigDecimal
import java.util.HashMap
import java.util.Locale
import java.util.UUID

import unnamed.Action3
import unnamed.CbasTracker
import unnamed.DialogFactory2
import unnamed.FontManager
import unnamed.GotoFrameAction
import unnamed.ManualPositionRemover
import unnamed.Logger18
import unnamed.LogUtil
import unnamed.NumberParseUtils
import unnamed.PositionSortHelper
import unnamed.StockColorHelper
import unnamed.StringUtils4
import unnamed.TradeAccountCache
import unnamed.TradeUtils2
import unnamed.WebPageInfo
import unnamed.WebRouteManager

/**
 * mContext is used to inflate layouts, read strings, build dialogs and convert dp to pixels.
 */
class LhPositionAdapter(var mContext: Context) : AbstractTableAdapter() {

    private val logger: Logger18 = Logger18.ofDefault()

    /**
     * Maps a displayed row index to an index in the cached position data; for example [2, 0, 1]
     * shows data row 2 first. It stays null until beforeDataSetChange runs, and until then every
     * row maps to itself.
     */
    var dataPositions: IntArray? = null

    /**
     * Set only through setUserAccount. Its nickname keys every TradeAccountCache lookup, and the
     * account itself goes to the permission check and the trade data manager. While it is null,
     * needFooter and isManualAccount both return false.
     */
    private var userAccount: BaseUserAccount? = null

    /**
     * The option panel that is currently expanded. performOptionClick hides it when a different
     * row's panel opens.
     */
    private var mLastOptionView: View? = null

    /**
     * Title resources in column order. Its size gives getColumnCount (eight), so the branches 0 to
     * 7 in onBindContentColumnView and the layout choice in onCreateContentColumnView must follow
     * this same order.
     */
    val titleIds = intArrayOf(
        R.string.lh_stock_name_code,
        R.string.lh_stock_marketvalue_position,
        R.string.lh_stock_curprice_cost,
        R.string.lh_profit_loss,
        R.string.lh_today_yinkui,
        com.alrivia.business.common.R.string.alrivia_holdings_breakevenprice,
        R.string.lh_position_percent,
        R.string.mingxi_hold_days_title
    )

    /**
     * Holds one analytics key per column, in the same order as titleIds.
     */
    var titleCbas: Array<String> = arrayOf(
        "symbol",
        "marketshareorder",
        "lastcostorder",
        "floatorder",
        "todayorder",
        "balanceOrder",
        "positionorder",
        "holddayorder"
    )

    /**
     * Column index of the last sort request; beforeDataSetChange passes it to PositionSortHelper.
     * It starts at column 0.
     */
    var sortId: Int = 0

    /**
     * Title views of the sortable columns, keyed by column index and filled as titles are created.
     * Column 0 is never added, so resetSortViews never touches it.
     */
    var sortMap: HashMap<Int, TitleItemWithSortView> = HashMap()

    /**
     * The sort direction returned by the tapped column's sort view. It starts as NORMAL.
     */
    var sortMode: HXTableSortMode = HXTableSortMode.NORMAL

    /**
     * Width in dp of the title cells. Column 6 gets 10 dp more, and the wrapper around column 0
     * also uses this width.
     */
    val itemWidth = 95

    /**
     * Assigned from outside. It is used only to refresh the table after a sort tap; while it is
     * null, a sort tap changes state but nothing redraws.
     */
    var recyclerView: HXTableView? = null


    /**
     * The column whose title shows the current sortMode when titles are recreated; -1 means no
     * column has been tapped.
     */
    internal var mLastChosenColumn = -1
    /**
     * Code of the stock whose panel is open, with an empty string meaning none. Row views are
     * recycled and reordered by sorting, so each binder compares the row's code with this value
     * instead of relying on the view's last visibility.
     */
    private var mLastChosenCode = ""


    /**
     * realPosition must already be a data index, not a display index. isOption marks calls from
     * the buy and sell buttons, isPingCang marks a closing order and isBuy picks the side.
     * onRealBuyClick runs only from the permission check's success callback; the failure path only
     * logs.
     */
    internal fun onBuyClick(isOption: Boolean, realPosition: Int, isPingCang: Boolean, isBuy: Boolean) {
        TradePermissionCheckManager.checkTradeTokenHasTradePermission(
            userAccount,
            {
                onRealBuyClick(isOption, realPosition, isPingCang, isBuy)
            },
            {
                Logger18.ofDefault()
                    .i("PositionTrade", "position trade token check: no trade permission")
            }
        )
    }

    /**
     * Prepares the shared trade model, then either navigates to the trade page or, if that page is
     * already showing, pushes the stock into its ViewModel.
     */
    private fun onRealBuyClick(isOption: Boolean, realPosition: Int, isPingCang: Boolean, isBuy: Boolean){
        val tradeOrderModel =
            TradeActionDataManager.getInstance().getTradeData(userAccount)
        // The price level and action type are set on the shared model before any navigation
        // happens.
        tradeOrderModel.applyPriceLevel(realPosition)
        tradeOrderModel.setActionTypeAndNotify(
            if (isBuy) TradeActionDataManager.ActionType.BUY else TradeActionDataManager.ActionType.SELL,
            false
        )
        // The volume starts at zero and stays zero when the amount string cannot be parsed, so a
        // bad amount only logs. abs() turns a short amount such as "-200" into a volume of 200.
        val userPositionData = TradeAccountCache.getAccount(userAccount?.nickName)
        val stockCode = userPositionData.getCodeAt(realPosition)
        val stockName = userPositionData.getNameAt(realPosition)
        val stockType = userPositionData.getTypeAt(realPosition)
        val basicStockInfo = EQBasicStockInfo(stockName, stockCode, stockType)
        var stockVolume = BigDecimal.ZERO
        try {
            stockVolume = BigDecimal(userPositionData.getAmountAt(realPosition)).abs()
        } catch (e: Exception) {
            Logger18.ofDefault().d("onSellClick", "onSellClick code:${stockCode} num:${userPositionData.getDecimalAmountByCode(stockCode)}")
        }
        // The branch depends on whether the current page is 11929. If it is not, the app navigates
        // with a bundle; if it is, the code updates that page's ViewModel in place.
        if (MiddlewareProxy.getCurrentPageId() != 11929){
            // Only clicks from the panel's buy and sell buttons send the jump tracking; close
            // clicks pass isOption false.
            if (isOption) {
                sendOptionJumpCBAS(if (isBuy) "buy" else "sell", 11929, realPosition)
            }
            val action = GotoFrameAction(1, 11929, false)
            val eqParam =
                EQParam(
                    18,
                    0
                )
            // The bundle carries the stock, account, side, absolute volume and close flag to the
            // destination page.
            val extraData = bundleOf(
                "extra:stockInfo" to basicStockInfo,
                "KEY_USER_ACCOUNT" to userAccount,
                "KEY_BUY_SELL_SIDE" to isBuy,
                "KEY_STOCK_NUM" to stockVolume,
                "KEY_IS_PINGCANG" to isPingCang
            )
            eqParam.value = extraData
            action.setParam(eqParam)
            MiddlewareProxy.executorAction(action)
        } else {
            // ViewModelProvider scoped to the current page's fragment returns that fragment's
            // existing LhTransactionViewModel, so the assignments below reach the open trade form.
            val page = MiddlewareProxy.getCurrentPage()
            val pageFragment = page.fragment
            Logger18.ofDefault().d("PF", "mPageFragment in Adapter:$pageFragment")
            val transactionViewModel = ViewModelProvider(pageFragment)[LhTransactionViewModel::class.java]
            transactionViewModel.liveStockInfo.value = basicStockInfo
            transactionViewModel.liveIsBuy.value = if (isBuy) TradeSide.BUY else TradeSide.SELL
            // A new random UUID is assigned on every click, so each click sets a value that
            // differs from the one before.
            transactionViewModel.liveScroll.value = UUID.randomUUID()
            // The close quantity is written only for closing orders. For plain buys and sells, any
            // earlier value is left in place.
            if (isPingCang) {
                transactionViewModel.liveCloseNum.value = stockVolume
            }
            // Posts the close flag on the user-active event bus in the same-page branch only.
            notifyIsClose(isPingCang)
        }
    }

    /**
     * Takes a display position and returns the code from the matching data row.
     */
    private fun getHoldPositionCode(position: Int): String {
        val realPosition = getRealPositionByPosition(position)
        val userPositionData = getUserPositionData()
        return userPositionData.getCodeAt(realPosition)
    }

    /**
     * Looked up again on every call, so each caller sees the cache's current state for the
     * account.
     */
    private fun getUserPositionData() = TradeAccountCache.getAccount(userAccount?.nickName)

    /**
     * Binds the manual-account panel. Visibility is restored from mLastChosenCode because this
     * view may last have belonged to another row.
     */
    private fun bindManualAccountOptionView(optionView: View, position: Int) {
        val optionClickCode = getHoldPositionCode(position)
        if (optionClickCode == mLastChosenCode) {
            optionView.visibility = View.VISIBLE
            mLastOptionView = optionView
        } else {
            optionView.visibility = View.GONE
        }
        //删除持仓
        optionView.findViewById<View>(R.id.hold_position_delete).setOnClickListener {
            showDeleteManualPositionDialog(position)
        }

        //修改持仓
        optionView.findViewById<View>(R.id.hold_position_modify).setOnClickListener {
            startModifyManualPositionPage(position)
        }

        //查看行情
        optionView.findViewById<View>(R.id.hold_position_quote).setOnClickListener {
            startQuotePage(position)
        }
    }

    /**
     * Binds the normal-account panel. The data index and code are fixed at bind time, and the buy,
     * sell and detail listeners capture them.
     */
    private fun bindNormalAccountOptionView(optionView: View, position: Int) {
        val realPosition = getRealPositionByPosition(position)
        val userPositionData = getUserPositionData()
        val optionClickCode = userPositionData.getCodeAt(realPosition)
        if (optionClickCode == mLastChosenCode) {
            optionView.visibility = View.VISIBLE
            mLastOptionView = optionView
        } else {
            optionView.visibility = View.GONE
        }

        // The detail button is hidden when there is no account, for demo accounts and for rows
        // where isUdcAt is true. The red point is updated only in the else branch.
        if (userAccount == null || userAccount!!.isDemo || userPositionData.isUdcAt(realPosition)) {
            optionView.findViewById<SkinTextView>(R.id.btn_detail).visibility = View.GONE
        } else {
            // The red point shows when BrilliantOperationManager flags this stock code.
            if (BrilliantOperationManager.getInstance().isBrilliantOperation(optionClickCode)) {
                optionView.findViewById<SkinView>(R.id.red_point).visibility = View.VISIBLE
            } else {
                optionView.findViewById<SkinView>(R.id.red_point).visibility = View.GONE
            }

            //盈亏详情
            optionView.findViewById<SkinTextView>(R.id.btn_detail).visibility = View.VISIBLE
            optionView.findViewById<SkinTextView>(R.id.btn_detail).setOnClickListener(object :
                AbstractOnSingleClickListener() {
                override fun onSingleClick() {
                    TradeCbasUtils.uploadCbasOfClick("position_detail", mapOf("stock" to optionClickCode))
                    val uiAction: Action3 =
                        GotoFrameAction(1, 2155)
                    val eqParam =
                        EQGotoParam(52, userPositionData.toYkStockInfo(realPosition))
                    uiAction.setParam(eqParam)
                    MiddlewareProxy.executorAction(uiAction)
                }
            })
        }
        //买入
        optionView.findViewById<SkinTextView>(R.id.btn_buy).setTextColor(StockColorHelper.getRiseColorForTheme())
        optionView.findViewById<SkinTextView>(R.id.btn_buy).setOnClickListener(object :
            AbstractOnSingleClickListener() {
            override fun onSingleClick() {
                TradeCbasUtils.uploadCbasOfClick("position_buy", mapOf("stock" to optionClickCode))
                // Buy and sell both pass isOption true and isPingCang false, so they send jump
                // tracking and never set a close quantity.
                onBuyClick(true, realPosition, false, true)
            }
        })

        //卖出
        optionView.findViewById<SkinTextView>(R.id.btn_sell).setTextColor(StockColorHelper.getDefaultChangeColor())
        optionView.findViewById<SkinTextView>(R.id.btn_sell).setOnClickListener(object : AbstractOnSingleClickListener() {
            override fun onSingleClick() {
                TradeCbasUtils.uploadCbasOfClick("position_sell", mapOf("stock" to optionClickCode))
                onBuyClick(true, realPosition, false, false)
            }
        })

        //平仓
        optionView.findViewById<SkinTextView>(com.alrivia.business.common.R.id.btn_close).setOnClickListener(object : AbstractOnSingleClickListener() {
            override fun onSingleClick() {
                // Unlike buy and sell, the close button works out the data index when it is
                // clicked, from the captured display position.
                val realPositionByPosition = getRealPositionByPosition(position)
                TradeCbasUtils.uploadCbasOfClick("position_close", mapOf("stock" to optionClickCode))
                with(getUserPositionData()) {
                    val amount = NumberParseUtils.parseDoubleOrZero(this.getAmountAt(realPositionByPosition))
                    // An amount of zero or less is closed with a buy and a positive amount with a
                    // sell. For example, "-100" leads to a buy and "300" to a sell.
                    // parseDoubleOrZero turns an unparsable amount into 0, which also leads to a
                    // buy.
                    if (amount <= 0.0) {
                        onBuyClick(false, realPositionByPosition, true, true)
                    } else {
                        onBuyClick(false, realPositionByPosition, true, false)
                    }
                }
            }
        })

        //看行情
        optionView.findViewById<FrameLayout>(R.id.btn_hangqing)
            .setOnClickListener(object : AbstractOnSingleClickListener() {
                override fun onSingleClick() {
                    startQuotePage(position)
                }
            })
    }

    /**
     * Builds stock and page information for the data row and sends it to CbasTracker under the
     * given key prefix; pageId becomes the page info's identifier.
     */
    private fun sendOptionJumpCBAS(keyPrefix:String, pageId: Int, realPosition: Int) {
        val userPositionData = getUserPositionData()
        val stockType = userPositionData.getTypeAt(realPosition)
        val stockName = userPositionData.getNameAt(realPosition)
        val stockCode = userPositionData.getCodeAt(realPosition)
        val basicStockInfo = EQBasicStockInfo(stockName, stockCode, stockType)
        val webPageInfo: WebPageInfo = WebPageInfo(pageId.toString(), null, null)
        webPageInfo.setStockCode(stockCode)
        CbasTracker.trackStockFull(1, keyPrefix, true, basicStockInfo, webPageInfo)
    }

    /**
     * index is a data index. The method works only for a RealTradeAccount that has a broker model
     * and otherwise just logs. The cached row is removed only in the success callback, so a failed
     * request leaves the list unchanged.
     */
    private fun deleteManualPosition(stockCode: String, index: Int) {
        val brokerAccount = (userAccount as? RealTradeAccount)?.brokerAccountModel
        if (brokerAccount == null) {
            logger.i(TAG, "deleteManualPosition stockCode = $stockCode, but brokerAccount is null")
            return
        }
        ManualPositionRemover.removeManualPosition(brokerAccount, stockCode)
            .subscribe({
                logger.d(TAG, "deleteManualPosition stockCode = $stockCode success")
                getUserPositionData().removePosition(index, stockCode)
            }, {
                logger.d(TAG, "deleteManualPosition stockCode = $stockCode failed", it)
            })
    }

    /**
     * index is a display position. The data index and code are read before the dialog opens, so
     * confirming acts on the row as it was when the dialog was shown.
     */
    private fun showDeleteManualPositionDialog(index: Int) {
        val realPosition = getRealPositionByPosition(index)
        val stockCode = getHoldPositionCode(index)
        val stockCodeTips = mContext.getString(com.alrivia.business.common.R.string.alrivia_delete_stock_tips)
        // The "{stocks}" placeholder in the tip text is replaced with the stock code.
        val deleteTips = stockCodeTips.replace("{stocks}", stockCode)
        val cancelText = mContext.getString(com.alrivia.business.R.string.cancel)
        val confirmText = mContext.getString(com.alrivia.business.common.R.string.alrivia_alert_confirm)
        val dialog = DialogFactory2.createTwoButtonConfirmDialog(mContext, deleteTips, cancelText, confirmText)
        // Back and outside touches can cancel the dialog, and the cancel button also only
        // dismisses it.
        dialog.setCancelable(true)
        val cancelBtn = dialog.findViewById<View>(com.alrivia.business.common.R.id.cancel_btn)
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        val confirmBtn = dialog.findViewById<View>(com.alrivia.business.common.R.id.ok_btn)
        confirmBtn.setOnClickListener {
            // Confirm starts the removal and then dismisses the dialog; the outcome is reported
            // only through the subscription's callbacks.
            deleteManualPosition(stockCode, realPosition)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Opens the web page for editing a manual position. It needs a RealTradeAccount with a broker
     * model and otherwise only logs.
     */
    private fun startModifyManualPositionPage(index: Int) {
        val brokerAccount = (userAccount as? RealTradeAccount)?.brokerAccountModel
        if (brokerAccount == null) {
            logger.i(TAG, "startModifyManualPositionPage failed, brokerAccount is null")
            return
        }
        val userPositionData = getUserPositionData()
        val realPosition = getRealPositionByPosition(index)
        val stockCode = userPositionData.getCodeAt(realPosition)
        val stockName = userPositionData.getNameAt(realPosition)
        val stockQuantity = userPositionData.getAmountAt(realPosition)
        // The cost price sent is getMarketAt, the same field column 2 shows as cost. The profit
        // sent is cell 2147 of the row.
        val stockCostPrice = userPositionData.getMarketAt(realPosition)
        val stockProfitAndLoss = userPositionData.getCellValue(2147, realPosition)
        val brokerId = brokerAccount.brokerId
        val clearAccount = brokerAccount.clearAccount

        // 构建参数部分字符串
        val paramString =
            "brokerId=${Uri.encode(brokerId)}&clearAccount=${Uri.encode(clearAccount)}&symbol=${Uri.encode(stockCode)}&companyName=${Uri.encode(stockName)}&quantity=${Uri.encode(stockQuantity)}&costPrice=${Uri.encode(stockCostPrice)}&profitAndLoss=${Uri.encode(stockProfitAndLoss.toString())}"

        // The encoded parameters are appended after "?" to the configured base URL, and the full
        // URL is logged before opening.
        val baseUrl = UrlManager.getInstance().getUrl("modify_manual_account_position")
        val fullUrl = "$baseUrl?$paramString"
        logger.d(TAG, "startModifyManualPositionPage --> fullUrl = $fullUrl")
        // These display flags are handed to WebRouteManager with the URL.
        val bundle = mutableMapOf<String, Any?>(
            "showTitle" to false,
            "showStatusBar" to false,
            "isAddToStackDirect" to true,
        )
        WebRouteManager.getInstance().openUrlPage(fullUrl, bundle)
    }

    /**
     * Reports the quote click and passes the data index, not the display position, to
     * OperationClickManager.
     */
    private fun startQuotePage(position: Int) {
        val stockCode = getHoldPositionCode(position)
        TradeCbasUtils.uploadCbasOfClick("position_quotes", mapOf("stock" to stockCode))
        OperationClickManager.onPositionStockClick(TradeAccountCache.getAccount(userAccount?.nickName), getRealPositionByPosition(position))
    }

    /**
     * Returns true only for a RealTradeAccount whose broker model exists and reports isManual(); a
     * null account gives false.
     */
    private fun isManualAccount() : Boolean{
        val brokerAccount = (userAccount as? RealTradeAccount)?.brokerAccountModel
        return brokerAccount?.isManual() ?: false
    }


    /**
     * Runs before the table redraws, so every later bind maps rows through the new order. The
     * order comes from the current sortId column and sortMode.
     */
    override fun beforeDataSetChange() {
        val userPositionData = TradeAccountCache.getAccount(userAccount?.nickName)
        val dataPositions = PositionSortHelper.sortPositionIndices(
            userPositionData,
            sortId,
            sortMode
        )
        this.dataPositions = dataPositions
    }


    /**
     * Values within 1e-7 of zero count as zero and get the neutral color. For example, 0.00000005
     * is neutral, -0.01 gets the change color and 0.5 gets the rise color.
     */
    fun getColor(pl: Double): Int {
        val color = StockColorHelper.getNeutralColor()
        if (Math.abs(pl) > 0.0000001) {
            return if (pl < 0) {
                StockColorHelper.getDefaultChangeColor()
            } else {
                StockColorHelper.getRiseColorForTheme()
            }
        }
        return color
    }

    override fun getColumnCount(): Int {
        return titleIds.size
    }

    /**
     * The row count comes straight from the cache, not from dataPositions. Rows past the end of
     * that array fall back to their own index.
     */
    override fun getDataCount(): Int {
        return getUserPositionData().size()
    }

    override fun getFirstVisibleColumnNum(): Int {
        return 0
    }

    /**
     * Manual accounts get an add-position row in the footer; every other account gets the standard
     * footer layout.
     */
    override fun getFooterHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)

        val viewHolder : RecyclerView.ViewHolder?
        if (isManualAccount()){
            val manuaAccountView = inflater.inflate(R.layout.hold_position_manual_add_item, parent, false)
            viewHolder = ManualAccountAddPositionHolder(manuaAccountView, userAccount)
        } else {
            val footerView = inflater.inflate(R.layout.item_myposition_footer, parent, false)
            viewHolder = FooterViewHolder(footerView)
        }

        return viewHolder
    }

    /**
     * Every content row uses a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /**
     * Returns dataPositions[position] when the array exists and position is inside it, and
     * position itself otherwise. For example, with [3, 0, 2], position 0 gives 3 and position 5
     * gives 5.
     */
    fun getRealPositionByPosition(position: Int): Int {
        return if (dataPositions != null && position < dataPositions!!.size) {
            if (dataPositions != null)
                dataPositions!![position]
            else position
        } else position
    }

    /**
     * The footer shows for non-demo accounts and for manual accounts.
     */
    override fun needFooter(): Boolean {
        return (userAccount != null && !userAccount!!.isDemo) || isManualAccount()
    }

    /**
     * Posts the close flag on the user-active event of the user event bus.
     */
    fun notifyIsClose(isPingCang: Boolean) {
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userActive().post(isPingCang)
    }

    /**
     * Every column starts the same way: it resolves the data row and fetches the current price.
     * Crypto rows use PositionCryptoQuote's price when one exists and otherwise fall back to the
     * last price keyed by the filtered code.
     */
    override fun onBindContentColumnView(
        parent: ViewGroup,
        columnView: View,
        columnNum: Int,
        position: Int
    ) {
        val realPosition = getRealPositionByPosition(position)
        val userPositionData = getUserPositionData()
        val dataCode = userPositionData.getCodeAt(realPosition)
        val isCryptoCurrency = userPositionData.isUdcAt(realPosition)
        val filterCode = UserPositionDKHelper.filterCode(dataCode)
        val currentPrice = if (isCryptoCurrency) {
            PositionCryptoQuote.getPriceChange(dataCode)?.price?.toPlainString()
                ?: LhHangqingDataManager.getInstance().getLastPriceWithPreAfter(filterCode)
        } else {
            LhHangqingDataManager.getInstance().getLastPriceWithPreAfter(filterCode)
        }
        when (columnNum) {
            0 -> {
                //名称与代码
                val tvContent1 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                val tvContent2 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)
                val label = columnView?.findViewById<TextView>(R.id.status_tag_label)
                tvContent1!!.text = userPositionData.getNameAt(realPosition)
                tvContent2!!.text = UserPositionDKHelper.filterCode(userPositionData.getCodeAt(realPosition))
                // The delisted label shows only when the status map has an entry for the code with
                // isDelisted true; a missing entry hides it.
                val bean =
                    StockStatusManager.getInstance().dataMap[userPositionData.getCodeAt(realPosition)]
                label!!.visibility = if (bean?.isDelisted == true) View.VISIBLE else View.GONE
            }
            1 -> {
                val tvContent1 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                val tvContent2 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)
                // Market value is formatted with toCryptoMoneyStr for crypto rows. Other rows use
                // formatZhangdie with the current price, which becomes 0 when it is not numeric.
                // The quantity below is shown as the raw string.
                val value = LhYingkuiCalculateManager.getInstance().getMarketValueByCode(dataCode)
                if(isCryptoCurrency){
                    tvContent1?.text = BigDecimal(value).toCryptoMoneyStr(dataCode)
                } else {
                    tvContent1?.text = NumberFormatUtils.formatZhangdie(
                        value, NumberParseUtils.parseDoubleOrZero(currentPrice), true
                    )
                }
                tvContent2?.text = userPositionData.getAmountAt(realPosition)
            }
            2 -> {
                //现价
                val tvContent1 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                //成本
                val tvContent2 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)
                val cost: String = userPositionData.getMarketAt(realPosition)
                // The previous close is used only to color the current price.
                val yesterday = LhYingkuiCalculateManager.getInstance().getLastDayClose(UserPositionDKHelper.filterCode(dataCode))
                // Crypto prices and costs are formatted inside try blocks, so a value that fails
                // to parse shows "--" instead of throwing.
                if (isCryptoCurrency){
                    try {
                        tvContent1?.text = currentPrice.toBigDecimal().toCryptoPrice(dataCode).toPlainString()
                    } catch (t: Throwable) {
                        Logger18.ofDefault().d("showCryptoInfo", "price = $currentPrice, code = $dataCode", t)
                        tvContent1?.text = "--"
                    }
                    try {
                        tvContent2?.text = cost.toBigDecimal().toCryptoPrice(dataCode).toPlainString()
                    } catch (t: Throwable) {
                        Logger18.ofDefault().d("showCryptoInfo", "cost = $cost, code = $dataCode", t)
                        tvContent2?.text = "--"
                    }
                } else {
                    tvContent1?.text = NumberFormatUtils.formatZichanNumber(NumberParseUtils.parseDoubleOrZero(currentPrice))
                    tvContent2?.text = NumberFormatUtils.formatZichanNumber(NumberParseUtils.parseDoubleOrZero(cost))
                }
                // diff stays 0 when either price is not numeric, which gives the neutral color.
                // For example, 10.5 against a close of 10.0 gives 0.5 and the rise color.
                var diff = 0.0
                try {
                    val currentF = currentPrice.toDouble()
                    val lastDayClose = yesterday.toDouble()
                    diff = currentF - lastDayClose
                } catch (e: NumberFormatException) {
                    LogUtil.printStackTrace(e)
                }
                tvContent1!!.setTextColor(getColor(diff))
            }
            3 -> {
                //浮动盈亏
                val tvContent1 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                //浮动盈亏百分比
                val tvContent2 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)
                val plOpen = LhYingkuiCalculateManager.getInstance().getPlOpenByCode(dataCode)
                // The open profit percentage is derived from the code together with the plOpen
                // value fetched above.
                val plOpenPercent =
                    LhYingkuiCalculateManager.getInstance().getPlOpenPercentByCode(dataCode, plOpen)
                if (isCryptoCurrency){
                    tvContent1?.text = BigDecimal(plOpen).toCryptoMoneyStr(dataCode)
                } else {
                    tvContent1?.text = NumberFormatUtils.formatZhangdie(plOpen, NumberParseUtils.parseDoubleOrZero(currentPrice), true)
                }
                // The percentage text and both colors are set in one try block. If formatting
                // throws, the percentage shows "--" and the colors keep whatever the recycled view
                // held.
                try {
                    tvContent2?.text = "${TradeUtils2.format2Text(plOpenPercent)}%"
                    val color = getColor(plOpen)
                    tvContent1?.setTextColor(color)
                    tvContent2?.setTextColor(color)
                } catch (t: Throwable) {
                    Logger18.ofDefault().d("bindPosistionInfo", "bind float yingkui percent = $plOpenPercent", t)
                    tvContent2?.text = "--"
                }
            }
            4 -> {
                //当日盈亏
                val tvContent1 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                //当日盈亏百分比
                val tvContent2 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)
                val plToday = LhYingkuiCalculateManager.getInstance().getPlToday(dataCode)
                val plTodayPercent =
                    LhYingkuiCalculateManager.getInstance().getPlTodayPercentByCode(dataCode)
                if (isCryptoCurrency){
                    tvContent1?.text = BigDecimal(plToday).toCryptoMoneyStr(dataCode)
                } else {
                    tvContent1?.text = NumberFormatUtils.formatZhangdie(plToday, NumberParseUtils.parseDoubleOrZero(currentPrice), true)
                }
                try {
                    // The percentage gets a "%" suffix only when isNumber accepts it; any other
                    // string is shown unchanged.
                    tvContent2?.text = if (StringUtils4.isNumber(plTodayPercent)){ "${TradeUtils2.format2Text(plTodayPercent)}%" } else { plTodayPercent }
                    val color = getColor(plToday)
                    tvContent1?.setTextColor(color)
                    tvContent2?.setTextColor(color)
                } catch (t: Throwable) {
                    Logger18.ofDefault().d("bindPosistionInfo", "bind today yingkui percent = $plTodayPercent", t)
                    tvContent2?.text = "--"
                }
            }
            5 -> {
                //保本价
                val tvContent1 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                // Column 5 shows getPriceAt for the row, using the crypto precision for crypto
                // rows and formatZichanNumber otherwise.
                val value = userPositionData.getPriceAt(realPosition)
                if (isCryptoCurrency){
                    tvContent1?.text = value.toBigDecimal().toCryptoPrice(dataCode).toPlainString()
                } else {
                    tvContent1?.text = NumberFormatUtils.formatZichanNumber(NumberParseUtils.parseDoubleOrZero(value))
                }
            }
            6 -> {
                //持仓占比
                val tvContent1 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                try {
                    // The value is divided by 100 before formatPercent2, so "25" is passed as
                    // 0.25. If this throws, the failure is logged and the text is left unchanged.
                    val value = LhYingkuiCalculateManager.getInstance().getPositionPercent(dataCode)
                    tvContent1?.text =
                        TradeUtils2.formatPercent2(NumberParseUtils.parseDoubleOrZero(value) / 100)
                } catch (t: Throwable) {
                    Logger18.ofDefault().d("bindPosistionInfo", "bind position", t)
                }
            }
            7 -> {
                //持仓天数
                val tvContent1 = columnView?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                // Column 7 shows getProfitByCode's string for the code. As the last column, it
                // gets a 10 dp right margin; the cast requires the text view's layout params to be
                // LinearLayout.LayoutParams.
                val stockName = userPositionData.getProfitByCode(dataCode)
                tvContent1?.text = stockName
                val layoutParam = tvContent1?.layoutParams as LinearLayout.LayoutParams
                layoutParam.rightMargin = TableUtil.dp2px(10, mContext)
            }
        }
    }

    /**
     * The panel binder is chosen with the same isManualAccount test as onCreateOptionView, so the
     * inflated layout has the ids that binder looks up.
     */
    override fun onBindOptionView(optionView: View, position: Int) {
        if (isManualAccount()){
            bindManualAccountOptionView(optionView, position)
        } else {
            bindNormalAccountOptionView(optionView, position)
        }
    }

    /**
     * Column 0 uses the left-aligned two-line layout, columns 1 to 4 the two-line layout and
     * columns 5 to 7 the single-line layout. This matches the binder, which reads tv_content2 only
     * in columns 0 to 4.
     */
    override fun onCreateContentColumnView(parent: ViewGroup?, columnNum: Int): View {
        val infater = LayoutInflater.from(mContext)

        val columnView: View
        if (columnNum == 0) {
            columnView = infater.inflate(
                com.ellevik.stockscreener.R.layout.lh_item_chicang_two_textview_left,
                parent,
                false
            )
        } else if (columnNum < 5) {
            columnView = infater.inflate(
                com.ellevik.stockscreener.R.layout.lh_item_chicang_two_textview,
                parent,
                false
            )
        } else {
            columnView = infater.inflate(
                com.ellevik.stockscreener.R.layout.lh_item_chicang_single_textview,
                parent,
                false
            )
        }
        return columnView
    }

    /**
     * Manual accounts get the edit, delete and quote panel; every other account gets the trade
     * panel.
     */
    override fun onCreateOptionView(viewGroup: ViewGroup): View {
        return if (isManualAccount()){
            LayoutInflater.from(mContext).inflate(R.layout.hold_position_manual_opearation_item, viewGroup, false)
        } else {
            LayoutInflater.from(mContext)
                .inflate(R.layout.lh_component_position_op_view, viewGroup, false)
        }
    }

    /**
     * Column 0 has no sort action and is wrapped in a fixed-width layout. Column 6 is 10 dp wider
     * and has 10 dp of right padding instead of 2.
     */
    override fun onCreateTitleColumnView(parent: ViewGroup?, columnNum: Int): View {
        val isCompleteRoundRect = columnNum == 0
        val item = TitleItemWithSortView(mContext, isCompleteRoundRect)
        if (columnNum == 0) {
            item.layoutParams = android.widget.LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                TableUtil.dp2px(30, mContext)
            )
        } else if (columnNum != 6) {
            item.layoutParams = android.widget.LinearLayout.LayoutParams(
                TableUtil.dp2px(itemWidth, mContext),
                TableUtil.dp2px(30, mContext)
            )
        } else {
            item.layoutParams = android.widget.LinearLayout.LayoutParams(
                TableUtil.dp2px(itemWidth + 10, mContext),
                TableUtil.dp2px(30, mContext)
            )
        }
        item.setPaddingRight(TableUtil.dp2px(0, mContext))
        if (columnNum == 6) {
            item.setPaddingRight(TableUtil.dp2px(10, mContext))
        } else {
            item.setPaddingRight(TableUtil.dp2px(2, mContext))
        }
        item.mTextView.setText(titleIds[columnNum])
        item.mTextView.typeface = FontManager.boldTypeface
        item.mTextView.includeFontPadding = false
        item.resetColor()
        // When titles are recreated, the last tapped column gets its sort arrow back.
        if (columnNum == mLastChosenColumn) {
            item.mSorView?.setCurrentSortMode(sortMode)
        }
        item.setOnClickListener(object : AbstractOnSingleClickListener() {
            override fun onSingleClick() {
                // The order of steps matters: sortId and sortMode are stored before
                // notifyDataChanged, so the refresh sorts with the new values. The other columns'
                // arrows are then reset, and the mode name is tracked in lowercase, so NORMAL is
                // sent as "normal".
                if (!isCompleteRoundRect) {
                    mLastChosenColumn = columnNum
                    sortId = columnNum
                    sortMode = item.mSorView.nextSort()
                    recyclerView?.notifyDataChanged()
                    resetSortViews(columnNum)
                    var sortByEnum = sortMode.name
                    val sortByKey = sortByEnum.lowercase(Locale.ROOT)
                    TradeCbasUtils.uploadCbasOfClick("position_sort", mapOf("order" to sortByKey))
                }
            }
        })
        val res: View
        if (isCompleteRoundRect) { //首列外面包一层固定宽度的布局
            val linearLayout = SkinLinearLayout(mContext)
            linearLayout.layoutParams = LinearLayout.LayoutParams(
                TableUtil.dp2px(itemWidth, mContext),
                TableUtil.dp2px(30, mContext)
            )
            linearLayout.addView(item)
            res = linearLayout
        } else {
            // Only sortable titles go into sortMap, so resetSortViews sees every sortable column
            // and never column 0.
            sortMap[columnNum] = item
            res = item
        }
        return res
    }

    /**
     * Toggles this row's panel, first hiding a different row's open panel. Opening records the
     * view and the stock code so rebinding can reopen the panel; closing clears both.
     */
    override fun performOptionClick(holder: HXTableContentAdapter.ItemViewHolder?, position: Int) {
        if (holder == null) {
            return
        }
        val real = getRealPositionByPosition(position)
        val userPositionData = TradeAccountCache.getAccount(userAccount?.nickName)
        val optionClickCode = userPositionData.getCodeAt(real)
        TradeCbasUtils.uploadCbasOfClick("position_stoList", mapOf("stock" to optionClickCode))
        val optionView: View = holder.mOptionLayout
        if (mLastOptionView != optionView) {
            LogUtil.debug(TAG, "performOptionClick hide last")
            if(mLastOptionView!=null){
                mLastOptionView!!.visibility = View.GONE
            }
        } else {
            LogUtil.debug(TAG, "performOptionClick last is current")
        }
        // The new visibility is the opposite of the current one, so a second tap on the same row
        // closes its panel.
        var res = if (optionView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        optionView.visibility = res
        if (res == View.VISIBLE) {
            LogUtil.debug(TAG, "performOptionClick changeRate last")
            mLastOptionView = optionView
            optionView.tag = optionClickCode
            mLastChosenCode = optionClickCode
        } else {
            LogUtil.debug(TAG, "performOptionClick hide last & null")
            if(mLastOptionView!=null){
                mLastOptionView!!.visibility = View.GONE
            }
            mLastOptionView = null
            mLastChosenCode = ""
        }
    }

    /**
     * Resets the sort view of every title in sortMap except the one at columnNum.
     */
    fun resetSortViews(columnNum: Int) {
        for ((key, value) in sortMap) {
            if (key == columnNum) continue
            value.mSorView!!.reset()
        }
    }

    /**
     * Must be called before any binding, because every lookup, footer decision and trade action
     * reads this account.
     */
    fun setUserAccount(userAccount: BaseUserAccount) {
        this.userAccount = userAccount
        LhLogUtils.chicangview("setUserAccount ->" + userAccount.nickName)
    }
    /**
     * The three views are looked up when the holder is built. Assigning a missing id to these
     * non-null properties throws at construction.
     */
    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var closePositionView: View = itemView.findViewById(R.id.view_closed_position)
        val settingView: View = itemView.findViewById(R.id.trade_setting_view)
        val feedBackView: View = itemView.findViewById(R.id.trade_feedback_view)
    }

    /**
     * No extra view is offered for this table.
     */
    override fun getMoreView(context: Context?): View? {
        return null
    }
    companion object {
        /**
         * Log tag for the option-panel and manual-position messages.
         */
        private const val TAG = "THM_POSITION"
        private const val TITLE_SIZE = 7
    }
}
