/*
 * Shows a heat map with a colour legend, asks a presenter for data and renders the results it gets
 * back on the UI thread. onPageFinishInflate must run first: it creates the presenter with this
 * page as its callback, binds the views and registers click handlers. onForeground then listens
 * for network changes and sends a request through onSortTypeClicked, using flags read from the
 * HeatMapManager singleton. Legend data arrives in notifyBarData and nodes arrive in
 * notifyHeatMapData. onRemove unregisters the filter listener and tells the presenter to clean up.
 */
package com.alrivia.business.firstpage.component

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.NetworkInfo
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import com.alrivia.android.util.DefaultLogger
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.managers.ConceptIndexManager
import com.alrivia.business.common.managers.HeatMapManager
import com.alrivia.business.common.managers.LhShareManager
import com.alrivia.business.common.utils.LhShareUtils
import com.alrivia.business.dialog.HeatMapFilterDialog
import com.alrivia.business.firstpage.HeatMapHelper
import com.alrivia.sdk.commondatas.share.Screenshot
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.android.component.hangqing.ThsAutoSizeShapeTextView
import com.evtanix.android.component.share.ShareEntity
import com.evtanix.android.weituo.shouye.heatmap.request.BoundaryEntity
import com.evtanix.android.weituo.shouye.heatmap.view.YKHeatMapView
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import unnamed.CbasTracker
import unnamed.DimensionHolder
import unnamed.HeatMapNode
import unnamed.Logger18
import unnamed.MmkvManager
import unnamed.NetworkCallback
import unnamed.NetworkMonitor
import unnamed.SkinResourceHelper
import unnamed.ThreadUtils2
import unnamed.TitleStruct

/**
 * 热力图详情页组件容器
 */
