/*
 * Shows an ETF heat map page with a title bar that has info and share actions, a horizontally
 * scrolling strip of modules, a seven-bucket color legend and the heat map itself. onFinishInflate
 * looks up the views, loads the module list from HeatMapManager and sends the first request.
 * buildRequest and getRequest then build a gateway client for the manager's current block id, and
 * each response either reaches onHeatMapNodesResult or switches the page to its reload state.
 * HeatMapManager is a singleton shared with the page: tab clicks write its block id and its sector
 * and theme flags, and it reports back through the OnEtfHeatMapListener callbacks, which are
 * registered only between onForeground and onBackground. Three panes, heatmap_empty_layout,
 * noneNetworkView and zh_scroll, are switched between the success, reload and no-network states.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.account.bean.EtfHeatmapEntity
import com.alrivia.business.account.bean.EtfHeatmapRequest
import com.alrivia.business.common.adapters.EtfModuleAdapter
import com.alrivia.business.common.managers.HeatMapManager
import com.alrivia.business.common.managers.LhShareManager
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.common.tcpclients.common.CommonTransGWClient
import com.alrivia.business.common.tcpclients.common.TransCallbackNormal
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.dialog.DialogOnButton
import com.alrivia.business.dialog.EtfModuleDragDialog
import com.alrivia.business.dialog.HeatMapEtfFilterDialog
import com.alrivia.business.firstpage.HeatMapHelper
import com.alrivia.business.firstpage.stockrankingpage.firstpagelist.StockStateManager
import com.alrivia.lib_http.work.ErrorData
import com.alrivia.sdk.commondatas.entities.EtfModuleEntity
import com.alrivia.sdk.commondatas.share.Screenshot
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.android.component.share.ShareEntity
import com.evtanix.android.weituo.shouye.heatmap.view.YKHeatMapView
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.util.LogLevel
import com.ellevik.stockscreener.R
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import com.zenvivo.event_capture_api.event.Action

import java.util.LinkedHashMap

import org.json.JSONException
import org.json.JSONObject

import unnamed.Action3
import unnamed.ActionFactory
import unnamed.ArrowBubbleDrawable
import unnamed.CbasReporter4
import unnamed.CbasTracker
import unnamed.DimensionHolder
import unnamed.HeatMapNode
import unnamed.HeatMapNodeBuilder
import unnamed.LogUtil2
import unnamed.MmkvManager
import unnamed.NetworkMonitor
import unnamed.NetworkCallback
import unnamed.SkinResourceHelper
import unnamed.StockColorHelper
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2
import unnamed.TitleStruct
import unnamed.ToastUtils2

/**
 * <p>说明：ETF热力图</p>
 */
