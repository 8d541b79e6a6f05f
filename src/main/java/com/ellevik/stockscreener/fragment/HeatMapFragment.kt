/*
 * Shows a market heat map page with three index quotes at the top and a grid of sector or ETF
 * tiles whose names, change values and background colors come from HeatMapPresenter. initView
 * binds every tile into mItemViews, keyed by its data name, builds the period bottom sheet and
 * wires pull-to-refresh. initData must run before any request because it creates mCurRequestEntity
 * from the first period value. Tab changes, period picks and refreshes all change that one request
 * entity and pass it to the presenter, whose results reach onDataReceived and are matched to tiles
 * by key. Index quotes arrive through the event bus, are routed by stock code and merged into a
 * cached Stock per index before display; tapping a tile opens ScreenerResultActivity with that
 * tile's stock list.
 */
package com.ellevik.stockscreener.fragment

import app.common.core.util.DecimalFormats
import app.core.common.util.stat.Analytics
import com.alrivia.business.common.utils.ClickUtils
import unnamed.Logger
import com.ellevik.stockscreener.util.NumberUtils
import lib.screener.core.widget.tab.TabSelector
import lib.screener.core.widget.tab.ViewContract
import app.screener.core.event.SessionConnectivityEvent
import lib.screener.core.listener.FullSp500LayoutRunnable
import lib.screener.core.listener.EtfLayoutRunnable
import lib.screener.core.listener.ItemClickListener
import lib.screener.core.listener.PeriodItemClickListener
import lib.screener.core.listener.PullRefreshListener
import lib.screener.core.listener.RefreshClickListener
import lib.screener.core.listener.SwitchClickListener
import lib.screener.core.listener.TabClickListener
import lib.screener.core.mvp.contract.HeatMapView
import lib.screener.core.mvp.presenter.HeatMapPresenter
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ellevik.stockscreener.R
import com.ellevik.stockscreener.activity.ScreenerResultActivity
import com.ellevik.stockscreener.entity.HeatMapItemBean
import com.ellevik.stockscreener.entity.IndexStock
import com.ellevik.stockscreener.entity.Stock
import com.ellevik.stockscreener.entity.screener.NewScreener
import com.ellevik.stockscreener.fragment.base.BaseFragment
import com.ellevik.stockscreener.mvp.model.HeatMapModel
import com.ellevik.stockscreener.ums.common.SharedPreferenceUtils
import com.handmark.pulltorefresh.library.PullToRefreshScrollView
import kotlinx.android.synthetic.main.fragment_heatmap.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmStatic

class HeatMapFragment : BaseFragment<HeatMapPresenter>(), ViewContract, HeatMapView, View.OnClickListener {

    private lateinit var mPullToRefreshScrollView: PullToRefreshScrollView
    private lateinit var mIvRefresh: ImageView
    private lateinit var mTvSpyPri: TextView
    private lateinit var mTvSpyChg: TextView
    private lateinit var mTvQqqPri: TextView
    private lateinit var mTvQqqChg: TextView
    private lateinit var mTvDiaPri: TextView
    private lateinit var mTvDiaChg: TextView

    /**
     * Resolved on first use and then cached by lazy, so if the fragment has no context at that
     * moment the color is 0 for the rest of the fragment's life.
     */
    private val mColorPriceUp by lazy { context?.resources?.getColor(R.color.green_yellow) ?: 0 }
    private val mColorPriceDown by lazy { context?.resources?.getColor(R.color.turquoise) ?: 0 }
    private val mColorPriceKeep by lazy { context?.resources?.getColor(R.color.yellow) ?: 0 }

    /**
     * The period arrays are read by shared position: entry i of mPeriodParam is the value sent in
     * requests and entry i of mPeriodString is the label shown. mPeriodStringNeedPercent holds
     * request values whose change is shown with a percent sign. Each is null if first read without
     * a context.
     */
    private val mPeriodParam by lazy { context?.resources?.getStringArray(R.array.heatmap_period) }
    private val mPeriodString by lazy { context?.resources?.getStringArray(R.array.heatmap_period_string) }
    private val mPeriodStringNeedPercent by lazy { context?.resources?.getStringArray(R.array.heatmap_period_string_need_percent) }

