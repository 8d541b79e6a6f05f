/*
 * Shows the results of a stock screener: it reads the screener and display flags from the
 * launching intent, builds requestEntity from them, and asks the presenter to load matching
 * stocks. Results arrive either as a flat list through showStockList or as keyed groups through
 * showStockGroups. Groups are flattened into stockItems, sorted locally, numbered and given to the
 * adapter. Clicking the price, change or volume header updates requestEntity's header and order
 * status. After that, once a flat list has arrived, the presenter reloads the results; otherwise
 * the local list is re-sorted. An optional portfolio header and a rating dialog are shown
 * depending on intent extras.
 */
package com.ellevik.stockscreener.activity

import app.core.common.util.stat.Analytics
import app.stock.base.listener.ItemClickListener
import app.stock.base.listener.AddListClickListener
import app.stock.base.listener.BackClickListener
import app.stock.base.listener.MoreClickListener
import app.stock.base.listener.PortfolioClickListener
import app.stock.base.listener.PortfolioEventTask
import app.stock.base.listener.RateTipsLeftListener
import app.stock.base.listener.RateTipsRightListener
import app.stock.base.listener.RefreshListener
import app.stock.base.listener.SaveClickListener
import app.stock.base.listener.SortAscending
import app.stock.base.listener.SortDefault
import app.stock.base.listener.SortDescending
import app.stock.core.data.model.ScreenerStock
import app.stock.base.mvp.contract.ScreenerResultView
import app.stock.base.mvp.presenter.ScreenerResultPresenter
import lib.app.core.event.GlobalEventBus

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.ellevik.stockscreener.activity.base.BaseDarkActivity
import com.ellevik.stockscreener.entity.PortfolioBean
import com.ellevik.stockscreener.entity.Stock
import com.ellevik.stockscreener.entity.screener.NewScreener
import com.ellevik.stockscreener.manager.StockNameManager
import com.ellevik.stockscreener.mvp.model.PortfolioModel
import com.ellevik.stockscreener.mvp.model.ScreenerResultModel
import com.ellevik.stockscreener.screener.ScreenerResultAdapter
import com.ellevik.stockscreener.ums.common.SharedPreferenceUtils
import com.ellevik.stockscreener.view.CustomTitleBar
import com.ellevik.stockscreener.view.dialog.CommonTipsDialog
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshRecyclerView

