/*
 * Feeds an HXTableView with one row per Stock: a name column first, a price/change/mini-chart
 * column second, then one column per quote field chosen by TYPE. Quote, pre/post-market, trend and
 * trading-status maps are keyed by Stock.toMapKey(). The update methods fill them, find the row
 * through stockKeyMap and call notifyItemChanged only for stocks in the current list, while still
 * storing data for other keys. Binding reads the maps each time a cell is drawn. Header clicks
 * cycle a single active sort and report it through HeaderClickListener; cell clicks open a detail
 * page.
 */
package com.alrivia.business.watchlist.detail

import com.alrivia.idea.Text
import com.alrivia.idea.TradingTimeBucket
import java.util.Locale
import unnamed.OptionInfoData
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alrivia.business.quote.rank.navigateToStockDetailFragment
import com.alrivia.business.quotechart.chart.SimpleChartView
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.changeRateF
import com.alrivia.business.watchlist.getChangeRates
import com.alrivia.business.watchlist.getMainOptionName
import com.alrivia.business.watchlist.getSubOptionName
import com.alrivia.business.watchlist.hasOptionPermission
import com.alrivia.business.watchlist.op.OptionInfoManager
import com.alrivia.business.watchlist.util.DecimalUtil
import com.alrivia.business.watchlist.util.LhSelfStockSettingManager
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.global.oem.servicecomponent.datacenter.constants.SortDirect
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.libandroid.HXTableAdapter
import com.zenvivo.android.b2c.libandroid.enums.HXTableColumnMode
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.LiveQuoteSnapshot
import unnamed.MmkvManager
import unnamed.NumberFormatHelper
import unnamed.NumberFormatter
import unnamed.ServiceLocator
import unnamed.StockLogoLoader
import unnamed.StockTradeState
import unnamed.ToastUtils2
import unnamed.WebHostBridge

/**
 * Only the pre- and post-trading buckets get a label; every other bucket maps to empty text.
 */
private fun TradingTimeBucket.asText(): Text {
    return when(this) {
        TradingTimeBucket.PRE_TRADING -> Text.ofRes(R.string.rank_summary_quote_state_pre)
        TradingTimeBucket.POST_TRADING -> Text.ofRes(R.string.rank_summary_quote_state_post)
        else -> Text.ofString("")
    }
}

/**
 * Date with its dashes removed, a space, then the time.
 */
fun OptionInfoData.getDate() = "${this.optionInfo.date.replace("-", "")} ${this.optionInfo.time}"

fun OptionInfoData.getName()
    = this.code + " " + this.optionInfo.type.uppercase(Locale.getDefault())

/**
 * 查询界面，展示自选
 */