class HeatMapDetailPage(context: Context, attrs: AttributeSet? = null) :
    BaseLinearComponentContainer(context, attrs), HeatMapDataCallback,
    HeatMapManager.OnHeatMapListener, NetworkCallback {

    private var bar_tv: TextView? = null
    private var heatmap_view: YKHeatMapView? = null
    private var heatmap_empty_layout: SkinLinearLayout? = null
    private var info_tv: TextView? = null
    private var chg_ly: SkinLinearLayout? = null
    private var empty_tv: TextView? = null
    private var reload_tv: TextView? = null
    private var zh_scroll: NestedScrollView? = null
    private var bottom_view: TextView? = null
    /**
     * Filled once in onPageFinishInflate from textViewList. Its size, seven, is the exact number
     * of boundary entries that notifyBarData will accept.
     */
    private val mBarTextList = mutableListOf<ThsAutoSizeShapeTextView>()

    /**
     * Lazy, so the seven lookups run on first access in onPageFinishInflate, after the layout has
     * been inflated.
     */
    private val textViewList by lazy {
        listOf<ThsAutoSizeShapeTextView>(
            findViewById(R.id.first_item),
            findViewById(R.id.second_item),
            findViewById(R.id.third_item),
            findViewById(R.id.fourth_item),
            findViewById(R.id.fifth_item),
            findViewById(R.id.sixth_item),
            findViewById(R.id.seventh_item)
        )
    }
    private var heatMapDialog: HeatMapFilterDialog? = null
    private var mPresent: HeatMapDetailPresent? = null
    /**
     * Set by parseRuntimeParam and read by onSortTypeClicked to choose the tab parameter. Null
     * means no page type.
     */
    private var mPageType: String? = null

    override fun onPageFinishInflate() {
        super.onPageFinishInflate()
        mPresent = HeatMapDetailPresent(this.context, this)
        // If this ran twice, the list would hold fourteen views and the size check in
        // notifyBarData would always fail.
        mBarTextList.addAll(textViewList)
        zh_scroll = findViewById(R.id.zh_scroll)
        reload_tv = findViewById(R.id.reload_tv)
        chg_ly = findViewById(R.id.chg_ly)
        info_tv = findViewById(R.id.info_tv)
        bar_tv = findViewById(R.id.bar_tv)
        empty_tv = findViewById(R.id.empty_tv)
        val heatMapLy = findViewById<View>(R.id.heat_map_ly)
        // The heat map view and its bottom view are looked up inside heat_map_ly, not across the
        // whole page.
        heatmap_view = heatMapLy.findViewById(R.id.heatmap_view)
        heatmap_empty_layout = findViewById(R.id.heatmap_empty_layout)
        bottom_view = heatMapLy.findViewById(R.id.bottom_view)
        zh_scroll?.setBackgroundColor(
            SkinResourceHelper.getSkinColor(
                this.context,
                com.alrivia.business.R.color.lh_color_bg_white_new
            )
        )
        // A filter tap opens the dialog. A reload tap sends the request again with the current
        // manager flags.
        findViewById<SkinLinearLayout?>(R.id.filter_ly)?.setOnClickListener { view: View? -> initFilterDialog() }
        reload_tv?.setOnClickListener { view: View? -> onSortTypeClicked() }
        // Registers this page on the singleton. onRemove undoes this, so the manager does not keep
        // a removed page.
        HeatMapManager.getInstance().addFilterClickListener(this)
        // Null nodes are ignored. Otherwise the tap is tracked, any open popup is closed and the
        // concept detail page is opened with the node's code, market, name and type.
        heatmap_view?.setNodeClickListener { node ->
            if (node != null) {
                //埋点
                CbasTracker.trackSimple("heatmap.Industry." + node.trackName())
                heatmap_view?.dismissPop()
                ConceptIndexManager.gotoConceptIndexDetail(node.code(), node.market(), node.name(), node.conceptType())
            }
        }
        //请求ai me布局
        val activity = Contexts.asActivity(this.context)
        // The activity-scoped AiMeViewModel is obtained only when the context resolves to a
        // FragmentActivity. Otherwise nothing is posted.
        if (activity is FragmentActivity) {
            val context = AiMeContext.builder()
                .module("MarketStockHeatMapDetail")
                .build()
            AiMeViewModel.of(activity).post(context)
        }
    }

    /**
     * Runs on every return to the foreground, so each resume registers the listener again and asks
     * for fresh data.
     */
    override fun onForeground() {
        super.onForeground()
        //添加网络监听
        NetworkMonitor.addListener(this)
        onSortTypeClicked()
    }

    /**
     * Removed while hidden, so a disconnect in the background does not switch the page to the
     * empty view.
     */
    override fun onBackground() {
        super.onBackground()
        //移除网络监听
        NetworkMonitor.removeListener(this)
    }

    override fun onRemove() {
        super.onRemove()
        HeatMapManager.getInstance().removeFilterClickListener()
        // The presenter is null if onPageFinishInflate never ran, so the check avoids a crash on
        // removal.
        if (mPresent != null) {
            mPresent!!.onRemove()
        }
    }

    /**
     * 分组显示弹窗控制
     */
    private fun initFilterDialog() {
        // The dialog is created on first use and reused. initDialogFilter runs after every show.
        if (heatMapDialog == null) {
            heatMapDialog = HeatMapFilterDialog(this.context)
        }
        heatMapDialog?.apply {
            show()
            initDialogFilter()
        }
    }

    override fun parseRuntimeParam(param: EQParam?) {
        // Only value type 1003 sets the page type. A null param or any other type clears it, which
        // later gives an empty tab parameter.
        if (param != null && param.valueType == 1003) {
            mPageType = param.value.toString()
        } else {
            mPageType = null
        }
    }

    override fun notifyBarData(boundaryEntities: List<BoundaryEntity>) {
        ThreadUtils2.runOnUiThread(Runnable {
            // An empty list or a count that differs from the seven labels hides the whole legend.
            // For example, six entries hide it rather than leaving one stale label.
            if (boundaryEntities.isNotEmpty() && boundaryEntities.size == mBarTextList.size) {
                chg_ly?.visibility = VISIBLE
                for (i in mBarTextList.indices) {
                    val textView = mBarTextList[i]
                    textView.text = boundaryEntities[i].description
                    textView.shapeDrawableBuilder.setSolidColor(boundaryEntities[i].color)
                    // The new fill colour shows only after applyBackground is called.
                    textView.shapeDrawableBuilder.applyBackground()
                }
            } else {
                chg_ly?.visibility = GONE
            }
        })
    }

    override fun onSortTypeClicked() {
        // These defaults are overwritten in every branch below. Example: with gainer/decliner and
        // market cap both on, sortBy becomes "199112" and type becomes "3541450".
        var sortBy = "3541450"
        var type = "199112"
        if (HeatMapManager.getInstance().isGainerDecliner) {
            info_tv?.text = resources.getString(R.string.heat_map_second_info)
            sortBy = "199112"
        } else {
            info_tv?.text = resources.getString(R.string.heat_map_info)
            sortBy = "3541450"
        }
        // Market cap is checked before volume, so it wins if both are set. Only the final branch
        // turns normal colouring on, and each branch saves its choice under "heatmap_color".
        if (HeatMapManager.getInstance().isMktCap) {
            bar_tv?.text = resources.getString(R.string.mkt_cap)
            type = "3541450"
            HeatMapManager.getInstance().setNormalColor(false)
            MmkvManager.getInstance().getDefaultMmkv().putBoolean("heatmap_color", false)
        } else if (HeatMapManager.getInstance().isVolume) {
            bar_tv?.text = resources.getString(R.string.weituo_us_number)
            type = "13"
            HeatMapManager.getInstance().setNormalColor(false)
            MmkvManager.getInstance().getDefaultMmkv().putBoolean("heatmap_color", false)
        } else {
            type = "199112"
            bar_tv?.text = resources.getString(R.string.stock_zhangdiefu)
            HeatMapManager.getInstance().setNormalColor(true)
            MmkvManager.getInstance().getDefaultMmkv().putBoolean("heatmap_color", true)
        }
        // Both values are written to the manager before the request is built.
        HeatMapManager.getInstance().setSortBy(sortBy)
        HeatMapManager.getInstance().setType(type)

        // "industry" and "themes" map to their own tab values. Null or any other page type gives
        // an empty string.
        val tabParam = when (mPageType) {
            "industry" -> "industry_gics_level_3"
            "themes" -> "us_concept"
            else -> ""
        }
        // The request is built and sent in one chain. It does nothing when the presenter is null.
        mPresent?.createBoundaryRequest(sortBy, type, tabParam, 30)
            ?.requestR()
    }

    /**
     * The title bar has a bold, centred label in the middle, its width set from the dp_180
     * dimension, and a share button on the right.
     */
    override fun getTitleStruct(): TitleStruct {
        //中间
        val onMeasureMiddle =
            (LayoutInflater.from(this.context)
                .inflate(R.layout.title_bar_middle_text_view, null) as TextView).apply {
                DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.dp_180).let {
                    setWidth(it)
                }
                setGravity(Gravity.CENTER)
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.lh_name_text_size).toFloat())
                typeface = Typeface.DEFAULT_BOLD
                text = resources.getString(R.string.heat_map)
                setTextColor(
                    SkinResourceHelper.getSkinColor(this.context, com.alrivia.business.R.color.app_title_text_color)
                )
            }
        val mView =
            LayoutInflater.from(this.context).inflate(R.layout.share_layout, null).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                // The share provider ignores the screenshot it is given and returns the file built
                // by HeatMapHelper.createPagePicFile.
                setOnClickListener {
                    LhShareManager.showPicShareDialog(
                        object : LhShareUtils.PicShareProvideInterface<ShareEntity> {
                            override fun picFileProvide(screenshot: Screenshot?): ShareEntity? {
                                return HeatMapHelper.createPagePicFile()
                            }
                        },
                        null,
                        true,
                        false,
                        2
                    )
                }
            }
        val titleStruct = TitleStruct()
        titleStruct.setMiddleView(onMeasureMiddle)
        titleStruct.setRightView(mView)
        return titleStruct
    }

    override fun onTimeClicked() {

    }

    override fun notifyHeatMapData(nodeList: List<HeatMapNode>) {
        ThreadUtils2.runOnUiThread(Runnable {
            // An empty list shows the empty tips and returns early, so the hidden heat map keeps
            // its earlier nodes.
            if (nodeList.isEmpty()
            ) {
                val string = resources.getString(R.string.lh_card_empty_tips)
                showEmptyView(string)
                return@Runnable
            }
            heatmap_empty_layout?.visibility = GONE
            zh_scroll?.visibility = VISIBLE
            reload_tv?.visibility = GONE
            heatmap_view?.setShowFiveLine(true)
            // Passes bottom_view's y position along with the nodes, or 0 when that view is
            // missing.
            heatmap_view?.setData(nodeList, bottom_view?.y ?: 0f)
        })
    }

    /**
     * Shared by the empty-data and disconnect paths. It also hides the reload view.
     */
    private fun showEmptyView(text: String) {
        heatmap_empty_layout?.visibility = VISIBLE
        zh_scroll?.visibility = GONE
        reload_tv?.visibility = GONE
        empty_tv?.text = text
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        //网络更新接口
    }

    /**
     * Nothing here reloads data when the network reconnects. Data returns only when onForeground
     * requests it again.
     */
    override fun onNetWorkDisConnedted(errorMsg: String?) {
        showEmptyView(resources.getString(R.string.lh_net_work_tips))
    }

    override fun onNetworkConnected(info: NetworkInfo?) {
        //网络连接或重新连接
    }

    companion object {
        const val TAG = "HeatMapDetailPage"

        val LOGGER: Logger18 =
            DefaultLogger.of(Logger18.ofAndroid())

        /**
         * Evaluates to 60000.
         */
        const val REFRESH_TIME = 60 * 1000

        const val REQUEST_TAG = "heatmap"
        const val REQUEST_KEY = "?"
    }
}