class ScreenerResultActivity :
    BaseDarkActivity<ScreenerResultPresenter>(),
    ScreenerResultView,
    View.OnClickListener {
    private var resultAdapter: ScreenerResultAdapter? = null
    private var pullRefreshList: PullToRefreshRecyclerView? = null
    /**
     * Set only by showStockList; it decides whether a header click reloads through the presenter
     * or sorts stockItems locally.
     */
    private var hasResult = false
    private var titleBar: CustomTitleBar? = null
    var screener: NewScreener? = null
    private var showPortfolio = false
    private var showEdit = false
    private var portfolioView: View? = null
    var tvHeaderFirst: TextView? = null
    var tvHeaderSecond: TextView? = null
    var tvHeaderThird: TextView? = null
    var tvHeaderFourth: TextView? = null
    var tvHeaderFifth: TextView? = null
    private var tvScreenerName: TextView? = null
    /**
     * Stays -1 unless the intent supplies "editIndex".
     */
    var editIndex = -1
    var requestEntity = ScreenerResultModel.RequestEntity()
    /**
     * Maps sort header ids 1 (price), 2 (change) and 3 (volume) to their sort icons, filled in
     * initData; resetSortIcons walks every entry.
     */
    private val sortIconViews: MutableMap<Int, ImageView> = LinkedHashMap()
    private var rightText: String? = ""
    private var from: String? = ""
    /**
     * The list currently shown and sorted. After showStockList it is the same list object the
     * adapter received, so in-place sorting also reorders that list.
     */
    private var stockItems: MutableList<ScreenerStock> = mutableListOf()
    /**
     * Kept so that order status 4 can rebuild stockItems in the original group order.
     */
    private var stockGroups: LinkedHashMap<String, List<Stock>> = LinkedHashMap()

    /**
     * Disabling makes the save text non-clickable and switches it to a second text colour, so
     * clickability and colour change together.
     */
    fun setSaveButtonEnabled(enabled: Boolean) {
        findViewById<TextView>(R.id.tvSaveScreener).isClickable = enabled
        if (enabled) {
            findViewById<TextView>(R.id.tvSaveScreener).setTextColor(context.resources.getColor(2131102108))
        } else {
            findViewById<TextView>(R.id.tvSaveScreener).setTextColor(context.resources.getColor(2131100207))
        }
    }

    override fun dismissLoading() {
        super.dismissLoading()
        // Only ends the pull-to-refresh animation when a refresh is in progress.
        if (pullRefreshList != null && pullRefreshList!!.isRefreshing) {
            if (pullRefreshList != null) pullRefreshList!!.onRefreshComplete()
        }
    }

    override fun showStockList(stockList: MutableList<ScreenerStock>?) {
        Analytics.onEvent(
            context,
            "result.show",
            "搜索结果页_展示"
        )
        // A null and an empty list take the same path: empty view, add bar hidden, and a size of 0
        // reported to the presenter.
        if (stockList == null || stockList.isEmpty()) {
            Analytics.onEvent(
                context,
                "result.none",
                "搜索结果页无结果"
            )
            if (resultAdapter != null) {
                resultAdapter!!.setEmptyView(2131493039)
            }
            val layout = findViewById<LinearLayout>(R.id.addLayout)
            layout.visibility = View.GONE
            mPresenter.setSize(0)
        } else {
            // The size reported here is taken before stocks with unresolved names are removed
            // below, so it can be larger than the list finally shown.
            mPresenter.setSize(stockList.size)
            Analytics.onEvent(
                context,
                "result.some",
                "搜索结果页有结果"
            )
            val layout = findViewById<LinearLayout>(R.id.addLayout)
            layout.visibility = View.VISIBLE
            // Drop stocks whose name cannot be resolved
            val iter = stockList.iterator()
            while (iter.hasNext()) {
                val stock = iter.next()
                // Filtering mutates the caller's list in place through its iterator, which is why
                // stockItems and the adapter see the filtered contents.
                if (StockNameManager.getInstance().encodeCode(stock.simpleName) == null) {
                    iter.remove()
                }
            }
        }
        // A null list leaves the previous stockItems in place, but the adapter is still given the
        // null.
        if (stockList != null) {
            stockItems = stockList
        }
        if (resultAdapter != null) resultAdapter!!.setNewData(stockList)
        hasResult = true
    }

    /**
     * Unlike showStockList, this path does not set hasResult, so later header clicks sort locally
     * rather than reloading.
     */
    override fun showStockGroups(groups: LinkedHashMap<String, List<Stock>>?) {
        Analytics.onEvent(
            context,
            "result.show",
            "搜索结果页_展示"
        )
        if (groups == null || groups.isEmpty()) {
            Analytics.onEvent(
                context,
                "result.none",
                "搜索结果页无结果"
            )
            if (resultAdapter != null) {
                resultAdapter!!.setEmptyView(2131493039)
            }
            val layout = findViewById<LinearLayout>(R.id.addLayout)
            layout.visibility = View.GONE
        } else {
            Analytics.onEvent(
                context,
                "result.some",
                "搜索结果页有结果"
            )
            val layout = findViewById<LinearLayout>(R.id.addLayout)
            layout.visibility = View.VISIBLE
        }
        // Null groups keep the previous stockGroups, while buildStockItems below still receives
        // null and produces an empty stockItems.
        if (groups != null) {
            stockGroups = groups
        }
        dismissLoading()
        buildStockItems(groups)
        // The list is sorted by whatever orderStatus requestEntity currently holds.
        sortAndRefresh(0)
    }

    /**
     * Leaves selection mode and restores the save button text to rightText before the selection
     * map is cleared.
     */
    override fun clearSelection() {
        if (resultAdapter != null) {
            resultAdapter!!.selectMode = false
            resultAdapter!!.notifyDataSetChanged()
        }
        setSaveText(rightText)
        if (resultAdapter != null) {
            resultAdapter!!.selectedItems?.clear()
        }
    }

    override fun getListAdapter(): ScreenerResultAdapter? {
        return resultAdapter
    }

    /**
     * Looks the view up on every call rather than using the pullRefreshList field.
     */
    override fun getPullRefreshList(): PullToRefreshBase<RecyclerView> {
        return findViewById<PullToRefreshRecyclerView>(R.id.pullRefreshScreenerList) as PullToRefreshBase<RecyclerView>
    }

    /**
     * Header ids 1, 2 and 3 used here must match those in onClick and choseOrderId.
     */
    public override fun initData() {
        sortIconViews[1] = findViewById<View>(R.id.ivPrice) as ImageView
        sortIconViews[2] = findViewById<View>(R.id.ivChg) as ImageView
        sortIconViews[3] = findViewById<View>(R.id.ivVolume) as ImageView
    }

    public override fun initListeners() {
        findViewById<LinearLayout>(R.id.LlPrice).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.LlChg).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.LlVolume).setOnClickListener(this)
        if (titleBar != null) titleBar!!.setOnBackClickListener(BackClickListener(this))
        val tvAddList: TextView? = findViewById(R.id.tvAddList)
        tvAddList?.setOnClickListener(AddListClickListener(this))
        val tvSaveScreener: TextView? = findViewById(R.id.tvSaveScreener)
        tvSaveScreener?.setOnClickListener(SaveClickListener(this))
        // The save button stays enabled only for a screener whose type is 5; a null screener
        // disables it.
        if (screener == null || screener!!.type != 5) {
            setSaveButtonEnabled(false)
        }
    }

    public override fun initViews() {
        portfolioView = findViewById<View>(2131296421)
        // The header text views and screener name are looked up only in portfolio mode, so they
        // stay null otherwise.
        if (showPortfolio) {
            portfolioView?.visibility = View.VISIBLE
            tvHeaderThird = findViewById<TextView>(2131297278)
            tvHeaderSecond = findViewById<TextView>(2131297280)
            tvHeaderFirst = findViewById<TextView>(2131297282)
            tvHeaderFourth = findViewById<TextView>(2131297284)
            tvHeaderFifth = findViewById<TextView>(2131297283)
            tvScreenerName = findViewById<TextView>(2131297384)
            tvScreenerName?.text = if (screener != null) screener!!.name else null
            portfolioView?.setOnClickListener(PortfolioClickListener(this))
        }
        titleBar = findViewById<CustomTitleBar>(R.id.titleBar)
        titleBar?.setBgColor(2131102128)
        titleBar?.setPageTitleText(resources.getString(2131689946))
        titleBar?.setPageTitleTextColor(2131102330)
        titleBar?.setWhiteBackImg()
        val pullRefreshList: PullToRefreshBase<RecyclerView> = getPullRefreshList()
        // Refresh is triggered by pulling from the end of the list.
        pullRefreshList.mode = PullToRefreshBase.Mode.PULL_FROM_END
        resultAdapter = ScreenerResultAdapter()
        resultAdapter?.setOnItemClickListener(ItemClickListener(this))
        val recyclerView = pullRefreshList.refreshableView
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = resultAdapter
        // The presenter is prepared before the refresh listener is attached and before the first
        // load in afterInit.
        mPresenter.prepareLoad()
        pullRefreshList.setOnRefreshListener(RefreshListener(this))
        setupResultHeader()
        setSaveText(rightText)
    }

    override fun afterInit() {
        mPresenter.loadResult(requestEntity)
        if (showPortfolio) {
            // Portfolio mode needs a non-null screener here, or the !! throws.
            mPresenter.setStockCodes(screener!!.stockCodeList)
        }
    }

    override fun getLayoutId(): Int {
        return 2131492918
    }

    override fun beforeInit() {
        super.beforeInit()
        setCancelable(true)
    }

    override fun createPresenter(): ScreenerResultPresenter? {
        return ScreenerResultPresenter()
    }

    public override fun readIntent() {
        super.readIntent()
        // Reads the screener and flags. A missing or empty "rightText" falls back to a string
        // resource, so the save button always has text.
        screener = intent.getSerializableExtra("screener") as NewScreener?
        showEdit = intent.getBooleanExtra("showEdit", false)
        showPortfolio = intent.getBooleanExtra("showPortfolio", false)
        editIndex = intent.getIntExtra("editIndex", -1)
        rightText = intent.getStringExtra("rightText")
        from = intent.getStringExtra("from")
        if (TextUtils.isEmpty(rightText)) {
            rightText = HexinApplication.getInstance().getText(2131689869).toString()
        }
        PortfolioModel.getInstance()
            .setCurrentCodesByCode(if (screener != null) screener!!.stockCodeList else null)
        // Fills requestEntity here, so afterInit sends the presenter parameters derived from this
        // screener.
        fillRequestParams()
    }

    private fun setupResultHeader() {
        // equals on a null String is false, so a missing "from" falls into the else branch.
        if (from.equals("shared")) {
            val filterStr = if (screener != null) screener!!.filterStr else null
            val layout = findViewById<RelativeLayout>(R.id.result_container_rlayout)
            layout.visibility = View.VISIBLE
            val tv = findViewById<AppCompatTextView>(R.id.result_tv)
            tv.text = filterStr
        } else {
            // Outside the shared path, with showEdit false, the filter summary is hidden and the
            // more button never gets its listener.
            if (!showEdit) {
                val layout = findViewById<RelativeLayout>(R.id.result_container_rlayout)
                layout.visibility = View.GONE
                return
            }
        }
        // In the shared case this recomputes the same text, so an empty filter string hides the
        // container that was just shown.
        val filterStr = if (screener != null) screener!!.filterStr else null
        if (filterStr != null && filterStr.isNotEmpty()) {
            val layout = findViewById<RelativeLayout>(R.id.result_container_rlayout)
            layout.visibility = View.VISIBLE
            val tv = findViewById<AppCompatTextView>(R.id.result_tv)
            tv.text = filterStr
        } else {
            val layout = findViewById<RelativeLayout>(R.id.result_container_rlayout)
            layout.visibility = View.GONE
        }
        val iv = findViewById<ImageView>(R.id.result_more_iv)
        iv.setOnClickListener(MoreClickListener(this))
    }

    fun setSaveText(text: String?) {
        val tv = findViewById<TextView>(R.id.tvSaveScreener)
        // A null text clears the label instead of leaving the old one.
        tv.text = text ?: ""
    }

    override fun addFooter() {
        // The footer is added only when footerLayoutCount is 0. A null adapter counts as 0, but then the
        // safe call skips addFooterView.
        if ((getListAdapter()?.footerLayoutCount ?: 0) == 0) {
            val footerView = LayoutInflater.from(context).inflate(2131493066, null, false)
            getListAdapter()?.addFooterView(footerView)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.LlPrice -> onSortHeaderClick(1)
            R.id.LlChg -> onSortHeaderClick(2)
            R.id.LlVolume -> onSortHeaderClick(3)
        }
    }

    private fun onSortHeaderClick(headerId: Int) {
        Analytics.onEvent(
            context,
            "click_screener_results_sort",
            "搜索结果页点击排序"
        )
        // A header clicked again is changed only in order status; a different header resets every
        // icon and starts at status 2.
        if (requestEntity.headerId == headerId) {
            requestEntity.headerId = headerId
            // Clicking the same header cycles the order status 2 -> 3 -> 4 -> 2
            when (requestEntity.orderStatus) {
                2 -> {
                    requestEntity.orderStatus = 3
                    sortIconViews[headerId]?.setImageResource(2131230846)
                }
                3 -> {
                    requestEntity.orderStatus = 4
                    sortIconViews[headerId]?.setImageResource(2131230845)
                }
                4 -> {
                    requestEntity.orderStatus = 2
                    sortIconViews[headerId]?.setImageResource(2131230844)
                }
            }
        } else {
            resetSortIcons()
            requestEntity.headerId = headerId
            requestEntity.orderStatus = 2
            sortIconViews[headerId]?.setImageResource(2131230844)
        }
        // After a flat result the server re-sorts using isSort; otherwise the cached stockItems is
        // sorted in place by sortAndRefresh.
        if (hasResult) {
            mPresenter.loadResult(requestEntity, isSort = true)
        } else {
            sortAndRefresh(1)
        }
    }

    private fun resetSortIcons() {
        for (entry in sortIconViews.entries) {
            entry.value.setImageResource(2131230845)
        }
    }

    /**
     * The orderType argument does not affect sorting; only requestEntity.orderStatus selects the
     * comparator.
     */
    private fun sortAndRefresh(orderType: Int) {
        var sorted = stockItems
        // Status 3 sorts descending and status 2 sorts ascending. Status 4 and any other status
        // use SortDefault. Only status 4 rebuilds the list first, so the other branches sort
        // whatever order stockItems already has.
        when {
            requestEntity.orderStatus == 4 -> {
                // Rebuild from the original groups before sorting
                buildStockItems(stockGroups)
                sorted = stockItems
                // Lists of 0 or 1 items are not sorted but still get numbered below.
                if (sorted.size > 1) {
                    sorted.sortWith(SortDefault(this))
                }
            }
            requestEntity.orderStatus == 2 -> {
                if (sorted.size > 1) {
                    sorted.sortWith(SortAscending(this))
                }
            }
            requestEntity.orderStatus == 3 -> {
                if (sorted.size > 1) {
                    sorted.sortWith(SortDescending(this))
                }
            }
            else -> {
                if (sorted.size > 1) {
                    sorted.sortWith(SortDefault(this))
                }
            }
        }
        // Numbering follows the sorted position, starting at 1. For three stocks the orders become
        // "1", "2" and "3", and choseOrderId later reads them back as 1.0, 2.0 and 3.0.
        var index = 0
        for (stock in sorted) {
            index += 1
            stock.order = index.toString()
        }
        if (resultAdapter != null) {
            // Both stockItems and the adapter refer to the same sorted list after this.
            resultAdapter!!.setNewData(sorted)
            resultAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Picks the value for the active header: 1 gives price, 2 change, 3 volume. Any other id, or a
     * null entity, parses order, which throws if order holds non-numeric text.
     */
    fun choseOrderId(entity: ScreenerResultModel.RequestEntity?, stock: ScreenerStock): Double? {
        return when (entity?.headerId) {
            1 -> stock.price
            2 -> stock.change
            3 -> stock.volume
            else -> stock.order?.toDouble()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics.onEvent(
            context,
            "result.cancel",
            "搜索结果页_返回"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rating dialog is considered only when the intent asks for it.
        if (intent.getBooleanExtra("needCheckRate", false)) {
            showRateDialog()
        }
    }

    private fun showRateDialog() {
        val spUtil = SharedPreferenceUtils.getInstance()
        // The stored rate status decides, through shouldShowRateTip, whether the dialog appears;
        // the left listener also receives this status.
        val isFirstBuild: Int = spUtil.getRateStatus(this)
        val showTipDialog = shouldShowRateTip(isFirstBuild)
        if (showTipDialog) {
            val builder = CommonTipsDialog.Builder(supportFragmentManager)
            // The dialog can only be closed through one of its two buttons.
            builder.setCancelable(false)
            builder.setTitle(getString(2131689859))
            builder.setLeftButton(
                getString(2131689783),
                RateTipsLeftListener(this, spUtil, isFirstBuild)
            )
            builder.setRightButton(
                getString(2131689920),
                RateTipsRightListener(this, spUtil)
            )
            builder.build().show()
        }
    }

    // Status 0: ask one day after the first recorded time; status 2: ask again after three days
    private fun shouldShowRateTip(status: Int): Boolean {
        // Status 1, and any status other than 0 or 2, never shows the tip.
        var result = false
        when (status) {
            0 -> {
                val buildTime = SharedPreferenceUtils.getInstance().getFirstBuildTime(this)
                // The first call with status 0 only records the current time and returns false. A
                // later call shows the tip once more than 86,400,000 ms have passed.
                if (buildTime == 0L) {
                    SharedPreferenceUtils.getInstance().setFirstBuildTime(this, System.currentTimeMillis())
                } else if (System.currentTimeMillis() - buildTime > 24 * 60 * 60 * 1000) {
                    result = true
                }
            }
            1 -> {}
            2 -> {
                val buildTime = SharedPreferenceUtils.getInstance().getFirstBuildTime(this)
                // 72 * 60 * 60 * 1000 is 259,200,000 ms, well within Int range. Status 2 uses the
                // same stored time, without recording it when missing.
                if (System.currentTimeMillis() - buildTime > 72 * 60 * 60 * 1000) {
                    result = true
                }
            }
        }
        return result
    }

    override fun onPortfolioLoaded(bean: PortfolioBean) {
        // Portfolio data is ignored unless portfolio mode was requested in the intent.
        if (!showPortfolio) {
            return
        }

        GlobalEventBus.post(PortfolioEventTask(this, bean))
    }

    fun collectFilterLabels(): List<String> {
        val labels = ArrayList<String>()
        // Each chosen filter becomes "title:sub"; for example, title "PE" with chosen sub "10-20"
        // gives "PE:10-20". A null screener or list yields an empty list.
        val filterList = if (screener != null) screener!!.getmFilterList() else null
        if (filterList != null) {
            for (filter in filterList) {
                if (filter.isChose) {
                    labels.add(filter.title + ":" + filter.getmChoseSub())
                }
            }
        }
        return labels
    }

    fun fillRequestParams() {
        requestEntity.requestParam = screener?.requestUrlParamStr ?: ""
        // Map the screener type to the result type of the request
        requestEntity.resultType = if (screener != null && screener!!.type == 2) {
            2
        } else if (screener != null && screener!!.type == 4) {
            3
        } else if (screener != null && screener!!.type == 6) {
            4
        } else if (screener != null && screener!!.type == 7) {
            5
        } else if (screener != null && screener!!.type == 8) {
            6
        } else {
            1
        }
        requestEntity.stockCodeList = if (screener != null) screener!!.stockCodeList else null
        // For result types 4 and 5 (screener types 6 and 7) the request uses relativeUrl instead
        // of the parameter string. For example, type 7 becomes result type 5 and sends
        // relativeUrl.
        if (requestEntity.resultType == 4 || requestEntity.resultType == 5) {
            requestEntity.requestParam = screener?.relativeUrl ?: ""
        }
    }

    fun updateAddListColor() {
        // The add-list text uses a highlight colour when any selected entry is true, and the other
        // colour when the adapter or map is null or nothing is selected.
        if (resultAdapter != null) {
            val map = resultAdapter!!.selectedItems
            if (map != null) {
                val values = map.values
                if (values != null && values.contains(true)) {
                    findViewById<TextView>(R.id.tvAddList).setTextColor(resources.getColor(2131102108))
                    return
                }
            }
        }
        findViewById<TextView>(R.id.tvAddList).setTextColor(resources.getColor(2131100851))
    }

    private fun buildStockItems(groups: LinkedHashMap<String, List<Stock>>?) {
        val items = mutableListOf<ScreenerStock>()
        if (groups != null) {
            val stockList = mutableListOf<Stock>()
            // The groups are concatenated in the LinkedHashMap's insertion order, which is the
            // order status 4 restores.
            for (key in groups.keys) {
                val group = groups[key]
                if (group != null) {
                    stockList.addAll(group)
                }
            }
            for (index in stockList.indices) {
                val stockItem = stockList[index]
                val id: String = stockItem.id.toString()
                val code = stockItem.stockCode
                // Both code and name are set from stockCode.
                val name = stockItem.stockCode
                // Price, change and volume are read from the stock's value map under keys 10,
                // 199112 and 13. A missing key yields null.
                val price: Double? = stockItem.value[10]
                val change: Double? = stockItem.value[199112]
                val volume: Double? = stockItem.value[13]
                items.add(ScreenerStock(id, code, name, price, change, volume, null))
            }
        }
        // This replaces stockItems with a new list, so it no longer refers to any list passed to
        // showStockList. The presenter receives the new count.
        stockItems = items
        mPresenter.setSize(stockItems.size)
    }
}