class EtfHeatMapDetailPage constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseLinearComponentContainer(context, attrs), View.OnClickListener, NetworkCallback,
    HeatMapManager.OnEtfHeatMapListener, StockColorHelper.ColorChangeListener {

    /**
     * REFRESH_TIME is passed to setInterval only when getRequest decides to poll, REQUEST_TAG
     * becomes the request id in that same case, and REQUEST_KEY is placed between the URL and the
     * query text.
     */
    companion object {
        const val REFRESH_TIME = 60000
        const val REQUEST_TAG = "etf heatmap detail"
        /**
         * getRequest builds the address as url + "?" + request.toString(), so the query part comes
         * entirely from EtfHeatmapRequest.toString.
         */
        const val REQUEST_KEY = "?"
    }

    private var module_rv: RecyclerView? = null
    var titleTv: TextView? = null
    var infoImg: ImageView? = null
    var configDialog: EtfModuleDragDialog? = null
    var mModuleAdapter: EtfModuleAdapter? = null
    /**
     * Holds the entities the module strip shows; it is filled from HeatMapManager.initEtfModule,
     * and the item click listener and the scroll listener both index into it by adapter position.
     */
    var mModuleList: MutableList<EtfModuleEntity> = mutableListOf()
    var filterDialog: HeatMapEtfFilterDialog? = null
    var infoDialog: DialogOnButton? = null
    private var heatmap_view: YKHeatMapView? = null
    /**
     * Its Y position is passed to heatmap_view.setData in onHeatMapNodesResult, with 0f used when
     * the view is missing.
     */
    private var bottom_view: TextView? = null
    /**
     * These two views are shown at the ends of the module strip while more items lie past that
     * edge; the scroll listener in initListener switches them.
     */
    private var endTransactionView: SkinLinearLayout? = null
    private var startTransactionView: SkinLinearLayout? = null

    /**
     * Inflates the centered title with an info icon, keeps both views in titleTv and infoImg, and
     * is called on every getTitleStruct, so those fields always point to the latest inflated copy.
     */
    private fun getTitleBarMiddleView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.title_bar_middle_info_view, null)
        val linearLayout = view as LinearLayout
        titleTv = linearLayout.findViewById(R.id.title_tv)
        infoImg = linearLayout.findViewById(R.id.info_img)
        titleTv?.setGravity(Gravity.CENTER)
        // The size is read from a dimension resource as rounded pixels and applied with
        // COMPLEX_UNIT_PX so it is not scaled again.
        titleTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.lh_name_text_size).toFloat())
        titleTv?.setTypeface(Typeface.DEFAULT_BOLD)
        titleTv?.setText(getResources().getString(R.string.daily_heat_map))
        titleTv?.setTextColor(
            ThemeResourceManager.getThemedColor(
                this.context,
                com.alrivia.business.R.color.app_title_text_color
            )
        )
        // Tapping the info icon records a tracking event and then opens the dialog that
        // showInfoDialog creates once and reuses.
        infoImg?.setOnClickListener { v ->
            CbasTracker.trackSimple("info")
            showInfoDialog()
        }
        return linearLayout
    }

    /**
     * Inflates the share button; its click records a tracking event and opens the picture-share
     * dialog.
     */
    private fun getTitleBarRightView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.share_layout, null)
        // A MATCH_PARENT height makes the share view fill the title bar
        // height.
        val layoutParams: ViewGroup.LayoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        view.layoutParams = layoutParams
        view.setOnClickListener { v ->
            CbasTracker.trackSimple("share")
            // The share dialog gets the picture through this provider, which ignores the
            // screenshot it is given and returns the file built by
            // HeatMapHelper.createPagePicFile.
            LhShareManager.showPicShareDialog(object : LhShareUtils.PicShareProvideInterface<ShareEntity> {
                override fun picFileProvide(screenshot: Screenshot?): ShareEntity? {
                    return HeatMapHelper.createPagePicFile(true, true)
                }
            }, null, true, false, 2)
        }
        return view
    }

    /**
     * Builds the seven-bucket legend, from <-2.5% through 0% to >+2.5%. The three shades on each
     * side mirror each other, and isGreenUpMode decides which palette sits on the negative side. The
     * 0% bucket uses the same neutral color in both modes.
     */
    private fun setBarData() {
        // resId is reused for each colored bucket. For example, in green-up mode "<-2.5%" gets
        // red1 and ">+2.5%" gets green1; with the mode off the two are swapped.
        var resId =
            if (StockColorHelper.getInstance().isGreenUpMode) com.alrivia.business.R.color.lh_heatmap_red1 else com.alrivia.business.R.color.lh_heatmap_green1
        val first_item = findViewById<TextView>(R.id.first_item)
        first_item.setText("<-2.5%")
        // The two end buckets use ArrowBubbleDrawable with a normal and a night color instead of a
        // plain background; the last argument is false here and true for the seventh bucket.
        first_item.setBackground(ArrowBubbleDrawable(14F, SkinResourceHelper.getSkinColor(
            first_item.getContext(),
            resId
        ), SkinResourceHelper.getSkinColor(
            first_item.getContext(),
            if (StockColorHelper.getInstance().isGreenUpMode) com.alrivia.business.R.color.lh_heatmap_red1_night else com.alrivia.business.R.color.lh_heatmap_green1_night
        ), false))

        resId =
            if (StockColorHelper.getInstance().isGreenUpMode) com.alrivia.business.R.color.lh_heatmap_red2 else com.alrivia.business.R.color.lh_heatmap_green2
        val second_item = findViewById<TextView>(R.id.second_item)
        second_item.setText("-2.5%")
        second_item.setBackgroundColor(
            SkinResourceHelper.getSkinColor(
                second_item.getContext(),
                resId
            )
        )

        resId =
            if (StockColorHelper.getInstance().isGreenUpMode) com.alrivia.business.R.color.lh_heatmap_red3 else com.alrivia.business.R.color.lh_heatmap_green3
        val third_item = findViewById<TextView>(R.id.third_item)
        third_item.setText("-1%")
        third_item.setBackgroundColor(
            SkinResourceHelper.getSkinColor(
                third_item.getContext(),
                resId
            )
        )

        val fourth_item = findViewById<TextView>(R.id.fourth_item)
        fourth_item.setText("0%")
        fourth_item.setBackgroundColor(
            SkinResourceHelper.getSkinColor(
                fourth_item.getContext(),
                com.alrivia.business.R.color.lh_color_assist_99A1AD
            )
        )

        resId =
            if (StockColorHelper.getInstance().isGreenUpMode) com.alrivia.business.R.color.lh_heatmap_green3 else com.alrivia.business.R.color.lh_heatmap_red3
        val fifth_item = findViewById<TextView>(R.id.fifth_item)
        fifth_item.setText("+1%")
        fifth_item.setBackgroundColor(
            SkinResourceHelper.getSkinColor(
                fifth_item.getContext(),
                resId
            )
        )

        resId =
            if (StockColorHelper.getInstance().isGreenUpMode) com.alrivia.business.R.color.lh_heatmap_green2 else com.alrivia.business.R.color.lh_heatmap_red2
        val sixth_item = findViewById<TextView>(R.id.sixth_item)
        sixth_item.setText("+2.5%")
        sixth_item.setBackgroundColor(
            SkinResourceHelper.getSkinColor(
                sixth_item.getContext(),
                resId
            )
        )

        resId =
            if (StockColorHelper.getInstance().isGreenUpMode) com.alrivia.business.R.color.lh_heatmap_green1 else com.alrivia.business.R.color.lh_heatmap_red1
        val seventh_item = findViewById<TextView>(R.id.seventh_item)
        seventh_item.setText(">+2.5%")
        seventh_item.setBackground(ArrowBubbleDrawable(14F, SkinResourceHelper.getSkinColor(
            seventh_item.getContext(),
            resId
        ), SkinResourceHelper.getSkinColor(
            seventh_item.getContext(),
            if (StockColorHelper.getInstance().isGreenUpMode) com.alrivia.business.R.color.lh_heatmap_green1_night else com.alrivia.business.R.color.lh_heatmap_red1_night
        ), true))
        // The legend container is made visible only after all seven buckets have their text and
        // colors.
        findViewById<SkinLinearLayout>(R.id.chg_ly).setVisibility(View.VISIBLE)
    }

    /**
     * Repaints the scroll area's background with the themed color after the base skin is applied;
     * while zh_scroll is still null the ?. call skips the repaint.
     */
    override fun applySkin() {
        super.applySkin()
        zh_scroll?.setBackgroundColor(
            ThemeResourceManager.getThemedColor(
                this.context,
                com.alrivia.business.R.color.lh_color_bg_white_new
            )
        )
    }

    /**
     * This is the only client reference the page keeps; getRequest clears it before replacing it,
     * and onRemove clears it again.
     */
    private var client: AbstractH5TcpClientI? = null
    private var heatmap_empty_layout: SkinLinearLayout? = null
    private var heatMapLayout: View? = null
    private var noneNetworkView: View? = null
    private var reloadTv: TextView? = null
    private var empty_tv: TextView? = null
    private var zh_scroll: NestedScrollView? = null
    /**
     * The steps run in order: views are looked up first, the module list and adapter come next,
     * and only then do initListener, the first request and setBarData run, because each of them
     * reads fields assigned above.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<ImageView>(R.id.config_img)?.setOnClickListener(this)
        reloadTv = findViewById(R.id.reload_tv)
        reloadTv?.setOnClickListener(this)
        noneNetworkView = findViewById(R.id.none_network_view)
        heatMapLayout = findViewById<View>(R.id.heat_map_ly)
        heatmap_view = heatMapLayout?.findViewById(R.id.heatmap_view)
        bottom_view = heatMapLayout?.findViewById(R.id.bottom_view)
        empty_tv = heatMapLayout?.findViewById(R.id.empty_tv)
        noneNetworkView?.findViewById<TextView>(R.id.refresh_network_tv)?.setOnClickListener(this)
        // Registers for color preference changes; onRemove removes the listener.
        StockColorHelper.getInstance().addListener(this)
        mModuleList = HeatMapManager.getInstance().initEtfModule()
        mModuleAdapter = EtfModuleAdapter(mModuleList)
        module_rv = findViewById(R.id.module_rv)
        heatmap_empty_layout = findViewById(R.id.heatmap_empty_layout)
        zh_scroll = findViewById(R.id.zh_scroll)
        module_rv?.apply {
            setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
            setAdapter(mModuleAdapter)
        }
        endTransactionView = findViewById(R.id.end_transaction_view)
        startTransactionView = findViewById(R.id.start_transaction_view)
        // Both edge indicators are brought to the front so they draw above their sibling views in
        // the same parent.
        endTransactionView?.bringToFront()
        startTransactionView?.bringToFront()

        // The click handler reads and writes this shared manager, so its block id and its sector
        // and theme flags outlast the click.
        val instance = HeatMapManager.getInstance()
        mModuleAdapter?.setOnItemClickListener { adapter, view, position ->
            val entity = mModuleList.get(position)
            // Both stored ids default to an empty string, and that empty value is what sends the
            // first tap on a sector or theme tab to the filter dialog.
            val themeBlockId: String = MmkvManager.getInstance().getDefaultMmkv().getString("etf_theme_block_id", "")
            val sectorBlockId: String = MmkvManager.getInstance().getDefaultMmkv().getString("etf_sector_block_id", "")
            // The sector tab (blockId "50172") opens the filter dialog when no sector id is
            // stored, or when sector is already selected or the selected index is 1. Otherwise it
            // restores the stored id and calls onSubModuleSelected with no dialog. For example,
            // with a stored id "X" and the theme currently selected, the current block id becomes
            // "X".
            if (TextUtils.equals("50172", entity.blockId)) {
                //行业
                if (TextUtils.isEmpty(sectorBlockId)) {
                    instance.setSectorSelected(true)
                    instance.setThemeSelected(false)
                    instance.initSectorModules()
                    initEtfFilterDialog()
                } else {
                    if (instance.isSectorSelected || instance.getEtfModuleSelectedIndex() == 1) {
                        instance.setSectorSelected(true)
                        instance.setThemeSelected(false)
                        instance.initSectorModules()
                        initEtfFilterDialog()
                    } else {
                        instance.setCurrentBlockId(sectorBlockId)
                        instance.setSectorSelected(true)
                        instance.setThemeSelected(false)
                        instance.initSectorModules()
                        HeatMapManager.getInstance().onSubModuleSelected()
                    }
                }
            } else if (TextUtils.equals("50171", entity.blockId)) {
                //概念
                if (TextUtils.isEmpty(themeBlockId)) {
                    instance.setSectorSelected(false)
                    instance.setThemeSelected(true)
                    instance.initThemeModules()
                    initEtfFilterDialog()
                } else {
                    if (instance.isThemeSelected || instance.getEtfModuleSelectedIndex() == 2) {
                        instance.setSectorSelected(false)
                        instance.setThemeSelected(true)
                        instance.initThemeModules()
                        initEtfFilterDialog()
                    } else {
                        instance.setCurrentBlockId(themeBlockId)
                        instance.setSectorSelected(false)
                        instance.setThemeSelected(true)
                        instance.initThemeModules()
                        HeatMapManager.getInstance().onSubModuleSelected()
                    }
                }
            } else {
                // For every other tab the block id is set before buildRequest runs, because
                // buildRequest reads getCurrentBlockId when it builds the request.
                instance.setCurrentBlockId(entity.blockId)
                instance.setSectorSelected(false)
                instance.setThemeSelected(false)
                buildRequest()?.requestR()
                // setEtfModuleSelected gets the entity's type rather than the clicked position.
                instance.setEtfModuleSelected(entity.type)
            }
            // Rebinds every item after any branch has changed the manager's selection state.
            mModuleAdapter?.notifyDataSetChanged()
            CbasTracker.trackSimple("tab[$position]")
        }
        initListener()
        buildRequest()?.requestR()
        setBarData()
    }

    /**
     * Creates the filter dialog once and reuses it; notifyData runs before each show so the dialog
     * reflects the sector or theme modules just set up by the caller.
     */
    fun initEtfFilterDialog() {
        if (filterDialog == null) {
            filterDialog = HeatMapEtfFilterDialog(context)
        }
        filterDialog?.notifyData()
        filterDialog?.show()
    }

    fun initListener() {
        // The popup is dismissed on every tap, including a null node, which then returns without
        // tracking or navigating.
        heatmap_view?.setNodeClickListener { node ->
            heatmap_view?.dismissPop()
            if (node == null) {
                return@setNodeClickListener
            }
            CbasTracker.trackSimple("heatmap.Industry." + node.id)
            // A LinkedHashMap keeps the reported parameters in insertion order: num first, then
            // blockId.
            CbasReporter4.getInstance().uploadEventWithBuilder("mob_quotes_stoHeat_hotBlock", Action.CLICK, object : CbasReporter4.ParamBuilder {
                public override fun build(): Map<String, Any>? {
                    val param: MutableMap<String, Any> = LinkedHashMap<String, Any>()
                    param.put("num", node.id)
                    param.put("blockId", node.blockId)
                    return param
                }
            })
            // The stock info is built from the node's innerStockCode, stockName and stockCode in
            // that order, and the action is then run through MiddlewareProxy.
            val basicStockInfo = EQBasicStockInfo(node.innerStockCode, node.stockName, node.stockCode)
            val action: Action3 = ActionFactory.createAction(2378, node.stockCode)
            val runTimeParam = EQGotoParam(1, basicStockInfo)
            runTimeParam.setUsedForAll()
            action.setParam(runTimeParam)
            MiddlewareProxy.executorAction(action)
        }
        // Uses only completely visible positions. For example, with five modules, a last
        // completely visible position of 4 hides the end indicator and 3 shows it. The indicators
        // change only when the strip scrolls.
        module_rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The non-null cast relies on the LinearLayoutManager set in onFinishInflate.
                val layoutManager = module_rv?.getLayoutManager() as LinearLayoutManager
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                if (firstCompletelyVisibleItemPosition == 0) {
                    startTransactionView?.setVisibility(View.GONE)
                } else {
                    startTransactionView?.setVisibility(View.VISIBLE)
                }
                if (lastCompletelyVisibleItemPosition == mModuleList.size - 1) {
                    endTransactionView?.setVisibility(View.GONE)
                } else {
                    endTransactionView?.setVisibility(View.VISIBLE)
                }
            }
        })
    }

    /**
     * Only the block id taken from HeatMapManager varies between calls; every other request field
     * is a constant, so all requests from this page share the same sort and field list.
     */
    fun buildRequest(): AbstractH5TcpClientI? {
        val etfHeatmapRequest = EtfHeatmapRequest(
            HeatMapManager.getInstance().getCurrentBlockId(),
            "fund_inflow",
            "real",
            "intraday",
            0,
            30,
            "descend",
            "name,change_pc,turnover,fund_inflow,etf_type"
        )
        return getRequest(etfHeatmapRequest)
    }

    fun getRequest(request: EtfHeatmapRequest): AbstractH5TcpClientI? {
        // The previous client is cleared before the field is overwritten, since after the
        // reassignment the page no longer holds any reference to it.
        if (client != null) {
            client!!.clearClient()
        }
        val url: String? = UrlManager.getInstance().getUrlByBuildType("heat_map_etf")
        var params: String? = request.toString()
        client =
            CommonTransGWClient.Builder().setUrl("$url$REQUEST_KEY$params").setFlag("get").setCallback(object : TransCallbackNormal<EtfHeatmapEntity?>() {
                public override fun onSucceed(data: EtfHeatmapEntity?) {
                    // A null body returns without touching the UI, so whichever pane was showing
                    // stays on screen.
                    if (data == null) {
                        return
                    }
                    // An empty sort_data list is sent to ELK with code 45000 and its size, and
                    // then the reload state is shown instead of an empty map.
                    if (data.getSort_data().size == 0) {
                        ELKUtils.sendErrorElk(
                            45000,
                            "heatmap request data size error",
                            ELKEnum.ELKBusinessType.ETF,
                            "data size:" + data.getSort_data().size
                        )
                        // Reload state: the empty layout and reload button are visible, the map
                        // and no-network view are hidden, and empty_tv shows the reload tips.
                        ThreadUtils2.runOnUiThread(Runnable {
                            if (heatmap_empty_layout != null) {
                                heatmap_empty_layout?.setVisibility(VISIBLE)
                            }
                            if (noneNetworkView != null) {
                                noneNetworkView?.setVisibility(GONE)
                            }
                            if (zh_scroll != null) {
                                zh_scroll?.setVisibility(GONE)
                            }
                            if (reloadTv != null) {
                                reloadTv?.setVisibility(VISIBLE)
                            }
                            if (empty_tv != null) {
                                empty_tv?.setText(getContext().getResources().getString(R.string.lh_reload_tips))
                            }
                        })
                        return
                    }
                    // The built node list, which may be null, is passed on to
                    // onHeatMapNodesResult, and that method does its view work on the UI thread.
                    val nodes: List<HeatMapNode>? = HeatMapNodeBuilder.buildNodes(data.getSort_data())
                    onHeatMapNodesResult(nodes)
                }
                public override fun onFailed(code: String?, msg: String?) {
                    super.onFailed(code, msg)
                    // A null msg returns with no toast and no change to the UI.
                    if (msg == null) {
                        return
                    }
                    try {
                        // The message must be JSON: optString gives "" when i18nMsg is absent, and
                        // text that is not JSON lands in the catch, which only logs and leaves the
                        // current pane unchanged.
                        val jsonObject = JSONObject(msg)
                        val message: String = jsonObject.optString("i18nMsg")
                        ToastUtils2.show(message)
                        ThreadUtils2.runOnUiThread(Runnable {
                            if (heatmap_empty_layout != null) {
                                heatmap_empty_layout?.setVisibility(VISIBLE)
                            }
                            if (noneNetworkView != null) {
                                noneNetworkView?.setVisibility(GONE)
                            }
                            if (zh_scroll != null) {
                                zh_scroll?.setVisibility(GONE)
                            }
                            if (reloadTv != null) {
                                reloadTv?.setVisibility(VISIBLE)
                            }
                            if (empty_tv != null) {
                                empty_tv?.setText(getContext().getResources().getString(R.string.lh_reload_tips))
                            }
                        })
                    } catch (e: JSONException) {
                        LogUtil2.printStackTrace(e)
                    }
                }

                public override fun onFailed(data: ErrorData?) {
                    super.onFailed(data)
                    // This failure always shows the reload state; it reads nothing from data.
                    ThreadUtils2.runOnUiThread(Runnable {
                        if (heatmap_empty_layout != null) {
                            heatmap_empty_layout?.setVisibility(VISIBLE)
                        }
                        if (noneNetworkView != null) {
                            noneNetworkView?.setVisibility(GONE)
                        }
                        if (zh_scroll != null) {
                            zh_scroll?.setVisibility(GONE)
                        }
                        if (reloadTv != null) {
                            reloadTv?.setVisibility(VISIBLE)
                        }
                        if (empty_tv != null) {
                            empty_tv?.setText(getContext().getResources().getString(R.string.lh_reload_tips))
                        }
                    })
                }
            }).encryptBuild()

        val logLevel = if (LogUtil2.isDebugEnabled()) LogLevel.DEBUG else LogLevel.RELEASE
        // poll periodically while trading is in progress, or always in debug builds
        if (StockStateManager.getInstance().getTradingState() == 3 || logLevel.value != LogLevel.RELEASE.value) {
            client?.setRequestId(REQUEST_TAG)?.setInterval(REFRESH_TIME)
        }
        return client
    }

    /**
     * Builds new title views on every call, so titleTv and infoImg are replaced each time.
     */
    override fun getTitleStruct(): TitleStruct {
        val titleStruct = TitleStruct()
        titleStruct.setMiddleView(getTitleBarMiddleView())
        titleStruct.setRightView(getTitleBarRightView())
        return titleStruct
    }

    /**
     * Reloads the data and rebuilds the legend when the color preference changes. The legend
     * colors are set only in setBarData.
     */
    override fun notifyColorPreferenceChanged(isGreenUpMode: Boolean) {
        // The legend rebuild is posted to the UI thread, but the request is started directly on
        // the calling thread.
        ThreadUtils2.runOnUiThread { setBarData() }
        buildRequest()?.requestR()
    }

    /**
     * Undoes onForeground, so manager callbacks and network events reach this page only while it
     * is in the foreground.
     */
    override fun onBackground() {
        super.onBackground()
        HeatMapManager.getInstance().removeEtfHeatmapClickListener(this)
        NetworkMonitor.unregister(this)
    }

    /**
     * The reload button and the network refresh button both send a new request for the current
     * block id, and the config icon opens the drag dialog.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id != null && id == R.id.config_img) {
            showConfigDialog()
        } else if (id != null && id == R.id.reload_tv) {
            buildRequest()?.requestR()
        } else if (id != null && id == R.id.refresh_network_tv) {
            buildRequest()?.requestR()
        }
    }

    override fun onForeground() {
        super.onForeground()
        HeatMapManager.getInstance().addEtfHeatmapClickListener(this)
        NetworkMonitor.register(this)
    }

    override fun onHeatMapModuleAdjust() {
        ThreadUtils2.runOnUiThread {
            // Replaces mModuleList with the manager's current list and then notifies the adapter
            // on the UI thread.
            mModuleList = HeatMapManager.getInstance().initEtfModule()
            mModuleAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Success state: the map scroll area is visible, while the empty layout, the no-network view
     * and the reload button are hidden; empty_tv switches to the empty-card tips before the nodes
     * are drawn.
     */
    override fun onHeatMapNodesResult(nodes: List<HeatMapNode?>?) {
        ThreadUtils2.runOnUiThread {
            if (heatmap_empty_layout != null) {
                heatmap_empty_layout?.setVisibility(GONE)
            }
            if (noneNetworkView != null) {
                noneNetworkView?.setVisibility(GONE)
            }
            if (zh_scroll != null) {
                zh_scroll?.setVisibility(VISIBLE)
            }
            if (reloadTv != null) {
                reloadTv?.setVisibility(GONE)
            }
            if (empty_tv != null) {
                empty_tv?.setText(getContext().getResources().getString(R.string.lh_card_empty_tips))
            }
            heatmap_view?.setShowFiveLine(true)
            // The bottom view's Y, or 0f when it is missing, is passed to setData together with
            // the nodes.
            heatmap_view?.setData(nodes, false, bottom_view?.getY() ?: 0f)
        }
    }

    override fun onHeatMapResult(entity: EtfHeatmapEntity?) {
    }

    override fun onNetworkConnected(netInfo: NetworkInfo?) {
    }

    override fun onReceive(context: Context?, intent: Intent?) {
    }

    /**
     * No-network state: only noneNetworkView is visible and empty_tv shows the network tips; this
     * callback uses postToUiThread where the others use runOnUiThread.
     */
    override fun onNetWorkDisConnedted(reason: String?) {
        ThreadUtils2.postToUiThread(Runnable {
            if (heatmap_empty_layout != null) {
                heatmap_empty_layout?.setVisibility(GONE)
            }
            if (noneNetworkView != null) {
                noneNetworkView?.setVisibility(VISIBLE)
            }
            if (zh_scroll != null) {
                zh_scroll?.setVisibility(GONE)
            }
            if (reloadTv != null) {
                reloadTv?.setVisibility(GONE)
            }
            if (empty_tv != null) {
                empty_tv?.setText(getContext().getResources().getString(R.string.lh_net_work_tips))
            }
        })
    }

    /**
     * Rebinds the module strip on the UI thread without reloading mModuleList.
     */
    override fun onNotifyModules() {
        ThreadUtils2.runOnUiThread {
            mModuleAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Clears the request client and removes the color listener that onFinishInflate registered.
     */
    override fun onRemove() {
        super.onRemove()
        if (client != null) {
            client!!.clearClient()
        }
        StockColorHelper.getInstance().removeListener(this)
    }

    /**
     * Marks the given module index as selected, refreshes the strip and requests data for whatever
     * block id HeatMapManager holds at that moment, all on the UI thread.
     */
    override fun onSubModuleResult(moduleIndex: Int) {
        ThreadUtils2.runOnUiThread {
            HeatMapManager.getInstance().setEtfModuleSelected(moduleIndex)
            mModuleAdapter?.notifyDataSetChanged()
            buildRequest()?.requestR()
        }
    }

    /**
     * Unlike the filter and info dialogs, a new drag dialog is created on every call.
     */
    fun showConfigDialog() {
        configDialog = EtfModuleDragDialog(context)
        configDialog?.show()
    }

    /**
     * The info dialog is created on first use with its title, body and button strings, then reused
     * on later taps.
     */
    fun showInfoDialog() {
        if (infoDialog == null) {
            infoDialog = DialogOnButton(
                context,
                getResources().getString(R.string.etf_heat_map),
                getResources().getString(R.string.etf_heat_map_info),
                getResources().getString(R.string.button_haode)
            )
        }
        infoDialog?.show()
    }
}