    /**
     * Set only after a successful basic-data response; while it is false, a reconnect event asks
     * the presenter for basic data again.
     */
    private var mDataLoaded = false

    /**
     * Created in initData. Every tile request reuses and changes this one object, so its period
     * and type carry over between tab and period changes.
     */
    private lateinit var mCurRequestEntity: HeatMapModel.RequestEntity

    /**
     * Cached quote per index. The first update is stored as it is, and later updates only
     * overwrite fields that arrive non-null and non-zero.
     */
    private var mSpyStock: Stock? = null
    private var mQqqStock: Stock? = null
    private var mDiaStock: Stock? = null
    /**
     * The price held before the latest price change; the update handlers write it.
     */
    private var spyBasePrice: Double = 0.0
    private var qqqBasePrice: Double = 0.0
    private var diaBasePrice: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.fragment_heatmap
    }

    override fun initView(view: View) {
        val tabArray = arrayOf(
            view.findViewById<TextView>(R.id.tvSP500),
            view.findViewById<TextView>(R.id.tvFull),
            view.findViewById<TextView>(R.id.tvETF)
        )
        // The tab order sets the index passed to onSegmentSelected: index 0 is the default "sec"
        // request, 1 is "sec_all" and 2 is "etf".
        TabSelector(tabArray, this).setup()


        view.findViewById<LinearLayout>(R.id.llFilter).setOnClickListener(this)
        // Must run before any data arrives, since onDataReceived only fills tiles that are already
        // in mItemViews.
        bindItemViews(view)
        // Builds the dialog with the full period list; the ETF tab later rebuilds it with a
        // shorter range.
        initPeriodDialog()
        mPullToRefreshScrollView = view.findViewById(R.id.heatmap_scrollview)
        mPullToRefreshScrollView.setScrollingWhileRefreshingEnabled(true)
        mPullToRefreshScrollView.setShowViewWhileRefreshing(true)
        mPullToRefreshScrollView.setOnRefreshListener(PullRefreshListener(this))
        mIvRefresh = view.findViewById(R.id.iv_refresh)
        mIvRefresh.setOnClickListener(RefreshClickListener(this))

        mTvDiaChg = view.findViewById(R.id.tv_dia_change)
        mTvDiaPri = view.findViewById(R.id.tv_dia_price)
        mTvQqqChg = view.findViewById(R.id.tv_qqq_change)
        mTvQqqPri = view.findViewById(R.id.tv_qqq_price)
        mTvSpyPri = view.findViewById(R.id.tv_spy_price)
        mTvSpyChg = view.findViewById(R.id.tv_spy_change)

        view.findViewById<View>(R.id.llSpy).setOnClickListener(TabClickListener(this))

        view.findViewById<View>(R.id.llQqq).setOnClickListener(ItemClickListener(this))

        view.findViewById<View>(R.id.llDia).setOnClickListener(SwitchClickListener(this))

        layoutFullSp500 = view.findViewById(R.id.layoutFullSp500)
        layoutETF = view.findViewById(R.id.layoutETF)
        // post queues each runnable on the UI thread to run after initView returns, not during it.
        layoutFullSp500.post(FullSp500LayoutRunnable(this))
        layoutETF.post(EtfLayoutRunnable(this))
    }


    /** The views are wired in initView. */
    override fun initListener() {
    }

    /** The page registers on the event bus in registerEventBus. */
    override fun initObservers() {
    }

    override fun createPresenter(): HeatMapPresenter {
        return HeatMapPresenter()
    }

    /**
     * mPeriodParam!! throws if the array could not be read. The first period and the "sec" type
     * match the default tab, index 0.
     */
    override fun initData() {
        super.initData()
        setLazyLoad(true)
        mCurRequestEntity = HeatMapModel.RequestEntity(mPeriodParam!![0], "sec")
    }

    /**
     * Starts the presenter before the basic-data request. Nothing is sent if no presenter exists.
     */
    override fun startPresenter() {
        mPresenter?.let { heatMapPresenter ->
            heatMapPresenter.start()
            mPresenter.requestBasicData()
        }
    }


    /**
     * Keeps the map for later tile clicks, then redraws only tiles whose key is present; tiles
     * with no entry keep their previous contents. For example, a map holding only "Technology"
     * redraws that one tile.
     */
    override fun onDataReceived(dataMap: Map<String, HeatMapItemBean>) {
        mDataMap = dataMap
        mItemViews.forEach {
            if (dataMap.containsKey(it.key)) {
                bindItemView(dataMap[it.key]!!, it.value)
            }
        }
    }

    /**
     * On failure, basic data is requested again at once; the infoBeans payload is not read here.
     */
    override fun onBasicDataReceived(infoBeans: HashMap<String, MutableList<Stock>>?, isSuccessed: Boolean) {
        Logger.d(TAG, "onBasicDataReceived  isSuccessed->" + isSuccessed)
        if (!isSuccessed) {
            mPresenter.requestBasicData()
        } else {
            mDataLoaded = true
        }
    }


    /**
     * Example: the first quote with price 400 is cached and the base becomes 400. A later quote
     * with price 401 and change 0.25 sets the base to the cached 400, then stores 401 and 0.25. A
     * following quote with price 0 leaves 401 in place. The first Stock object itself is kept and
     * changed in place.
     */
    override fun onSpyUpdate(stock: Stock) {
        if (mSpyStock == null) {
            mSpyStock = stock
            spyBasePrice = stock.value[10] ?: 0.0
        } else {
            val newPrice = stock.value[10]
            val changePercent = stock.value[199112]
            if (newPrice != null && newPrice != 0.0) {
                spyBasePrice = mSpyStock!!.value!![10] ?: 0.0
                mSpyStock!!.value.put(10, newPrice)
            }
            if (changePercent != null && changePercent != 0.0) {
                mSpyStock!!.value.put(199112, changePercent)
            }
        }
        bindIndexPrice(mTvSpyPri, mTvSpyChg, mSpyStock!!)
    }

    /**
     * Same merge as onSpyUpdate, applied to the QQQ cache and views.
     */
    override fun onQqqUpdate(stock: Stock) {
        if (mQqqStock == null) {
            mQqqStock = stock
            qqqBasePrice = stock.value[10] ?: 0.0
        } else {
            val newPrice = stock.value[10]
            val changePercent = stock.value[199112]
            if (newPrice != null && newPrice != 0.0) {
                qqqBasePrice = mQqqStock!!.value!![10] ?: 0.0
                mQqqStock!!.value.put(10, newPrice)
            }
            if (changePercent != null && changePercent != 0.0) {
                mQqqStock!!.value.put(199112, changePercent)
            }
        }
        bindIndexPrice(mTvQqqPri, mTvQqqChg, mQqqStock!!)
    }

    /**
     * Same merge as onSpyUpdate, applied to the DIA cache and views.
     */
    override fun onDiaUpdate(stock: Stock) {
        if (mDiaStock == null) {
            mDiaStock = stock
            diaBasePrice = stock.value[10] ?: 0.0
        } else {
            val newPrice = stock.value[10]
            val changePercent = stock.value[199112]
            if (newPrice != null && newPrice != 0.0) {
                diaBasePrice = mDiaStock!!.value!![10] ?: 0.0
                mDiaStock!!.value.put(10, newPrice)
            }
            if (changePercent != null && changePercent != 0.0) {
                mDiaStock!!.value.put(199112, changePercent)
            }
        }
        bindIndexPrice(mTvDiaPri, mTvDiaChg, mDiaStock!!)
    }

    /**
     * 绑定index的行情数据
     * @param priceView
     * @param percentView
     * @param data
     */
    fun bindIndexPrice(priceView: TextView, percentView: TextView, data: Stock) {
        // A Stock without a value map leaves both views unchanged.
        if (data.value == null) {
            return
        }
        // 10: 最新价, 199112: 涨跌幅
        val changePrice = data.value[199112] ?: 0.0
        // The sign of the change picks one color for both texts. For example, 0.5 uses the up
        // color, -0.5 the down color, and 0 or a missing value the keep color.
        val color =
            if (changePrice > 0) mColorPriceUp else if (changePrice < 0) mColorPriceDown else mColorPriceKeep
        priceView.setTextColor(color)
        percentView.setTextColor(color)

        // The value under key 10 is shown as the price and the value under key 199112 as the
        // change.
        priceView.text = formatPrice(data.value[10] ?: 0.0)
        percentView.text = formatChangePercent(changePrice)
    }

    /**
     * 格式化价格展示数据
     * @param price
     * @return
     */
    fun formatPrice(price: Double): String {
        // Any price below 1e-6, including the 0.0 used for a missing price, shows as "--".
        return if (price < 1e-6) "--" else NumberUtils.formatPriceForPositive(price)
    }

    /**
     * 格式化涨幅
     * @param percent
     * @return
     */
    fun formatChangePercent(percent: Double): String {
        // Only an exact 0.0 shows "--"; any other value is formatted with CHANGE_PERCENT_FORMAT
        // and followed by "%".
        return if (percent == 0.0) "--" else DecimalFormats.CHANGE_PERCENT_FORMAT.format(percent) + "%"
    }

    /**
     * Runs on the main thread because the handlers write to views. Each matching event converts
     * the IndexStock anew, and codes other than SPY, QQQ and DIA are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveIndexHangqing(stock: IndexStock) {
        Logger.d("onReceiveIndexHangqing", "stock->" + stock.stockCode)
        val stockCode = stock.stockCode
        if ("SPY" == stockCode) {
            onSpyUpdate(IndexStock.convertToStock(stock))
        } else if ("QQQ" == stockCode) {
            onQqqUpdate(IndexStock.convertToStock(stock))
        } else if ("DIA" == stockCode) {
            onDiaUpdate(IndexStock.convertToStock(stock))
        }
    }


    override fun onResume() {
        super.onResume()
        SharedPreferenceUtils.getInstance().getLastRobinPeriod(activity)
        Logger.d(TAG, "onResume")
    }

    /**
     * Basic data is requested again on reconnect only while mDataLoaded is false; reconnects after
     * a success do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionConnectivityChange(connectivityEvent: SessionConnectivityEvent) {
        if (connectivityEvent.isConnected && !mDataLoaded) {
            mPresenter.requestBasicData()
        }
    }

    /**
     * The isRegistered check stops a second call from registering twice, which EventBus rejects
     * with an exception.
     */
    override fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()
                .register(this)
        }
    }


    /**
     * Unregisters only in onDestroy, so events keep arriving while the fragment is stopped but not
     * yet destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault()
                .unregister(this)
        }
    }

    /**
     * Skipped when the period array could not be read. This call passes false, unlike the
     * one-argument calls used for tab and period changes.
     */
    override fun loadData() {
        if (mPeriodParam != null) {
            mPresenter.requestData(mCurRequestEntity, false)
        }
    }

    /**
     * Puts the refresh icon back to its normal image and ends the pull indicator.
     */
    override fun onRefreshComplete() {
        mIvRefresh.setImageResource(R.drawable.c_btn1_16_normal)
        mPullToRefreshScrollView.onRefreshComplete()
    }


    private var mDataMap: Map<String, HeatMapItemBean>? = null
    /**
     * Compared with the new index to ignore taps on the tab that is already selected.
     */
    private var mSelectedSegment = 0 //0表示默认选中的SP500
    /**
     * Reselecting the current tab returns early, so it sends no request and no analytics. Each
     * branch rebuilds the period dialog for its tab before the type is set and the request is
     * sent.
     */
    override fun onSegmentSelected(index: Int) {

        if (mSelectedSegment == index) {
            return
        }

        Analytics.onEvent(context, "heatmap.itemclick", "HeatMap item点击")
        var requestType = "sec"
        when (index) {
            2 -> {
                requestType = "etf"
                // The ETF tab offers only the first eight periods, positions 0 to 7.
                initPeriodDialog(0..7)

                val indexOf = mPeriodParam?.indexOf(mCurRequestEntity.period) ?: 0
                // A current period after index 7 is reset to the first period. A period that
                // is not found gives -1 and is kept.
                if (indexOf > 7) {
                    refreshPeriodSelector()
                }
                layoutFullSp500.visibility = View.GONE
                layoutETF.visibility = View.VISIBLE
            }
            1 -> {
                requestType = "sec_all"
                initPeriodDialog()
                populatePeriodList()
                layoutFullSp500.visibility = View.VISIBLE
                layoutETF.visibility = View.GONE
            }
            else -> {
                requestType = "sec"
                initPeriodDialog()
                populatePeriodList()
                layoutFullSp500.visibility = View.VISIBLE
                layoutETF.visibility = View.GONE
            }
        }
        // The period is kept from the previous tab unless the ETF branch reset it.
        mCurRequestEntity.type = requestType
        mPresenter.requestData(mCurRequestEntity)
        // Updated only after the request is sent, so the early-return check compares against this
        // tab next time.
        mSelectedSegment = index

        val map = mutableMapOf("title" to requestType)
        Analytics.onEvent(context, "heatmap.segment", map)

    }

    /**
     * Sector and ETF tiles share one map and one click handler; onClick tells them apart by
     * looking the view up in mItemViews.
     */
    fun bindItemViews(view: View) {
        bindSectorViews(view)
        bindEtfViews(view)
        mItemViews.forEach { it.value.setOnClickListener(this) }
    }


    /**
     * The filter row opens the period sheet and collapses it if it was left expanded. Every other
     * view routed here is treated as a tile.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llFilter -> {
                this.mPeriodDialog?.show()
                mBehavior?.apply {
                    if (state == BottomSheetBehavior.STATE_EXPANDED) {
                        collapseBottomSheet()
                    }
                }
            }
            else -> {
                if (ClickUtils.isFastClick(view)) {
                    return
                }
                Analytics.onEvent(context, "heatmap.itemclick", "HeatMap item点击")
                val screener = NewScreener()
                screener.type = 4
                // stockCodeList is null when no data has arrived yet or the tile's name has no
                // entry; findItemName gives "" for a view that is not a tile.
                screener.stockCodeList = mDataMap?.get(findItemName(v!!))?.stockList
                screener.name = findItemName(v!!)
                val intent = Intent(context, ScreenerResultActivity::class.java)
                intent.putExtra("screener", screener)
                intent.putExtra("showPortfolio", true)
                startActivity(intent)
            }
        }

    }

    /**
     * bind与ETF相关的view
     * @param view
     */
    fun bindEtfViews(view: View) {
        // These keys must equal the keys the presenter sends to onDataReceived; a tile whose key
        // never arrives keeps its layout defaults.
        mItemViews["US Index"] = view.findViewById(R.id.itemIndex)//指数
        mItemViews["US Leverage"] = view.findViewById(R.id.itemLeverage)//杠杆类
        mItemViews["US Inverse"] = view.findViewById(R.id.itemInverse)//反向类
        mItemViews["US Dividend"] = view.findViewById(R.id.itemDividend)//股息
        mItemViews["US Sector Financials"] =
            view.findViewById(R.id.itemFinancials)//金融业板块
        mItemViews["Fixed Income U.S. Government"] =
            view.findViewById(R.id.itemFixedGovernment)//固定收益类
        mItemViews["Fixed Income Corporate"] = view.findViewById(R.id.itemCorporate)//企业
        mItemViews["US Sector Real Estate"] = view.findViewById(R.id.itemETFRealEstate)//房地产板块
        mItemViews["US Sector Technology"] = view.findViewById(R.id.itemETFTechnology)//技术业板块
        mItemViews["US Sector Health Care"] =
            view.findViewById(R.id.itemETFHealthCare)//医疗保健板块
        mItemViews["US Large Cap"] = view.findViewById(R.id.itemLargeCap)//大盘股
        mItemViews["International China"] = view.findViewById(R.id.itemChina)//中国
        mItemViews["International Europe"] = view.findViewById(R.id.itemEurope)//欧洲
        mItemViews["US Mid Cap"] = view.findViewById(R.id.itemMidCap)//中型股
        mItemViews["US Small Cap"] = view.findViewById(R.id.itemSmallCap)//小型股
        mItemViews["Commodity Energy"] = view.findViewById(R.id.itemEnergy)//能源
        mItemViews["Commodity Inverse"] = view.findViewById(R.id.itemCommodityInverse)//逆向
        mItemViews["US Volatility"] = view.findViewById(R.id.itemUSVolatility)//波动
        mItemViews["Commodity Gold"] = view.findViewById(R.id.itemGold)//黄金
        mItemViews["Commodity Crude Oil"] = view.findViewById(R.id.itemOil)//原油

    }

    /**
     * bind与板块相关的view
     * @param view
     */
    fun bindSectorViews(view: View) {
        // Sector keys follow the same rule as the ETF keys: they must match the keys in the
        // presenter's data map.
        mItemViews["Basic Materials"] =
            view.findViewById(R.id.itemBasicMaterials)//Basic Materials
        mItemViews["Real Estate"] = view.findViewById(R.id.itemRealEstate)
        mItemViews["Healthcare"] = view.findViewById(R.id.itemHealthCare)
        mItemViews["Industrials"] = view.findViewById(R.id.itemIndustrials)
        mItemViews["Utilities"] = view.findViewById(R.id.itemUtilities)
        mItemViews["Financial"] = view.findViewById(R.id.itemFinancial)
        mItemViews["Technology"] = view.findViewById(R.id.itemTechnology)
        mItemViews["Communication Services"] = view.findViewById(R.id.itemServices)
    }

    private var mBehavior: BottomSheetBehavior<View>? = null

    /**
     * Also scrolls the period list back to its first entry, so the sheet reopens at the top.
     */
    fun collapseBottomSheet() {
        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        mPeriodRecyclerView?.scrollToPosition(0)
    }

    /**
     * 绑定View的数据
     * @param dataBean
     * @param itemView
     */
    fun bindItemView(dataBean: HeatMapItemBean, itemView: View?) {
        // The full name is measured at the title's text size. If it is wider than the tile, it is
        // split on spaces and the first two words go on two lines, for example "Communication
        // Services" becomes "Communication" and "Services". A single word that is too wide leaves
        // the old text. Before layout the tile width is 0, so any non-empty name splits.
        val tvName1: TextView? = itemView?.findViewById(R.id.tvName1)
        val tvName2: TextView? = itemView?.findViewById(R.id.tvName2)
        mPaint.textSize = tvName1?.textSize ?: 0f
        val contentLen: Float = mPaint.measureText(dataBean.name)
        if (contentLen > itemView?.width ?: 0) {
            val nameList = dataBean.name.split(" ")
            if (nameList.size >= 2) {
                tvName1?.text = nameList[0]
                tvName2?.visibility = View.VISIBLE
                tvName2?.text = nameList[1]
            }
        } else {
            tvName1?.text = dataBean.name
            tvName2?.visibility = View.GONE
        }
        // needPer is true only when the current period value is in the percent list. In that case
        // a positive change gets "+" and a trailing "%": a change of 1.234 gives "+1.23%", and
        // without needPer it gives "1.23".
        val needPer = mPeriodStringNeedPercent?.contains(mCurRequestEntity.period)
        val prefix = if (dataBean.change ?: 0.0 > 0 && needPer == true) "+" else ""
        val suffix: String = if (needPer == true) "%" else ""
        val change = String.format("%.2f", dataBean.change)
        itemView?.findViewById<TextView>(R.id.tvChangePercentage)?.text = prefix + change + suffix
        // The bean's color value is used as a drawable resource id for the tile background.
        itemView?.setBackgroundResource(dataBean.color)
    }

    /**
     * LinkedHashMap keeps insertion order, sectors first and then ETFs, and onDataReceived walks
     * the tiles in that order.
     */
    private val mItemViews: MutableMap<String, View> = LinkedHashMap()
    /**
     * One Paint is reused only for measuring tile names in bindItemView.
     */
    private val mPaint = Paint()

    /**
     * 查找View对应的Item名称
     *
     * @param view Item对应的View
     * @return 未找到时返回空字符串
     */
    fun findItemName(view: View): String {
        // Scans every entry and keeps the last key whose view matches; the result stays "" when
        // the view is not a tile.
        var targetKey = ""
        mItemViews.keys.forEach {
            if (mItemViews[it] == view) {
                targetKey = it
            }
        }
        return targetKey
    }

    //周期选择弹窗
    private var mPeriodDialog: BottomSheetDialog? = null

    /**
     * Each call builds a new dialog, adapter and list and replaces the old ones, so mBehavior and
     * mPeriodRecyclerView always refer to the latest dialog. context!! throws if the fragment is
     * detached.
     */
    fun initPeriodDialog(range: IntRange? = null) {
        mPeriodDialog = BottomSheetDialog(context!!)
        val periodRecyclerView = RecyclerView(context!!)
        mPeriodAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_percent_spinner
        ) {
            override fun convert(helper: BaseViewHolder, item: String) {
                helper.getView<TextView>(R.id.item_period_spinner).text = item
            }
        }
        mPeriodAdapter?.setOnItemClickListener(PeriodItemClickListener(this))
        populatePeriodList(range)
        periodRecyclerView.layoutManager = LinearLayoutManager(periodRecyclerView.context)
        periodRecyclerView.adapter = mPeriodAdapter
        mPeriodRecyclerView = periodRecyclerView
        mPeriodDialog?.setContentView(periodRecyclerView)
        // design_bottom_sheet is the Material container that BottomSheetDialog puts the content
        // in; it is looked up after setContentView so that it already holds the list.
        mBehavior = BottomSheetBehavior.from(mPeriodDialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
    }

    private var mPeriodAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    private var mPeriodRecyclerView: RecyclerView? = null

    /**
     * With a range, only those label positions are listed, for example 0..7 keeps the first eight,
     * and slice throws if the array is shorter. Without a range, all labels are listed. Both cases
     * start at position 0, so a list position is also an index into mPeriodParam.
     */
    fun populatePeriodList(range: IntRange? = null) {
        val data = ArrayList<String>()
        if (range != null) {
            mPeriodString?.slice(range)?.let {
                for (item in it) {
                    data.add(item)
                }
            }
        } else {
            mPeriodString?.let {
                for (i in it) {
                    data.add(i)
                }
            }
        }
        mPeriodAdapter?.setList(data)
    }

    /**
     * Resets both the request period and the shown label to entry 0 without sending a request; the
     * caller sends it afterwards.
     */
    fun refreshPeriodSelector() {
        val period = mPeriodParam?.get(0) ?: ""
        mCurRequestEntity.period = period

        tvSelector.text = mPeriodString?.get(0) ?: ""
    }

    /**
     * index is a list position used directly in both arrays. A request goes out only when the
     * value array exists, and analytics receives "d1" when no period was picked up.
     */
    fun applyPeriod(index: Int) {
        var period = ""
        mPeriodParam?.let {
            period = it[index]
            mCurRequestEntity.period = period
            mPresenter.requestData(mCurRequestEntity)
        }
        mPeriodString?.let {
            tvSelector.text = it[index]
        }
        period = if (period.isEmpty()) "d1" else period
        val map = mutableMapOf("title" to period)
        Analytics.onEvent(context, "heatmap.performance", map)
        mPeriodDialog?.dismiss()
    }

    /**
     * The ETF tab shows layoutETF and hides layoutFullSp500; the other two tabs do the reverse.
     */
    lateinit var layoutETF: View
    lateinit var layoutFullSp500: View

    private val TAG = "HeatMapFragment"

    companion object {
        @JvmStatic
        fun newInstance() = HeatMapFragment()
    }
}
