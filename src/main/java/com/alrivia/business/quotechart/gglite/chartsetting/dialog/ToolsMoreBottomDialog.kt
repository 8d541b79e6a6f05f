/*
 * Builds a bottom sheet of extra chart tools for one security. It shows either an add/remove
 * watchlist row or an edit row, a two-column grid of toolbar menus, a settings row and a close
 * button. Construction runs initDialog once, which reads current watchlist membership to pick the
 * row's icon, label and tag. After an add or remove finishes, callbacks re-read membership from
 * WatchListApi to refresh that row. Menu taps go to itemClickListener and close the dialog.
 * Watchlist changes go through AddOrRemoveStockUtils and end in a crypto change event, a toast or
 * a group dialog.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alrivia.business.crypto.utils.CryptoUtils
import com.alrivia.business.quotechart.R
import com.alrivia.business.quotechart.gglite.chartsetting.adapter.ToolsMoreAdapter
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuEntity
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuManager
import com.alrivia.business.quotechart.gglite.menu.LiteToolbarManager
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlists.dialog.add.AddOrRemoveStockUtils
import com.alrivia.business.watchlists.dialog.add.AddStockDialogListener
import com.alrivia.business.watchlists.dialog.add.CryptoChangeEvents
import com.alrivia.business.watchlists.dialog.add.UgcAddStockToGroupDialog
import com.alrivia.business.watchlists.dialog.add.generated.anno.EventsDefineAsCryptoChangeEvents
import com.alrivia.business.watchlists.stockgroup.StockGroupToastDialog
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinTextView

import unnamed.AdjustableDialog
import unnamed.LogUtil
import unnamed.PageStatHelper
import unnamed.ServiceLocator
import unnamed.SkinResourceHelper
import unnamed.ToastUtils2
import unnamed.TradeMarketUtils
import unnamed.WatchListApi

/**
 * 工具栏更多弹窗
 */
