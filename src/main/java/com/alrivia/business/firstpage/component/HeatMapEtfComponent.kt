/*
 * Shows the ETF tab of the heat map: a horizontal strip of modules picks a block id, a fund-flow
 * request for that block fills the heat map, and a second request fills two rows for the highest
 * 22-day turnover. The chosen block id and selection state live in the shared HeatMapManager
 * singleton; this view writes them on taps and reads them whenever it builds a request. A
 * successful fund-flow response always triggers the turnover request, so the two rows refresh with
 * the map. onFinishInflate wires the views and picks the first block. onForeground and
 * onBackground register and release the manager listener and network monitor, and onBackground
 * also stops both clients.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.account.bean.EtfHeatmapEntity
import com.alrivia.business.account.bean.EtfHeatmapRequest
import com.alrivia.business.common.adapters.EtfModuleAdapter
import com.alrivia.business.common.managers.HeatMapManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient
import com.alrivia.business.common.tcpclients.common.TransCallbackNormal
import com.alrivia.business.dialog.HeatMapEtfFilterDialog
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.sdk.commondatas.entities.EtfModuleEntity
import com.evtanix.android.weituo.shouye.heatmap.view.YKHeatMapView
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQRunTimeParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.util.LogLevel
import com.ellevik.stockscreener.R
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import com.zenvivo.event_capture_api.event.Action
import java.math.BigDecimal
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActionFactory
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.GotoFrameAction
import unnamed.HeatMapNode
import unnamed.HeatMapNodeBuilder
import unnamed.LogUtil2
import unnamed.MmkvManager
import unnamed.NetworkCallback
import unnamed.NetworkMonitor
import unnamed.ThreadUtils2
import unnamed.ToastUtils2
import unnamed.UnitTransformUtils

/**
 * desc: 基金tab
 */