class WatchListAdapter(context: Context, val listener: HeaderClickListener?, val type: TYPE) :
    HXTableAdapter(context) {

    private var lastEnd = 0
    private var lastStart = 1

    //以后要显示的列可以改这里
    private val titles: List<WatchListTitle> = when (type) {
        // Table column n shows titles[n − 1]. The four stock-like types append 52-week high,
        // 52-week low, market cap and PE to the 7 common titles, giving 11 titles and 12 columns.
        TYPE.TYPE_PORTFOLIO -> {
            commonTitles.toMutableList().apply {
                addAll(
                    listOf(
                        WatchListTitle(
                            R.string.alrivia_Proquote_landscape_52whigh,
                            199590,
                            "199590"
                        ),
                        WatchListTitle(
                            R.string.alrivia_Proquote_landscape_52wlow,
                            199591,
                            "199591"
                        ),
                        WatchListTitle(
                            R.string.alrivia_watchlist_mktcap,
                            3541450,
                            "3541450"
                        ),
                        WatchListTitle(
                            R.string.alrivia_watchlist_pe,
                            FILED_PE_TTM.toInt(),
                            FILED_PE_TTM
                        ),
                    )
                )
            }
        }
        TYPE.TYPE_STOCK -> {
            commonTitles.toMutableList().apply {
                addAll(
                    listOf(
                        WatchListTitle(
                            R.string.alrivia_Proquote_landscape_52whigh,
                            199590,
                            "199590"
                        ),
                        WatchListTitle(
                            R.string.alrivia_Proquote_landscape_52wlow,
                            199591,
                            "199591"
                        ),
                        WatchListTitle(
                            R.string.alrivia_watchlist_mktcap,
                            3541450,
                            "3541450"
                        ),
                        WatchListTitle(
                            R.string.alrivia_watchlist_pe,
                            FILED_PE_TTM.toInt(),
                            FILED_PE_TTM
                        ),
                    )
                )
            }
        }
        TYPE.TYPE_FOLLOWING -> {
            commonTitles.toMutableList().apply {
                addAll(
                    listOf(
                        WatchListTitle(
                            R.string.alrivia_Proquote_landscape_52whigh,
                            199590,
                            "199590"
                        ),
                        WatchListTitle(
                            R.string.alrivia_Proquote_landscape_52wlow,
                            199591,
                            "199591"
                        ),
                        WatchListTitle(
                            R.string.alrivia_watchlist_mktcap,
                            3541450,
                            "3541450"
                        ),
                        WatchListTitle(
                            R.string.alrivia_watchlist_pe,
                            FILED_PE_TTM.toInt(),
                            FILED_PE_TTM
                        ),
                    )
                )
            }
        }
        TYPE.TYPE_CRYPTO -> {
            commonTitles.toMutableList().apply {
                addAll(
                    listOf(
                        WatchListTitle(
                            R.string.alrivia_Proquote_landscape_52whigh,
                            199590,
                            "199590"
                        ),
                        WatchListTitle(
                            R.string.alrivia_Proquote_landscape_52wlow,
                            199591,
                            "199591"
                        ),
                        WatchListTitle(
                            R.string.alrivia_watchlist_mktcap,
                            3541450,
                            "3541450"
                        ),
                        WatchListTitle(
                            R.string.alrivia_watchlist_pe,
                            FILED_PE_TTM.toInt(),
                            FILED_PE_TTM
                        ),
                    )
                )
            }
        }
        // Adds 2 titles to the 7 common ones, so the option table has 10 columns.
        TYPE.TYPE_OPTION -> {//期权需要展示=》市值，PE
            commonTitles.toMutableList().apply {
                addAll(
                    listOf(
                        WatchListTitle(
                            R.string.alrivia_watchlist_mktcap,
                            3541450,
                            "3541450"
                        ),
                        WatchListTitle(
                            R.string.alrivia_watchlist_pe,
                            FILED_PE_TTM.toInt(),
                            FILED_PE_TTM
                        )
                    )
                )
            }
        }
    }

    // Row index by map key; setStocks rebuilds it and leaves out empty stocks, so their rows never
    // receive targeted refreshes.
    private var stockKeyMap = HashMap<String, Int>()
    private val stockList = mutableListOf<Stock>()
    private var lastSortTitle: WatchListTitle? = null
    private var lastSortView: ImageView? = null
    private val logger = Logger18.ofDefault()
    // Quote snapshots are merged field by field by updateQuoteData; pre/post, trend and status
    // entries are replaced whole by their update methods.
    private var tableData = HashMap<String, LiveQuoteSnapshot>()
    private var trendData = HashMap<String, StockTrend>()
    private var tradingStatus = HashMap<String, StockTradeState>()
    private var prePostTableData = HashMap<String, LiveQuoteSnapshot>()
    private var marketState: Int = 3

    private var tvPeriod: TextView? = null
    private var tvChg: TextView? = null
    // Persisted mode for the change column: 1 shows the percentage rate, any other value shows the
    // absolute change.
    private var chgMode = MmkvManager.instance.defaultMmkv.getInt("MODE_CHG_RATE", 1)

    override fun getColumnCount(): Int {
        // One extra column for the stock name.
        return titles.size + 1
    }

    override fun getDataCount(): Int {
        return stockList.size
    }

    override fun getMoreView(context: Context): View? {
        return null
    }

    override fun onCreateTitleColumnView(viewGroup: ViewGroup?, columnIndex: Int): View {
        if (columnIndex == 0) {
            if (type == TYPE.TYPE_STOCK || type == TYPE.TYPE_CRYPTO) {
                //股票和加密的列表名字列，需要加一个添加自选
                return LayoutInflater.from(mContext).inflate(R.layout.watchlist_item_title_add_edit, viewGroup, false)
                    .apply {
                        findViewById<View>(R.id.tv_edit).setOnClickListener {
                            listener?.onEditClick()
                        }
                        findViewById<View>(R.id.tv_add).setOnClickListener {
                            listener?.onAddClick()
                        }
                    }
            } else if (type == TYPE.TYPE_OPTION) {
                //option的名字列，需要加一个自定义列
                return LayoutInflater.from(mContext).inflate(R.layout.watchlist_item_title_edit, viewGroup, false)
                    .apply {
                        findViewById<View>(R.id.tv_edit).setOnClickListener {
                            listener?.onEditClick()
                        }
                    }
            }
            //组合和关注列表的名字列，显示nameup
            return LayoutInflater.from(mContext).inflate(R.layout.watchlist_item_title_name, viewGroup, false)
                .apply {
                    tvPeriod = findViewById(R.id.tv_period)
                    tvPeriod?.setText(R.string.alrivia_watchlist_settings_nameup)
                }
        }
        // Column 1 maps to titles[0], the change-rate field 199112. resetSort runs every time a
        // header is built, so rebuilt headers start with no sort arrow.
        val wlTitle = titles[columnIndex - 1]
        wlTitle.resetSort()
        val title = mContext.getText(wlTitle.text);
        val cloView =
            if (columnIndex == 1) {//涨跌幅列需要加一个%切换
                LayoutInflater.from(mContext).inflate(R.layout.watchlist_item_title_chg, viewGroup, false)
                    .apply {
                        // Posted so it runs after the view is attached and has layout params; the
                        // change header is widened to ItemUtil.getInfoWidth().
                        post { //撑开界面至View整个列的宽度
                            val rp = this.layoutParams
                            rp.width = ItemUtil.getInfoWidth()
                            this.invalidate()
                            this.layoutParams = rp
                        }
                    }
            } else {
                LayoutInflater.from(mContext).inflate(R.layout.watchlist_item_title, viewGroup, false)
            }

        if (columnIndex == 1) {
            // tvChg is kept so that updateChgMode can relabel this header without rebuilding it.
            val tRes = if (chgMode == 1) R.string.alrivia_watchlist_percentchg else R.string.alrivia_watchlist_chg
            tvChg = cloView.findViewById(R.id.tv_title)
            cloView.findViewById<TextView>(R.id.tv_title).text = mContext.getText(tRes)
        } else
            cloView.findViewById<TextView>(R.id.tv_title).text = title

        if (wlTitle.sortId < 0) {
            return cloView
        }
        var ivSort = cloView.findViewById<ImageView>(R.id.iv_sort)
        ivSort?.setImageResource(getSortImg(wlTitle))
        // Each click advances this title's sort state. Switching to a different title resets the
        // previous title and its icon, so only one arrow shows at a time. The listener then
        // receives the title to sort by.
        cloView.setOnClickListener {
            wlTitle.nextSort()
            ivSort.setImageResource(getSortImg(wlTitle))
            if (wlTitle != lastSortTitle) {
                lastSortTitle?.resetSort()
                lastSortView?.setImageResource(R.mipmap.watchlist_sort_none)
                lastSortTitle = wlTitle
                lastSortView = ivSort
            }
            listener?.onSortClick(wlTitle)
        }
        return cloView

    }

    override fun onCreateOptionView(): View {
        return ItemUtil.getOptionView(mContext)
    }

    override fun onCreateContentColumnView(viewGroup: ViewGroup?, columnIndex: Int): View {
        var cloView: View
        if (columnIndex == 0) {
            // showNameType 2 picks one name/code layout; any other value picks the reversed one.
            cloView = LayoutInflater.from(mContext).inflate(
                if (LhSelfStockSettingManager.showNameType == 2) R.layout.watchlist_stock_info else R.layout.watchlist_stock_info_reverse,
                viewGroup,
                false
            )
        } else if (columnIndex == 1) {
            cloView = LayoutInflater.from(mContext).inflate(R.layout.watchlist_item_quote, viewGroup, false)
        } else {
            // Columns from 2 on are plain cells, which the TextView branch of
            // onBindContentColumnView fills.
            cloView = ItemUtil.getTextView(mContext)
        }
        return cloView
    }

    override fun getTableViewColumnMode(): HXTableColumnMode {
        return HXTableColumnMode.FIRST_VISIBLE_COLUMN_NUM_AND_SHOW_COMPLETE
    }

    override fun getFirstVisibleColumnNum(): Int {
        return 1
    }

    override fun getItemBackgroundResource(): Int {
        return R.color.color_foreground_layer1
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindContentColumnView(viewGroup: ViewGroup?, cloView: View, columnIndex: Int, rowIndex: Int) {
        // rowIndex indexes stockList directly, and toMapKey gives the key shared by all the data
        // maps.
        val stock = stockList[rowIndex]
        val symbol = stock.toMapKey()
        cloView.setOnClickListener {
            dealItemClick(stock)
        }
        // The name column is bound even without option permission; for options without it, the
        // other columns return early and keep what they showed when inflated or last bound.
        if (columnIndex == 0) { //股票信息列
            bindStockInfo(cloView, stock)
        } else if (//期权无权限，到此为止了
            type == TYPE.TYPE_OPTION &&
            !hasOptionPermission()
        ) {
            return
        } else if (columnIndex == 1) {
            bindQuoteInfo(cloView, stock)
        } else if (cloView is TextView) {
            try {
                val tl = titles[columnIndex - 1]
                val quote = tableData[symbol]
                var value = quote?.getValue(tl.dataField) ?: "--"
                // Option price fields get two decimals through NumberFormatHelper instead of
                // formatValue's price formatter.
                var v2 = if (type == TYPE.TYPE_OPTION && with(FormatUtil) { tl.dataField.isPriceFiled() }) {
                    //期权列表中，需要2位小数
                    NumberFormatHelper.formatText(value, 2)
                } else {
                    FormatUtil.formatValue(value, tl.dataField)
                }

                // Catches formatters that return empty text or the literal "null".
                if (TextUtils.isEmpty(v2) || v2 == "null") {
                    v2 = "--"
                }
                cloView.text = v2
                if (tl.dataField.needRedGreen())
                    // The colour comes from the raw field value, not from the formatted text.
                    cloView.setTextColor(value.toColor(isCrypto))
            } catch (e: Exception) {
                // Any failure while reading or formatting shows the placeholder.
                cloView.text = "--"
            }
        }
    }

    private fun bindQuoteInfo(cloView: View, stock: Stock) {
        val symbol = stock.toMapKey()
        val mc = cloView.findViewById<SimpleChartView>(R.id.item_chart)
        mc.isCrypto(this.isCrypto)
        try {
            val td = trendData[symbol]
            // Missing trend data throws at td!!, and the catch then clears the chart.
            val trend = td!!.getChangeRates()
            val data = ArrayList<Float>(10)
            for (t in trend) {
                data.add(t.changeRateF)
            }
            mc.ignoreFirst(true)
            mc.setData(data)
            td.trendOrNull?.let {
                // The axis maximum is set only when the trend reports a positive totalCount.
                if (it.totalCount > 0) it
                else null
            }?.let { mc.setAxisMaximum(it.totalCount.toFloat()) }
        } catch (e: Exception) {
            mc.setData(listOf())
        }
        cloView.findViewById<View>(R.id.ll_quote).setOnClickListener {
            listener?.changeTypeClick()
        }
        val tvPrice = cloView.findViewById<TextView>(R.id.tv_price)
        val tvChange = cloView.findViewById<TextView>(R.id.tv_change)
        if (isCrypto) {
            tvChange.setBackgroundResource(R.drawable.rank_item_bg_change_crypto)
        } else {
            tvChange.setBackgroundResource(R.drawable.rank_item_bg_change)
        }
        try {
            val quoteBean = tableData[symbol]
            // Per the field list in the companion: 10 is price, 199112 is change rate and 264648
            // is absolute change.
            val v1 = quoteBean?.getValue("10") ?: "--"
            val v199112 = quoteBean?.getValue("199112")
            var change = v199112?.let {
                NumberFormatter.formatSignedPercent(v199112, true)
            } ?: "--"
            val value = quoteBean?.getValue("264648")
            // Price and change share one colour, taken from the formatted change-rate text.
            val color = change.toColor(isCrypto)
            if (isCrypto) {
                tvPrice.text = DecimalUtil.formatPrice(stock.toMapKey(), v1)
            } else {
                if (type == TYPE.TYPE_OPTION) {
                    tvPrice.text = DecimalUtil.formatDecimalScientificNum(v1, 2)
                } else {
                    tvPrice.text = FormatUtil.formatValue(v1, "10")
                }
            }
            tvPrice.setTextColor(color)
            // In absolute mode the rate text is replaced; for stocks, formatChangeValue formats
            // the change against the price string v1.
            if (chgMode != 1) {
                if (isCrypto) {
                    change = DecimalUtil.formatPrice(stock.toMapKey(), value ?: "--")
                } else {
                    if (type == TYPE.TYPE_OPTION) {
                        change = DecimalUtil.formatDecimalScientificNum(value ?: "--", 2)
                    } else {
                        change = FormatUtil.formatChangeValue(value, v1)
                    }
                }
            }
            tvChange.text = change
            tvChange.background.level = toLevel(v199112)
        } catch (e: Exception) {
        }
        try {
            val curTradingStatus = tradingStatus[symbol]
            val tradingPeriod = curTradingStatus?.timeBucket
            val group = cloView.findViewById<View>(R.id.group_extension)
            // The extension row appears only for non-option rows in a pre- or post-trading bucket,
            // and shows that session's price and rate from prePostTableData.
            if (type != TYPE.TYPE_OPTION &&
                (tradingPeriod == TradingTimeBucket.PRE_TRADING || tradingPeriod == TradingTimeBucket.POST_TRADING)
            ) {
                group.visibility = View.VISIBLE
                val tvExtensionTime = cloView.findViewById<TextView>(R.id.tv_extension_type)
                tvExtensionTime.text =
                    tradingPeriod.asText().getText(tvExtensionTime.context)
                val prePostQuote = prePostTableData[symbol]
                val prePostChg = prePostQuote?.getValue("199112") ?: "--"
                // When there is no pre/post quote, the placeholder "--" is still passed to the
                // percent formatter.
                val prePostRate = prePostChg.let {
                    NumberFormatter.formatSignedPercent(prePostChg, true)
                }
                val prePostSub = prePostQuote?.getValue("10")
                val color = prePostChg.toColor(isCrypto)
                val extensionChange = cloView.findViewById<TextView>(R.id.tv_extension_change)
                val extensionChangeRate = cloView.findViewById<TextView>(R.id.tv_extension_change_rate)
                extensionChange.text = FormatUtil.formatValue(prePostSub, "10")
                extensionChangeRate.text = prePostRate
                extensionChangeRate.setTextColor(color)
            } else {
                val group = cloView.findViewById<View>(R.id.group_extension)
                group.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    private fun bindStockInfo(cloView: View, stock: Stock) {
        val symbol = stock.toMapKey()
        // Crypto codes drop every "USD", so "BTCUSD" shows as "BTC".
        val code = if (isCrypto) stock.code.replace("USD", "") else stock.code
        val ivStockIcon = cloView.findViewById<ImageView>(R.id.iv_stock_icon)
        if (LhSelfStockSettingManager.showLogoType == 1) {
            //显示股票logo
            ivStockIcon.visibility = View.VISIBLE
        } else {
            ivStockIcon.visibility = View.GONE
        }
        // Options look up their logo by the code from OptionInfoManager and fall back to the stock
        // code.
        val optionCode = if (type == TYPE.TYPE_OPTION) {
            OptionInfoManager.getOptionInfoData(stock)?.let {
                it.code
            } ?: stock.code
        } else {
            code
        }
        StockLogoLoader.loadStockLogo(mContext, ivStockIcon, optionCode, stock.marketId)
        val quote = tableData[symbol]
        //使用quote中拉到的名字，如果没有，使用本地option拿到的名，如果这个都没有，使用stock的名字
        val name = quote?.getValue("55")
            ?: OptionInfoManager.getOptionInfoData(stock)?.let {
                it.optionInfo?.name
            }
            ?: stock.getDisplayName(cloView.context)
        if (type == TYPE.TYPE_OPTION) {
            //给OptionInfoManager更新名字
            OptionInfoManager.updateName(stock.code, name)
            cloView.findViewById<TextView>(R.id.tv_name)?.text = name.getSubOptionName()
            cloView.findViewById<TextView>(R.id.tv_code)?.text = name.getMainOptionName(code)
        } else {
            cloView.findViewById<TextView>(R.id.tv_name)?.text = name
            cloView.findViewById<TextView>(R.id.tv_code)?.text = code
        }
        //如果是期权，过期展示过期标签
        cloView.findViewById<TextView>(R.id.status_tag_label_1).let {
            val tradingStatus = tradingStatus[symbol]
            val v: Boolean
            // An option is flagged as expired when remainingDays is below 0; missing option info
            // counts as 0 and hides the tag. Other rows show the tag only when tradeStatus is
            // "delisted".
            if (type == TYPE.TYPE_OPTION) {
                it.text = mContext.getString(R.string.alrivia_option_expire)
                v = (OptionInfoManager.getOptionInfoData(stock)?.let {
                    it.optionInfo?.remainingDays
                } ?: 0) < 0
            } else {
                it.text = mContext.getString(R.string.stock_state_delisted)
                v = tradingStatus?.tradeStatus == "delisted"
            }
            it.visibility = if (v) View.VISIBLE else View.GONE
        }
    }

    /**
     * 股票点击跳转到详情
     */
    private fun dealItemClick(stock: Stock) {
        // The name comes from quote field 55. Options fall back to the display name when it is
        // empty, while other types pass an empty name when no quote exists. Any failure is logged,
        // and no navigation happens.
        try {
            val quoteSnapshot = tableData[stock.toMapKey()]
            var optionStockName = quoteSnapshot?.getValue("55") ?: ""
            val basicStockInfo = if (type == TYPE.TYPE_OPTION) {
                if (TextUtils.isEmpty(optionStockName)) {
                    EQBasicStockInfo(stock.getDisplayName(mContext), stock.code, stock.marketId)
                } else {
                    EQBasicStockInfo(optionStockName, stock.code, stock.marketId)
                }
            } else {
                EQBasicStockInfo(optionStockName, stock.code, stock.marketId)
            }
            if (isCrypto) {
                navigateToCryptoDetail(basicStockInfo)
            } else {
                if (basicStockInfo.isOption) {
                    // The return inside this inline let leaves dealItemClick, so an expired option
                    // shows the toast and never reaches navigation.
                    Stock.of(basicStockInfo.mMarket, basicStockInfo.mStockCode).let {
                        val optionInfoData = OptionInfoManager.getOptionInfoData(it)
                        if ((optionInfoData?.optionInfo?.remainingDays ?: 0) < 0) {//已过期
                            ToastUtils2.show(R.string.alrivia_option_expire_notice)
                            return
                        }
                    }
                }
                navigateToStockDetailFragment(basicStockInfo)
            }
        } catch (e: Exception) {
            logger.e(TAG, "navigateToStockDetailFragment", e)
        }
    }


    // Builds a page-jump action carrying the stock info and runs it through the WebHostBridge
    // service from ServiceLocator; any failure is only logged.
    private fun navigateToCryptoDetail(basicStockInfo: EQBasicStockInfo) {
        try {
            val gotoFrameAction = GotoFrameAction(1, 10091)
            val eqGotoParam: EQRunTimeParam = EQGotoParam(1, basicStockInfo)
            eqGotoParam.setUsedForAll()
            gotoFrameAction.setAddToStackDirect(true)
            gotoFrameAction.setReAddToStackDirect(true)
            gotoFrameAction.setSingleNewPage(true)
            gotoFrameAction.setParam(eqGotoParam)
            val webHostBridge = ServiceLocator.getService(WebHostBridge::class.java)
            webHostBridge.executeAction(gotoFrameAction)
        } catch (e: Exception) {
            Logger18.ofDefault().w(TAG, "Fail to navigate To CryptoDetail page", e)
        }
    }

    private fun getSortImg(title: WatchListTitle): Int {
        // ASCEND and DESCEND get arrows; any other state shows the neutral icon.
        return when (title.direct) {
            SortDirect.ASCEND -> R.mipmap.watchlist_sort_up
            SortDirect.DESCEND -> R.mipmap.watchlist_sort_down
            else -> R.mipmap.watchlist_sort_none
        }
    }

    public fun setStocks(list: List<Stock>) {
        logger.d(
            "setMarketState",
            "setStocks lastStart:" + lastStart + " lastEnd：" + lastEnd
        )
        // The list is replaced in place, and stockKeyMap is rebuilt as a new map so that old row
        // indexes cannot survive.
        stockList.clear()
        stockList.addAll(list)

        stockKeyMap = HashMap()
        for (i in stockList.indices) {
            if (!stockList[i].isEmpty) {
                val market = stockList[i].toMapKey()
                stockKeyMap[market] = i
            }
        }
        //在子线程中检查每个option的数据
        val snapshot = stockList.toList()
        object : Thread() {
            override public fun run() {
                for (i in snapshot.indices) {
                    val stock = snapshot[i]
                    if (!stock.isEmpty) {
                        OptionInfoManager.checkItem(stock)
                    }
                }
            }
        }.start()
        // Runs at once; it does not wait for the option checks started above to finish.
        notifyDataSetChanged()
    }

    // Relabels the change header if it has been created, then rebinds every row so the change
    // cells switch format.
    fun updateChgMode(chgMode: Int) {
        this.chgMode = chgMode
        val tRes = if (chgMode == 1) R.string.alrivia_watchlist_percentchg else R.string.alrivia_watchlist_chg
        tvChg?.text = mContext.getText(tRes)
        notifyDataSetChanged()
    }

    fun setMarketState(marketState: Int) {
        this.marketState = marketState
        logger.d(
            "setMarketState",
            "setMarketState lastStart:" + lastStart + " lastEnd：" + lastEnd
        )
    }

    fun updatePrePost(map: Map<String, LiveQuoteSnapshot>, isRefreshAll: Boolean = false) {
        // A full refresh only seeds an empty cache; once any pre/post data exists, calls with
        // isRefreshAll are ignored. The same rule applies in updateQuoteData and updateTrendData.
        if (isRefreshAll && (prePostTableData.keys.size > 0)) {
            return
        }
        for (key in map.keys) {
            val value = map[key]
            // Map values must be non-null, or the !! throws partway through the loop.
            prePostTableData[key] = value!!
            val index = stockKeyMap[key]
            if (index != null) {
                notifyItemChanged(index)
            }
        }
    }

    fun updateQuoteData(map: Map<String, LiveQuoteSnapshot>, isRefreshAll: Boolean = false) {
        if (isRefreshAll && (tableData.keys.size > 0)) {
            return
        }
        for (key in map.keys) {
            if (tableData.containsKey(key)) {
                // An identical snapshot for a known key is skipped without a redraw. A changed one
                // is merged, so blank fields keep their earlier values, while a first snapshot for
                // a key is stored unmerged.
                if (tableData[key]?.getContent() == map[key]?.getContent()) {
                    logger.d("updateQuoteData", "数据相同被过滤 $key")
                    continue
                }
                tableData[key] = mergeSnapshot(tableData[key], map[key]!!)
            } else {
                tableData[key] = map[key]!!
            }
            val index = stockKeyMap[key]
            if (index != null) {
                logger.d("WatchListAdapter", "updateQuoteData: $index")
                notifyItemChanged(index)
            }
        }
    }


    fun updateStatusData(map: Map<String, StockTradeState>) {
        for (key in map.keys) {
            val value = map[key]
            val old = tradingStatus.put(key, value!!)
            val index = stockKeyMap[key]
            // The row is redrawn only when the new state is not equal to the stored one; a first
            // entry always differs from null.
            if (old != value) {
                if (index != null) {
                    logger.d("WatchListAdapter", "updateStatusData $index")
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun updateTrendData(map: Map<String, StockTrend>, isRefreshAll: Boolean = false) {
        if (isRefreshAll && (trendData.keys.size > 0)) {
            return
        }
        logger.d("TrendW", "size:" + map.keys.size)
        for (key in map.keys) {
            logger.d("TrendW", "key:" + key + "  value:" + map[key])
            val value = map[key]
            trendData[key] = value!!
            val index = stockKeyMap[key]
            if (index != null) {
                notifyItemChanged(index)
            }
        }
    }


    // For each field in stockDataFields, the new value wins unless it is empty or "null", in which
    // case the earlier one is kept, or null if there was none. After "10"="" and before
    // "10"="12.5" yields 12.5. Fields outside the list are dropped.
    private fun mergeSnapshot(before: LiveQuoteSnapshot?, after: LiveQuoteSnapshot): LiveQuoteSnapshot {
        val map = HashMap<String, String?>()
        stockDataFields.forEach {
            val v = after.getValue(it)
            if (v.length > 0 && v != "null") {
                map.put(it, v)
            } else {
                map.put(it, before?.getValue(it))
            }
        }
        return LiveQuoteSnapshot(map)
    }

    internal var isEtf: Boolean = false

    // Evaluated once from the constructor's type; it selects the crypto layouts, price formatting
    // and colours throughout binding.
    val isCrypto = type == TYPE.TYPE_CRYPTO

    fun getStocks() = stockList

    interface HeaderClickListener {

        fun onSortClick(title: WatchListTitle)

        fun onEditClick()

        fun onAddClick()

        fun changeTypeClick()
    }

    enum class TYPE {
        TYPE_PORTFOLIO,
        TYPE_STOCK,
        TYPE_FOLLOWING,
        TYPE_CRYPTO,
        TYPE_OPTION
    }

    companion object {
        const val TAG = "WatchListAdapter"
        /**
         * Used both as the string data field and, through toInt, as the numeric sort id of the PE
         * column.
         */
        const val FILED_PE_TTM = "199187"//pe

        //拉数据都用这个field
        val stockDataFields = listOf(
            "10", //price
            "199112",  //chg_rate
            "264648",   //chg
            "13",    //volume
            "19",  //amount
            "1968584",  //turnover rate
            "8",  //最高
            "9", //最低
            "7",  //open
            "199590",  //52周最高
            "199591",  //52周最低
            "3541450",  //总市值
            FILED_PE_TTM,  //PE
            "55",  //name
        )

        //常用的，股票组合和股票共用的字段
        val commonTitles = listOf(
            WatchListTitle(
                R.string.alrivia_watchlist_percentchg,
                199112,
                "199112"
            ),
            WatchListTitle(
                R.string.alrivia_watchlist_volume,
                13,
                "13"
            ),
            WatchListTitle(
                R.string.alrivia_stockmover_turnover,
                19,
                "19"
            ),
            WatchListTitle(
                R.string.alrivia_watchlist_turnoverrate,
                1968584,
                "1968584"
            ),
            WatchListTitle(
                R.string.alrivia_watchlist_high,
                8,
                "8"
            ),
            WatchListTitle(
                R.string.alrivia_watchlist_low,
                9,
                "9"
            ),
            WatchListTitle(
                R.string.alrivia_watchlist_open,
                7,
                "7"
            ),
        )
    }
}