class ToolsMoreBottomDialog(
    context: Context,
    val stockInfo: EQBasicStockInfo,
) : AdjustableDialog(context, R.style.JiaoYiDialog), View.OnClickListener {

    /**
     * Entries shown in the grid. The adapter gets this same list and click positions index into
     * it, so it must stay in step with what the adapter displays.
     */
    private val mList: MutableList<GGLiteMenuEntity> = ArrayList()

    /**
     * Icon and label of the add/remove row. They are fields so callbacks that finish after
     * initDialog can change their drawable and text.
     */
    var addWatchlistIv: SkinImageView? = null

    var addWatchlistTv: SkinTextView? = null

    companion object {
        const val TAG = "ToolsMoreBottomDialog"
    }

    /**
     * The init block runs in declaration order, after the initializers above it. If it were moved
     * above them, the null initializers would run after initDialog and wipe the views it found.
     */
    init {
        initDialog()
    }

    /**
     * True when TradeMarketUtils counts the market as secondary; a null info passes a null market.
     * Used only to decide whether unsupported menus are filtered.
     */
    private fun checkIsOption(info: EQBasicStockInfo?): Boolean {
        return TradeMarketUtils.isInSecondaryMarkets(info?.mMarket)
    }

    /**
     * 添加进入自选的id
     */
    private fun getAddId(): Int {
        // Options get their own add label; every other security uses the stockscreener string
        // resource.
        return if (stockInfo.isOption) {
             R.string.alrivia_Proquote_watch
        } else {
             com.ellevik.stockscreener.R.string.contentdes_selfsetting_edit_add_self
        }
    }

    /**
     * 移出自选的id
     */
    private fun getRemoveId(): Int {
        return if (stockInfo.isOption) {
            R.string.alrivia_Proquote_delete
        } else {
            com.ellevik.stockscreener.R.string.contentdes_selfsetting_edit_delete_self
        }
    }

    private fun initDialog() {
        val view = LayoutInflater.from(context).inflate(com.ellevik.stockscreener.R.layout.dialog_gg_more, null, false)
        val imgClose = view.findViewById<ImageView>(com.ellevik.stockscreener.R.id.cancel_img)
        val rlChange = view.findViewById<RelativeLayout>(com.ellevik.stockscreener.R.id.edit_rl)
        val rlAddToZixuan = view.findViewById<RelativeLayout>(com.ellevik.stockscreener.R.id.add_zixuan_rl)
        addWatchlistIv = view.findViewById<SkinImageView>(com.ellevik.stockscreener.R.id.add_zixuan_iv)
        addWatchlistTv = view.findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.add_zixuan_iv_tv)
        val rlSetting = view.findViewById<RelativeLayout>(com.ellevik.stockscreener.R.id.setting_rl)
        val rvFunction: RecyclerView = view.findViewById(com.ellevik.stockscreener.R.id.function_rv)
        // Stores whether the security is crypto on the edit row's tag.
        rlChange.tag = stockInfo.isCrypto
        // Crypto and options show the add/remove row and hide the edit row; other securities get
        // the reverse, so exactly one of the two is visible.
        if (stockInfo.isCrypto || stockInfo.isOption) {
            rlAddToZixuan.visibility = View.VISIBLE
            rlChange.visibility = View.GONE
        } else {
            rlAddToZixuan.visibility = View.GONE
            rlChange.visibility = View.VISIBLE
        }
        // The starting state comes from the group query service. The Boolean tag mirrors it: true
        // means already in the watchlist.
        if (isAdded(stockInfo)) {
            addWatchlistIv?.setImageDrawable(
                SkinResourceHelper.getSkinDrawable(
                    context, com.ellevik.stockscreener.R.drawable.fenshi_remove_zixuan
                )
            )
            addWatchlistTv?.setText(getRemoveId())
            rlAddToZixuan.tag = true
        } else {
            addWatchlistIv?.setImageDrawable(
                SkinResourceHelper.getSkinDrawable(
                    context, com.ellevik.stockscreener.R.drawable.fenshi_add_zixuan
                )
            )
            addWatchlistTv?.setText(getAddId())
            rlAddToZixuan.tag = false
        }


        // For crypto or secondary-market securities, any menu whose id is in the crypto
        // unsupported set is dropped. For example, five toolbar entries with two unsupported ids
        // leave three. Other securities keep every entry.
        mList.clear()
        val allMenu = GGLiteMenuManager.toolBarExcludeBottom
        val menus: MutableList<GGLiteMenuEntity> = mutableListOf()
        if (stockInfo.isCrypto || checkIsOption(stockInfo)) {
            allMenu.forEach {
                if (!CryptoUtils.getCryptoUnSupportMenu().contains(it.id)) {
                    menus.add(it)
                }
            }
        } else {
            menus.addAll(allMenu)
        }
        mList.addAll(menus)
        ToolsMoreAdapter(context, mList, stockInfo.isCrypto).apply {
            // Two columns, scrolling vertically.
            rvFunction.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rvFunction.adapter = this
            setOnItemClickListener { _, _, position ->
                if (stockInfo.isCrypto && CryptoUtils.getCryptoUnSupportMenu().contains(mList[position].id)) {
                    return@setOnItemClickListener
                }
                // The entry is forwarded before dismiss; with no listener set, the dialog still
                // closes.
                itemClickListener?.onItemClick(mList[position])
                dismiss()
            }
        }

        rlChange.setOnClickListener(this)
        rlSetting.setOnClickListener(this)
        imgClose.setOnClickListener(this)
        rlAddToZixuan.setOnClickListener(this)
        setContentView(view)
        (view.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        // Sets a full-width, content-height window pinned to the bottom with no decor padding,
        // using the slide popup animation.
        window?.apply {
            setWindowAnimations(com.alrivia.business.R.style.PopupAnimationSlide)
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Checks membership by stock code and market through Security.create. Only initDialog calls
     * this; later refreshes ask WatchListApi instead.
     */
    private fun isAdded(info: EQBasicStockInfo): Boolean {
        return WatchListManager.groupQueryService.isInWatchlist(
            Security.create(
                info.mStockCode, info.mMarket
            )
        )
    }

    var itemClickListener: OnItemClickListener? = null

    /**
     * view is the tapped row; its tag is rewritten when the group dialog finishes.
     */
    private fun showSuccessEditDialog(view: View) {
        val service = ServiceLocator.getService(WatchListApi::class.java, "WatchlistService")
        // The group flow runs only when the user has exactly one custom group and is not a
        // temporary user. With zero or several groups, or a temporary user, only the success toast
        // appears.
        if (service.getCustomGroupCount() == 1 && !MiddlewareProxy.isUserInfoTemp()) {
            // 添加成功弹窗
            StockGroupToastDialog(MiddlewareProxy.getCurrentActivity(), 0, "search", stockInfo) { eqBasicStockInfo ->
                dismiss()
                // onDone re-reads membership from WatchListApi and sets the row icon, label and
                // view tag the same way initDialog does.
                val dialog = UgcAddStockToGroupDialog.newInstance(eqBasicStockInfo)
                dialog.listener = object : AddStockDialogListener {
                    override fun onDone() {
                        val service =
                            ServiceLocator.getService(WatchListApi::class.java, "WatchlistService")
                        val isSelected = service.isInWatchList(
                            eqBasicStockInfo.mStockCode,
                            eqBasicStockInfo.mMarket
                        )
                        if (isSelected) {
                            addWatchlistIv?.setImageDrawable(
                                SkinResourceHelper.getSkinDrawable(
                                    context, com.ellevik.stockscreener.R.drawable.fenshi_remove_zixuan
                                )
                            )
                            addWatchlistTv?.setText(getRemoveId())
                            view.tag = true
                        } else {
                            addWatchlistIv?.setImageDrawable(
                                SkinResourceHelper.getSkinDrawable(
                                    context, com.ellevik.stockscreener.R.drawable.fenshi_add_zixuan
                                )
                            )
                            addWatchlistTv?.setText(getAddId())
                            view.tag = false
                        }
                    }

                    override fun onFail() {

                    }
                }
                // The group dialog is shown on the current page's child fragment manager, not
                // attached to this dialog.
                dialog.show(MiddlewareProxy.getCurrentPage().fragment.childFragmentManager)
            }.show()
        } else {
            ToastUtils2.showToast(com.ellevik.stockscreener.R.string.watchlist_toast_success)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(entity: GGLiteMenuEntity)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.ellevik.stockscreener.R.id.cancel_img -> {
                dismiss()
            }
            com.ellevik.stockscreener.R.id.edit_rl -> {
                // Edit row: hands the security to AddOrRemoveStockUtils. The stat report and
                // dismiss below do not wait for onDone.
                AddOrRemoveStockUtils.addOrRemoveStock(stockInfo, object : AddStockDialogListener {
                    override fun onDone() {
                        val service = ServiceLocator
                            .getService(WatchListApi::class.java, "WatchlistService")
                        // Membership is read after the change, so true means the stock is now in
                        // the watchlist. The result is posted as a crypto change event for any
                        // security reaching this row, not only crypto.
                        val isSelected = service.isInWatchList(stockInfo.mStockCode, stockInfo.mMarket)
                        BusAnno.get().by(EventsDefineAsCryptoChangeEvents::class.java)
                            .onAddOrRemoveCrypto()
                            .post(CryptoChangeEvents.CryptoChangeEventData(stockInfo, isSelected))
                        if (isSelected) {
                            showSuccessEditDialog(v)
                        } else {
                            ToastUtils2.showToast(com.ellevik.stockscreener.R.string.watchlist_toast_success)
                        }
                    }

                    override fun onFail() {

                    }
                })
                PageStatHelper.reportStockPage(
                    "fenshi.more.bianjifz", false
                )
                dismiss()
            }
            // Closes first, then opens the chart setting page for this security.
            com.ellevik.stockscreener.R.id.setting_rl -> {
                dismiss()
                LiteToolbarManager.getInstance()
                    .gotoAimPage(context, "chart_setting", null, stockInfo)
            }
            com.ellevik.stockscreener.R.id.add_zixuan_rl -> {
                // Primary-market securities ignore the tap and the dialog stays open.
                if (TradeMarketUtils.isInPrimaryMarkets(stockInfo.mMarket)) {
                    return
                }
                dismiss()
                // With no current activity, nothing is added or removed, though the dialog is
                // already dismissed.
                MiddlewareProxy.getCurrentActivity() ?: return
                AddOrRemoveStockUtils.addOrRemoveStock(stockInfo, object : AddStockDialogListener {
                    override fun onDone() {
                        val service = ServiceLocator
                            .getService(WatchListApi::class.java, "WatchlistService")
                        val isSelected = service.isInWatchList(stockInfo.mStockCode, stockInfo.mMarket)
                        BusAnno.get().by(EventsDefineAsCryptoChangeEvents::class.java)
                            .onAddOrRemoveCrypto()
                            .post(CryptoChangeEvents.CryptoChangeEventData(stockInfo, isSelected))
                        if (isSelected) {
                            addWatchlistIv?.setImageDrawable(
                                SkinResourceHelper.getSkinDrawable(
                                    context, com.ellevik.stockscreener.R.drawable.fenshi_remove_zixuan
                                )
                            )
                            addWatchlistTv?.setText(getRemoveId())
                            // v is the add row, so its tag tracks membership as set at
                            // construction.
                            v.tag = true
                        } else {
                            addWatchlistIv?.setImageDrawable(
                                SkinResourceHelper.getSkinDrawable(
                                    context, com.ellevik.stockscreener.R.drawable.fenshi_add_zixuan
                                )
                            )
                            addWatchlistTv?.setText(getAddId())
                            v.tag = false
                        }
                        // Added leads to the group flow; removed shows only the success toast.
                        if (isSelected) {
                            showSuccessEditDialog(v)
                        } else {
                            ToastUtils2.showToast(com.ellevik.stockscreener.R.string.watchlist_toast_success)
                        }
                    }

                    override fun onFail() {
                    }
                })
                // Runs right after addOrRemoveStock returns, not inside onDone. It is skipped when
                // no view model or live value exists, and a fresh Object always differs from any
                // earlier value.
                WatchlistManager.getInstance().getToolbarViewModel()?.getLiveWatchStock()?.value = Object()
            }
            else -> {
                // Clicks from any other view only log.
                LogUtil.debug(TAG, "do nothing")
            }
        }
    }
}