class HeatMapEtfComponent : QuoteComponentBaseView, HeatMapManager.OnEtfHeatMapListener, IRefreshComponent,
    NetworkCallback {
    /**
     * Speed per pixel is this value divided by screen density, so at 480 dpi each pixel takes 500
     * / 480 ≈ 1.04 ms, and denser screens scroll faster per pixel.
     */
    val MILLSECONDS_PER_INCH = 500f
    /**
     * Created lazily and reused by every smoothMoveToPosition call, which only resets its target
     * before starting it.
     */
    private val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return MILLSECONDS_PER_INCH / displayMetrics!!.densityDpi
            }
        }
    }
    /**
     * Read by index in the item click and scroll listeners; onForeground and onHeatMapModuleAdjust
     * reassign it from HeatMapManager.initEtfModule().
     */
    var mModuleList: MutableList<EtfModuleEntity> = mutableListOf()
    private var heatMapLy: View? = null
    private var heatmapEmptyLayout: View? = null
    private var heatmapView: YKHeatMapView? = null
    private var noneNetworkLayout: View? = null
    private var moduleRv: RecyclerView? = null
    private var nameTv: TextView? = null
    private var infoTv: TextView? = null
    private var valueTv: TextView? = null
    private var secNameTv: TextView? = null
    private var secInfoTv: TextView? = null
    private var secValueTv: TextView? = null
    private var heatmapDetailTv: SkinTextView? = null
    private var mostFirstLy: LinearLayout? = null
    private var mostSecondLy: LinearLayout? = null
    /**
     * Client for the fund-flow request; getRequest clears the old one before replacing it, and
     * onBackground clears it.
     */
    private var clientI: AbstractH5TcpClientI? = null
    private var bottomView: TextView? = null
    private var endTransactionView: SkinLinearLayout? = null
    private var startTransactionView: SkinLinearLayout? = null

    var mModuleAdapter: EtfModuleAdapter? = null;
    /**
     * Set to true only while the first-run guide scroll runs; the scroll listener resets it on
     * idle and scrolls back to the start.
     */
    var isGuided: Boolean? = false;

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Walks the modules in order and stops at the first one that can supply a block id. Sector
     * (50172) and theme (50171) use ids saved in MMKV and are skipped when none is saved; any
     * other module uses its own blockId and type. Example: if the first module is sector with no
     * saved id and the second is a plain module, the sector is skipped and the second one's
     * blockId and type are selected. With an empty list nothing is set and only the redraw runs.
     */
    private fun initRequestParam() {
        val heatMapManager = HeatMapManager.getInstance()
        val sectorBlockId = MmkvManager.getInstance().getDefaultMmkv().getString("etf_sector_block_id", "")
        val themeBlockId = MmkvManager.getInstance().getDefaultMmkv().getString("etf_theme_block_id", "")
        for (it in mModuleList) {
            if (TextUtils.equals("50172", it.blockId)) {
                if (TextUtils.isEmpty(sectorBlockId)) {
                    continue
                }
                heatMapManager.currentBlockId = sectorBlockId
                heatMapManager.setEtfModuleSelected(1)
                break
            } else if (TextUtils.equals("50171", it.blockId)) {
                if (TextUtils.isEmpty(themeBlockId)) {
                    continue
                }
                heatMapManager.currentBlockId = themeBlockId
                heatMapManager.setEtfModuleSelected(2)
                break
            } else {
                heatMapManager.currentBlockId = it.blockId
                heatMapManager.setEtfModuleSelected(it.type)
                break
            }
        }
        // Redraws the strip so the selection set above is shown.
        mModuleAdapter?.notifyDataSetChanged()
    }

    private fun initView() {
        moduleRv = findViewById(R.id.module_rv)
        nameTv = findViewById(R.id.name_tv)
        infoTv = findViewById(R.id.info_tv)
        valueTv = findViewById(R.id.value_tv)
        secNameTv = findViewById(R.id.sec_name_tv)
        secInfoTv = findViewById(R.id.sec_info_tv)
        secValueTv = findViewById(R.id.sec_value_tv)
        mostFirstLy = findViewById(R.id.most_first_ly)
        mostSecondLy = findViewById(R.id.most_second_ly)
        endTransactionView = findViewById(R.id.end_transaction_view)
        startTransactionView = findViewById(R.id.start_transaction_view)
        heatmapDetailTv = findViewById(R.id.heatmap_detail_tv)
        heatMapLy = findViewById(R.id.heat_map_ly)
        heatmapEmptyLayout = findViewById(R.id.heatmap_empty_layout)
        noneNetworkLayout = findViewById(R.id.none_network_layout)
        // These two are looked up inside heatMapLy, so both stay null if that layout is missing.
        heatmapView = heatMapLy?.findViewById(R.id.heatmap_view)
        bottomView = heatMapLy?.findViewById(R.id.bottom_view)
    }

    /**
     * Maps a module type to its tracking event; any type outside 0 to 7 sends nothing.
     */
    private fun moduleCbas(index: Int) {
        when (index) {
            0 -> {
                CbasTracker.trackSimple("lh_etf.heatmap.index")
            }
            1 -> {
                CbasTracker.trackSimple("lh_etf.heatmap.sector")
            }
            2 -> {
                CbasTracker.trackSimple("lh_etf.heatmap.theme")
            }
            3 -> {
                CbasTracker.trackSimple("lh_etf.heatmap.commodity")
            }
            4 -> {
                CbasTracker.trackSimple("lh_etf.heatmap.volatility")
            }
            5 -> {
                CbasTracker.trackSimple("lh_etf.heatmap.bond")
            }
            6 -> {
                CbasTracker.trackSimple("lh_etf.heatmap.active")
            }
            7 -> {
                CbasTracker.trackSimple("lh_etf.heatmap.reits")
            }
        }

    }


    /**
     * Posted to the main thread because request callbacks may arrive off it; shows the empty
     * layout and hides the map and the no-network layout.
     */
    private fun showEmpty() {
        ThreadUtils2.runOnMainThread {
            heatmapEmptyLayout?.visibility = View.VISIBLE
            noneNetworkLayout?.visibility = View.GONE
            heatMapLy?.visibility = View.GONE
        }
    }

    /**
     * Reuses the single scroller. A target at or past the end, such as the list size passed by
     * onForeground, scrolls the strip toward its last item.
     */
    private fun smoothMoveToPosition(targetPosition: Int) {
        smoothScroller.targetPosition = targetPosition
        val layoutManager = moduleRv?.layoutManager
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * 近 4 周成交额排行请求
     */
    fun buildMostTradeRequest(): AbstractH5TcpClientI? {
        // Sorts the current block by turnover over "day_22" in descending order and asks for the
        // turnover and name fields. The count of 2 matches onHeatMapResult, which rejects any
        // response without exactly two entries.
        val globalParam = EtfHeatmapRequest(
            HeatMapManager.getInstance().currentBlockId, "turnover",
            "day_22", "intraday", 0, 2, "descend", "turnover,name"
        )
        return getMostTradeRequest(globalParam)
    }

    /**
     * 资金流入，流出
     */
    override fun buildRequest(): AbstractH5TcpClientI? {
        // Sorts the current block by real-time fund_inflow in descending order and takes up to 10
        // entries with the fields the heat map nodes need.
        val globalParam = EtfHeatmapRequest(
            HeatMapManager.getInstance().currentBlockId, "fund_inflow", "real",
            "intraday", 0, 10, "descend", "name,change_pc,turnover,fund_inflow,etf_type"
        )
        return getRequest(globalParam)
    }

    /**
     * Kept apart from clientI so that starting the turnover request never clears the fund-flow
     * client, and the reverse.
     */
    private var clientWeek: AbstractH5TcpClientI? = null
    /**
     * Clears any earlier turnover client so only the latest one delivers. The URL is the
     * "heat_map_etf" base plus "?" and the request's toString(). A non-null success goes to
     * onHeatMapResult. Failures are not overridden and fall to TransCallbackNormal's own handling.
     */
    fun getMostTradeRequest(request: EtfHeatmapRequest): AbstractH5TcpClientI? {
        val wClient = clientWeek
        wClient?.clearClient()
        val url = UrlManager.getInstance().getUrlByBuildType("heat_map_etf")
        val requestKey = request.toString()
        val urlRequest = "$url?$requestKey"
        clientWeek = CommonTransGWClient.Builder()
            .setUrl(urlRequest)
            .setFlag("get")
            .setCallback(
                object : TransCallbackNormal<EtfHeatmapEntity?>() {
                    override fun onSucceed(t: EtfHeatmapEntity?) {
                        if (t == null) return
                        onHeatMapResult(t)
                    }

                }
            )
            .encryptBuild()
        return clientWeek
    }

    fun getRequest(request: EtfHeatmapRequest): AbstractH5TcpClientI? {
        val nClient = clientI
        nClient?.clearClient()
        val url = UrlManager.getInstance().getUrlByBuildType("heat_map_etf")
        val requestKey = request.toString()
        val urlRequest = "$url?$requestKey"
        clientI = CommonTransGWClient.Builder()
            .setUrl(urlRequest)
            .setFlag("get")
            .setCallback(
                object : TransCallbackNormal<EtfHeatmapEntity?>() {
                    // Shows the empty state for every failure. Only when the body parses as JSON
                    // does it toast the i18nMsg field, which defaults to an empty string, and
                    // report it with code 45000; a body that is not JSON is only logged.
                    override fun onFailed(httpCode: String?, content: String?) {
                        super.onFailed(httpCode, content)
                        showEmpty()
                        if (content == null) return
                        //错误情况上报
                        try {
                            val message = JSONObject(content).optString("i18nMsg", "")
                            ToastUtils2.showToast(message)
                            ELKUtils.sendErrorElk(
                                45000,
                                "heatmap request data error",
                                ELKEnum.ELKBusinessType.ETF,
                                message
                            )
                        } catch (e: JSONException) {
                            LogUtil2.printStackTrace(e)
                        }
                    }

                    override fun onSucceed(t: EtfHeatmapEntity?) {
                        // A null body is ignored and leaves the screen as it was.
                        if (t == null) return
                        //数据异常上报
                        if (t.sort_data.size == 0) {
                            showEmpty()
                            ELKUtils.sendErrorElk(
                                45000,
                                "heatmap request data size error",
                                ELKEnum.ELKBusinessType.ETF,
                                "data size:" + t.sort_data.size
                            )
                            return
                        }
                        // Turns the sorted entries into heat map nodes; rendering them also starts
                        // the turnover request.
                        val onSucceed = HeatMapNodeBuilder.buildNodes(t.sort_data)
                        onHeatMapNodesResult(onSucceed)
                    }

                }
            )
            .encryptBuild()
        // Debug logging counts as a test build.
        val logLevel = if (LogUtil2.isDebugEnabled()) LogLevel.DEBUG else LogLevel.RELEASE
        val isTest = (logLevel == LogLevel.DEBUG)

        // 交易状态为 3 或非 release 日志级别时，按 REFRESH_TIME 间隔轮询
        val test = StockStateManager.getInstance().getTradingState() == 3 || isTest
        // When trading state is 3 or in a test build, the client gets REFRESH_TIME (60000 ms) as
        // its interval and the id "etf heatmap", the same text as REQUEST_TAG.
        if (test) {
            clientI?.setRequestId("etf heatmap")?.setInterval(REFRESH_TIME)
        }
        return clientI
    }

    var filterDialog: HeatMapEtfFilterDialog? = null
    var sortby = "3541450"
    var type = "199112"
    /**
     * Builds a new dialog on every call, so each tap gets a fresh instance; notifyData runs before
     * show.
     */
    fun initEtfFilterDialog() {
        filterDialog = context.let {
            HeatMapEtfFilterDialog(
                it
            )
        }

        filterDialog?.notifyData()
        filterDialog?.show()
    }

    fun initListener() {
        // Closes any open node popup before moving to the full list, so it doesn't stay over the
        // next screen.
        heatmapDetailTv?.setOnClickListener {
            CbasTracker.trackBasic("lh_etf.heatmap.viewall")
            heatmapView?.dismissPop()
            // 查看全部
            val gotoAction = GotoFrameAction(
                1,
                12040
            )
            MiddlewareProxy.executorAction(gotoAction)
        }
        // Tracks the node's industry code, then opens the quote page (2378) for the node's market
        // with its name, code and market as the stock.
        heatmapView?.setNodeClickListener { pl ->
            if (pl != null) {
                CbasTracker.trackSimple(
                    "heatmap.Industry." +
                            pl.industryCode
                )
            }
            heatmapView?.dismissPop()
            val info = EQBasicStockInfo(pl.name, pl.code, pl.market)
            val nr = ActionFactory.createGotoAction(
                2378,
                pl.market
            )
            val param: EQRunTimeParam = EQGotoParam(
                1,
                info
            )
            param.setUsedForAll()
            nr.setParam(param)
            MiddlewareProxy.executorAction(nr)
        }
        // Runs the guide scroll-back once the list settles, and toggles the edge indicators to
        // show whether more modules lie off screen on either side.
        moduleRv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isGuided == true) {
                        isGuided = false
                        smoothMoveToPosition(0)
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Safe to cast only because onFinishInflate installs a LinearLayoutManager.
                val layoutManager = moduleRv?.layoutManager as LinearLayoutManager

                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // Example: with 8 modules the end indicator hides once item 7 is fully visible.
                // When no item is fully visible both methods return NO_POSITION (-1), so both
                // indicators show.
                if (lastVisiblePosition == (mModuleList.size - 1)) {
                    endTransactionView?.visibility = View.GONE
                } else {
                    endTransactionView?.visibility = View.VISIBLE
                }
                if (firstVisiblePosition == 0) {
                    startTransactionView?.visibility = View.GONE
                } else {
                    startTransactionView?.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Stops both clients, including a polling fund-flow client, and drops the manager and network
     * callbacks; onForeground registers the callbacks again.
     */
    override fun onBackground() {
        super.onBackground()
        HeatMapManager.getInstance().removeEtfHeatmapClickListener(this)
        NetworkMonitor.unregister(this)
        clientI?.clearClient()
        clientWeek?.clearClient()
    }

    /**
     * Order matters: the list must exist before the adapter, the views before the layout manager
     * and listeners, and initRequestParam runs last so its redraw reaches a bound adapter.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mModuleList = HeatMapManager.getInstance().initEtfModule();
        mModuleAdapter = EtfModuleAdapter(mModuleList)
        initView()
        moduleRv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        moduleRv?.adapter = mModuleAdapter
        val heatMapManager = HeatMapManager.getInstance()

        // Raises the edge indicators above the strip so the list doesn't cover them.
        endTransactionView?.bringToFront()
        startTransactionView?.bringToFront()
        // Sector and theme taps either open the filter dialog or switch to the saved sub-block,
        // while plain modules switch and request at once. The dialog branches return early, so
        // they skip the tracking and redraw at the end.
        mModuleAdapter?.setOnItemClickListener { adapter, view, position ->
            val etfModuleEntity = mModuleList[position]
            // Uses the tapped item's label as the reported tab name, or an empty string if the
            // label is missing.
            val etfCurIndexName: String = (view?.findViewById(R.id.module_tv) as TextView?)?.getText()?.toString() ?: ""

            CbasReporter4.getInstance().uploadEventWithBuilder("mob_quotes_etfHeat_trendTab", Action.CLICK,
                object : CbasReporter4.ParamBuilder {
                    override fun build(): Map<String, Any>? {
                        val data = mapOf(
                            Pair("tab", etfCurIndexName)
                        )
                        return data
                    }
                })

            val sectorBlockId = MmkvManager.getInstance().getDefaultMmkv().getString("etf_sector_block_id", "")
            val themeBlockId = MmkvManager.getInstance().getDefaultMmkv().getString("etf_theme_block_id", "")
            // Sector: with no saved id the dialog opens to let the user choose one. If sector is
            // already active, by flag or by index 1, a second tap reopens the dialog. Otherwise
            // the saved id becomes current and onSubModuleSelected is called.
            if (TextUtils.equals("50172", etfModuleEntity.blockId)) {
                //版块
                if (TextUtils.isEmpty(sectorBlockId)) {
                    heatMapManager.setSectorSelected(true)
                    heatMapManager.setThemeSelected(false)
                    heatMapManager.initSectorModules()
                    initEtfFilterDialog()
                    return@setOnItemClickListener
                }
                if (heatMapManager.isSectorSelected || heatMapManager.etfModuleSelectedIndex == 1) {
                    heatMapManager.setSectorSelected(true)
                    heatMapManager.setThemeSelected(false)
                    heatMapManager.initSectorModules()
                    initEtfFilterDialog()
                    return@setOnItemClickListener
                }

                heatMapManager.currentBlockId = sectorBlockId
                heatMapManager.setSectorSelected(true)
                heatMapManager.setThemeSelected(false)
                heatMapManager.initSectorModules()
                HeatMapManager.getInstance().onSubModuleSelected()
            } else if (TextUtils.equals("50171", etfModuleEntity.blockId)) {
                //主题
                if (TextUtils.isEmpty(themeBlockId)) {
                    heatMapManager.setSectorSelected(false)
                    heatMapManager.setThemeSelected(true)
                    heatMapManager.initThemeModules()
                    initEtfFilterDialog()
                    return@setOnItemClickListener
                }
                if (heatMapManager.isThemeSelected || heatMapManager.etfModuleSelectedIndex == 2) {
                    heatMapManager.setSectorSelected(false)
                    heatMapManager.setThemeSelected(true)
                    heatMapManager.initThemeModules()
                    initEtfFilterDialog()
                    return@setOnItemClickListener
                }

                heatMapManager.currentBlockId = themeBlockId
                heatMapManager.setSectorSelected(false)
                heatMapManager.setThemeSelected(true)
                heatMapManager.initThemeModules()
                HeatMapManager.getInstance().onSubModuleSelected()
            } else {
                // A plain module clears both sub-module flags, requests its block at once and then
                // records its type as the selection.
                heatMapManager.currentBlockId = etfModuleEntity.blockId
                heatMapManager.setSectorSelected(false)
                heatMapManager.setThemeSelected(false)
                val request = buildRequest()
                request?.requestR()
                heatMapManager.setEtfModuleSelected(etfModuleEntity.type)
            }

            // Tracks by the tapped module's type and redraws to show the new selection.
            moduleCbas(mModuleList[position].type)
            mModuleAdapter?.notifyDataSetChanged()
        }

        initListener()
        initRequestParam()
    }

    /**
     * Registers the callbacks, then reloads the modules. The guide flag is read now, but the check
     * runs 1500 ms later. On the first run it marks the guide as shown, sets isGuided and scrolls
     * toward the end; when that scroll settles, the scroll listener brings the strip back to
     * position 0.
     */
    override fun onForeground() {
        super.onForeground()
        HeatMapManager.getInstance().addEtfHeatmapClickListener(this)
        NetworkMonitor.register(this)
        mModuleList = HeatMapManager.getInstance().initEtfModule()
        mModuleAdapter?.notifyDataSetChanged()
        val showGuide = MmkvManager.getInstance().getDefaultMmkv().getBoolean("showGuide", false)
        this.postDelayed(Runnable {
            if (!showGuide) {
                isGuided = true
                MmkvManager.getInstance().getDefaultMmkv().putBoolean("showGuide", true)
                smoothMoveToPosition(mModuleList.size)
            }
        }, 1500)
    }

    /**
     * The module set changed in the manager; reloads it on the main thread and redraws.
     */
    override fun onHeatMapModuleAdjust() {
        ThreadUtils2.postOnMainThread(Runnable {
            mModuleList = HeatMapManager.getInstance().initEtfModule()
            mModuleAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * Shows the map, hides both other states and draws the nodes, using bottomView's y position or
     * 0 if that view is absent. Each success then starts the turnover request, so every polled
     * fund-flow refresh also refreshes the two rows.
     */
    override fun onHeatMapNodesResult(nodes: MutableList<HeatMapNode>?) {
        ThreadUtils2.postOnMainThread(Runnable {
            heatmapEmptyLayout?.visibility = GONE;
            noneNetworkLayout?.visibility = GONE;
            heatMapLy?.visibility = VISIBLE;
            heatmapView?.setShowFiveLine(false)
            heatmapView?.setData(nodes, false, bottomView?.y ?: 0f)
            // 资金流入和流出请求成功，发起近 4 周成交额请求
            val mostTradeRequest = buildMostTradeRequest()
            mostTradeRequest?.requestR()
        })

    }

    override fun onHeatMapResult(entity: EtfHeatmapEntity?) {
        if (entity == null) return
        // Anything other than exactly two entries is reported with code 45001, and the two rows
        // keep their earlier text and click targets.
        if (entity.sort_data == null || entity.sort_data.size != 2) {
            ELKUtils.sendErrorElk(
                45001,
                "4-week request data error",
                ELKEnum.ELKBusinessType.ETF
            )
            return
        }
        ThreadUtils2.postOnMainThread(Runnable {
            val sortData = entity.sort_data
            nameTv?.text = sortData[0].code
            infoTv?.text = sortData[0].name
            // abs() drops the sign before formatting, so only the size of the turnover is shown.
            valueTv?.text =
                UnitTransformUtils.formatValueAuto(BigDecimal.valueOf(sortData[0].turnover).abs().toString())
            secNameTv?.text = sortData[1].code
            secInfoTv?.text = sortData[1].name
            secValueTv?.text = UnitTransformUtils.formatValueAuto(BigDecimal.valueOf(sortData[1].turnover).abs().toString())
            // Both listeners keep this response's entries, so taps open these funds until the next
            // valid response replaces the listeners.
            mostFirstLy?.setOnClickListener {
                CbasTracker.trackSimple("lh_etf.heatmap.most1")
                val info = EQBasicStockInfo(
                    sortData[0].name,
                    sortData[0].code,
                    sortData[0].market
                )
                val nr = ActionFactory.createGotoAction(
                    2378,
                    sortData[0].market
                )
                val param: EQRunTimeParam = EQGotoParam(
                    1,
                    info
                )
                param.setUsedForAll()
                nr.setParam(param)
                MiddlewareProxy.executorAction(nr)
            }
            mostSecondLy?.setOnClickListener {
                CbasTracker.trackSimple("lh_etf.heatmap.most2")
                val info = EQBasicStockInfo(
                    sortData[1].name,
                    sortData[1].code,
                    sortData[1].market
                )
                val nr = ActionFactory.createGotoAction(
                    2378,
                    sortData[1].market
                )
                val param: EQRunTimeParam = EQGotoParam(
                    1,
                    info
                )
                param.setUsedForAll()
                nr.setParam(param)
                MiddlewareProxy.executorAction(nr)
            }
        })
    }

    /**
     * Shows only the no-network layout; nothing here reloads the map once the connection returns.
     */
    override fun onNetWorkDisConnedted(msg: String?) {
        ThreadUtils2.runOnMainThread(Runnable {
            heatmapEmptyLayout?.visibility = GONE;
            noneNetworkLayout?.visibility = VISIBLE;
            heatMapLy?.visibility = GONE;
        })
    }

    /**
     * Left empty, so regaining the network triggers no request; the map reloads on the next
     * refresh, tap or sub-module result.
     */
    override fun onNetworkConnected(networkInfo: NetworkInfo?) {
    }

    override fun onReceive(context: Context?, intent: Intent?) {
    }

    /**
     * Only redraws; the module list itself is not reloaded here.
     */
    override fun onNotifyModules() {
        ThreadUtils2.postOnMainThread(Runnable {
            mModuleAdapter?.notifyDataSetChanged()
        })
    }

    /**
     * Closes the node popup once the parent list stops scrolling, so it doesn't stay at a stale
     * spot.
     */
    override fun onParentScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            heatmapView?.dismissPop()
        }
    }

    /**
     * Builds a new fund-flow client, which clears the previous one, and sends it; its success then
     * refreshes the turnover rows too.
     */
    override fun onRefresh() {
        val request = buildRequest()
        request?.requestR()
    }

    /**
     * Only removes the manager listener; the network monitor and clients are released in
     * onBackground.
     */
    override fun onRemove() {
        super.onRemove()
        HeatMapManager.getInstance().removeEtfHeatmapClickListener(this)
    }

    companion object {
        const val REQUEST_TAG = "etf heatmap";
        const val REQUEST_KEY = "?";
        /**
         * One minute in milliseconds, used as the polling interval in getRequest.
         */
        const val REFRESH_TIME = 1 * 60 * 1000;
    }

    /**
     * Runs on the main thread so the selection, redraw and new request happen in that order.
     */
    override fun onSubModuleResult(index: Int) {
        ThreadUtils2.postOnMainThread(Runnable {
            HeatMapManager.getInstance().setEtfModuleSelected(index)
            mModuleAdapter?.notifyDataSetChanged()
            val request = buildRequest()
            request?.requestR()
        })
    }
}
