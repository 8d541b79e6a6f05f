/*
 * Builds and runs a bottom toolbar of menu items for a chart screen. onForeground rebuilds the
 * items from GGLiteMenuManager.bottomBarMenuList, keeps weak references to them and passes them
 * the current stock info; updateStockInfo refreshes that info later. A guide tip is drawn above
 * the "witchPro" item while a stored counter under SHOW_TIP_CHART_SETTING is below 3. Each shown
 * tip adds 1 to the counter, and dismissing the tip sets it to 3. The more button opens a dialog,
 * and the bar stays a self-stock listener until one second after that dialog closes.
 */
package com.alrivia.business.quotechart.gglite

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.quotechart.gglite.chartsetting.dialog.ToolsMoreBottomDialog
import com.alrivia.business.quotechart.gglite.menu.GGLiteFavoriteView
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuEntity
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuImageView
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuManager
import com.alrivia.business.quotechart.gglite.menu.IGGLiteMenuView
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinLinearLayout
import java.lang.ref.WeakReference
import unnamed.CbasReporter4
import unnamed.ConfigManager
import unnamed.EnvironmentUtil
import unnamed.MmkvManager
import unnamed.SelfStockListener2
import unnamed.ViewUtils2
import unnamed.TradeMarketUtils
import unnamed.WebRouteManager

class GGLiteBottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinLinearLayout(
    context, attrs
), View.OnClickListener,
    SelfStockListener2 {
    private var itemContainer: LinearLayout? = null
    /**
     * Weak references to the menu views built by onForeground, in the order they were added, which
     * is the reverse of the menu list.
     */
    private val itemImgs: MutableList<WeakReference<IGGLiteMenuView?>> = ArrayList()
    private var flashOrderView: View? = null
    private var stockInfo: EQBasicStockInfo? = null
    private var mMoreBottomDialog: ToolsMoreBottomDialog? = null
    /**
     * The tip view while it is attached to the content container, or null when no tip is shown.
     */
    var popView: View? = null
    /**
     * Set by onForeground only while the tip counter is below 3; hidden() clears it so no new tip
     * is scheduled.
     */
    var chartSettingItemListener: LiteBarItemListener? = null

    /**
     * Posts to the item container so the search runs after pending layout. Every item whose entity
     * id equals "witchPro" is handed to the listener; null views or entities simply fail the
     * match.
     */
    private fun resolveChartSettingItemListener() {
        if (chartSettingItemListener != null && null != itemContainer) {
            // Once laid out, hands the pro-switch item to the listener so the tip can point at it.
            itemContainer?.post {
                for (itemImg in itemImgs) {
                    val view = itemImg.get()
                    if (TextUtils.equals("witchPro", view?.getEntity()?.id)) {
                        chartSettingItemListener?.onItemLayout(view as View)
                    }
                }
            }
        }
    }

    private var isAddOrRemoveClicked = false

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.more_img) {
            showMoreBottomDialog()
        }
    }

    /**
     * Needs stockInfo to be non-null, because the dialog is built with stockInfo!!.
     */
    private fun showMoreBottomDialog() {
        if (TradeMarketUtils.isInSecondaryMarkets(stockInfo?.mMarket)) {
            CbasReporter4.getInstance()
                .trackClick("mob_optionlite_footer_setting")
        }
        // Registered before the dialog shows and removed one second after it is dismissed, so
        // callbacks made while the dialog is open still reach this bar.
        MiddlewareProxy.addSelfStockChangeListener(this)
        isAddOrRemoveClicked = true
        mMoreBottomDialog = ToolsMoreBottomDialog(context, stockInfo!!)
        mMoreBottomDialog?.itemClickListener = object : ToolsMoreBottomDialog.OnItemClickListener {
            override fun onItemClick(item: GGLiteMenuEntity) {
                // "page" items go through the web router; every other jump type goes to
                // LiteToolbarManager with the current stock info and the item's cbas value.
                if (item.jumpType == "page") {
                    WebRouteManager.getInstance().dispatchRoute(item.jumpUrl, false)
                } else {
                    LiteToolbarManager.getInstance().gotoAimPage(
                        context, item.jumpType, item.jumpUrl, stockInfo, item.cbas
                    )
                }
            }
        }
        if (mMoreBottomDialog != null) {
            mMoreBottomDialog?.setOnDismissListener {
                // Dropping the reference means the next tap on more builds a fresh dialog.
                mMoreBottomDialog = null
                postDelayed(
                    { MiddlewareProxy.removeSelfStockChangeListener(this@GGLiteBottomBar) }, 1000
                )
            }
        }
        mMoreBottomDialog?.show()
    }

    override fun selfStockChange(isSuccess: Boolean, message: String?) {}
    override fun syncSelfStockSuccess() {}

    /**
     * The layout must contain more_img, since a click listener is set on it without a null check.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val img = findViewById<View>(R.id.more_img)
        itemContainer = findViewById(R.id.item_container)
        flashOrderView = findViewById(R.id.flashorder_view)
        img.setOnClickListener(this)
    }

    fun onForeground() {
        // Clearing first stops repeated foreground calls from stacking duplicate items.
        itemImgs.clear()
        itemContainer?.removeAllViews()
        if (GGLiteMenuManager.bottomBarMenuList.size != 0) {
            // Walks the list backwards, so a list of A, B, C is added to the container as C, B, A.
            for (i in GGLiteMenuManager.bottomBarMenuList.size - 1 downTo 0) {
                val entity: GGLiteMenuEntity =
                    GGLiteMenuManager.bottomBarMenuList[i]

                val ggLiteMenuView: IGGLiteMenuView =
                    if (TextUtils.equals(entity.id, "favorite")) {
                        LayoutInflater.from(context).inflate(
                            R.layout.gg_lite_menu_favotite,
                            null
                        ) as IGGLiteMenuView
                    } else {
                        GGLiteMenuImageView(context)
                    }
                // The cast holds only because "favorite" entities get the inflated favorite view
                // and all other entities get GGLiteMenuImageView. Tapping the chart setting item
                // removes the tip and sets the counter to 3, so the tip is not armed again.
                if (entity.jumpType == "chart_setting") {
                    (ggLiteMenuView as GGLiteMenuImageView).clickListener = object :
                        GGLiteMenuImageView.ItemClickListener {
                        override fun onItemClick(jumpType: String?) {
                            hidden()
                            MmkvManager.getInstance().defaultMmkv.putInt(SHOW_TIP_CHART_SETTING, 3)
                        }
                    }
                }
                val padding: Int =
                    resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_10)
                (ggLiteMenuView as View).setPadding(
                    padding, padding, padding, padding
                )
                ggLiteMenuView.setEntity(entity, 2)
                ggLiteMenuView.updateStockInfo(stockInfo)
                // Weak references keep the list from holding views the container has already
                // released.
                itemImgs.add(WeakReference(ggLiteMenuView))
                itemContainer?.addView(ggLiteMenuView as View, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }
        // Only the first favorite view found is brought to the foreground.
        for (itemImg in itemImgs) {
            if (itemImg.get() is GGLiteFavoriteView) {
                (itemImg.get() as GGLiteFavoriteView?)!!.onForeground()
                break
            }
        }
        // Arming the listener here is what lets resolveChartSettingItemListener schedule the tip,
        // which then appears 1000 ms after the pro item is found.
        if (MmkvManager.getInstance().defaultMmkv.getInt(SHOW_TIP_CHART_SETTING, 0) < 3) {
            chartSettingItemListener = object : LiteBarItemListener {
                override fun onItemLayout(itemView: View) {
                    postDelayed({ showPopTip(itemView) }, 1000)
                }
            }
        }
        // Must run after the arming step above; with a null listener it does nothing.
        resolveChartSettingItemListener()
        // After 200 ms, a watchlist flagged as shown is opened again, and the flag is cleared
        // first.
        postDelayed({
            if (WatchlistManager.getInstance().isWatchListShown) {
                WatchlistManager.getInstance().isWatchListShown = false
                LiteToolbarManager.getInstance().showWatchListView(context)
            }
        }, 200)
        ConfigManager.getInstance().updateStockInfo(stockInfo)
        if (flashOrderView is FlashOrderLiteView) {
            (flashOrderView as FlashOrderLiteView).onForeground()
        }
    }

    /**
     * Mirrors onForeground's lifecycle calls, then removes any tip and disarms the listener.
     */
    fun onBackground() {
        for (itemImg in itemImgs) {
            if (itemImg.get() is GGLiteFavoriteView) {
                (itemImg.get() as GGLiteFavoriteView?)!!.onBackground()
                break
            }
        }
        if (flashOrderView is FlashOrderLiteView) {
            (flashOrderView as FlashOrderLiteView).onBackground()
        }
        hidden()
    }

    /**
     * The stored info is reused by later rebuilds and by the more dialog. INVISIBLE hides the
     * flash order view for secondary markets but keeps its space, and only other markets push the
     * info to ConfigManager.
     */
    fun updateStockInfo(stockInfo: EQBasicStockInfo?) {
        this.stockInfo = stockInfo
        for (itemImg in itemImgs) {
            itemImg.get()?.updateStockInfo(stockInfo)
        }
        if (TradeMarketUtils.isInSecondaryMarkets(stockInfo?.mMarket)) {
            flashOrderView?.visibility = INVISIBLE
        } else {
            flashOrderView?.visibility = VISIBLE
            ConfigManager.getInstance().updateStockInfo(stockInfo)
        }
    }

    private fun showPopTip(v: View) {
        if (EnvironmentUtil.isGuideDisabled()) return
        // Counts each shown tip. The first show moves the counter from 0 to 1, and after three
        // shows it reaches 3, so onForeground stops arming the tip. When guides are disabled, the
        // method returns before counting.
        MmkvManager.getInstance().defaultMmkv.putInt(
            SHOW_TIP_CHART_SETTING,
            1 + MmkvManager.getInstance().defaultMmkv.getInt(SHOW_TIP_CHART_SETTING, 0)
        )
        popView = LayoutInflater.from(context).inflate(R.layout.view_guide_text, null)
        popView?.setOnClickListener { v1: View? ->
            hidden()
            MmkvManager.getInstance().defaultMmkv.putInt(SHOW_TIP_CHART_SETTING, 3)
        }
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        popView!!.findViewById<TextView>(com.alrivia.business.R.id.tv_tip).text = context.getText(R.string.switch_pro_tip)
        popView?.measure(-2, -2)
        val viewLine = popView?.findViewById<View>(com.alrivia.business.quotechart.R.id.bottom_line)
        val params: MarginLayoutParams =
            viewLine?.layoutParams as LinearLayout.LayoutParams
        // Positions the bottom line relative to the tip's left edge. With an item 100 px wide at
        // screen x 500, a tip 300 px wide and dp_10 at 30 px, the margin is 50 + 150 - 30 = 170.
        // The tip starts at 500 - 150 = 350, so the line sits at 520, which is the item's centre
        // minus dp_10.
        params.setMargins(
            v.width / 2 + popView!!.measuredWidth / 2 - resources.getDimensionPixelOffset(
                com.alrivia.business.quotechart.R.dimen.dp_10
            ), 0, 0, 0
        )
        viewLine.layoutParams = params
        // The tip is attached to the first child of the app's content container, not to this bar.
        val container: ViewGroup =
            (MiddlewareProxy.getHexin().getContentContainer().getChildAt(0)) as ViewGroup
        container.addView(popView, -2, -2)
        popView!!.measure(-2, -2)
        // Places the tip's bottom at the item's top on screen; the status bar height is subtracted
        // because screen coordinates include it.
        popView!!.translationY =
            (location[1] - popView!!.measuredHeight - ViewUtils2.getStatusBarHeight(MiddlewareProxy.getCurrentActivity())).toFloat()
        popView!!.translationX = (location[0] - popView!!.measuredWidth / 2).toFloat()
    }

    /**
     * Expects popView, when set, to still have a parent, because the parent is taken with !!.
     */
    fun hidden() {
        chartSettingItemListener = null
        if (popView != null) {
            val viewParent: ViewParent = popView?.parent!!
            (viewParent as ViewGroup).removeView(popView)
            popView = null
        }
    }

    companion object {
        const val SHOW_TIP_CHART_SETTING = "show_tip_chart_setting"
    }
}
