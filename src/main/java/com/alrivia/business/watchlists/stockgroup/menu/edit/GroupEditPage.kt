/*
 * Shows the user's watchlist groups in a drag-sortable list and lets them reorder, rename and
 * delete groups, and the Done button removes the page from its parent. onFinishInflate loads the
 * groups from WatchListRepository into EditGroupAdapter and wires the adapter's callbacks. Stock
 * and crypto groups go through WatchListManager services and WatchlistProcessor, while portfolio
 * groups go through PortfolioClient. On success each action calls refreshDataDelay to reload the
 * adapter and then notifies infoChangeListener. The page registers with WatchlistGroupCloudManager
 * in onFinishInflate and unregisters in onDetachedFromWindow.
 */
package com.alrivia.business.watchlists.stockgroup.menu.edit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlist.enums.WatchListModule
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import com.alrivia.business.watchlist.op.WatchlistProcessor
import com.alrivia.business.watchlist.repo.WatchListRepository
import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager
import com.alrivia.business.watchlists.cloud.listener.WatchlistGroupListener
import com.alrivia.business.watchlists.dialog.removegroup.DeleteCryptoDialog
import com.alrivia.business.watchlists.portfolio.PortfolioClient
import com.alrivia.business.watchlists.stockgroup.DeleteGroupDialog
import com.alrivia.business.watchlists.stockgroup.RenameGroupDialog
import com.alrivia.business.watchlists.stockgroup.strategy.MyFollowingLayoutEdit
import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider.custom_group.CustomGroup
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.android.view.NoScrollDragSortListView
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import org.json.JSONObject
import unnamed.CoroutineScopes
import unnamed.DialogFactory2
import unnamed.JsonCallback
import unnamed.Logger18
import unnamed.ActivityUtils
import unnamed.ScreenUtils
import unnamed.SelfStockListener2
import unnamed.SkinResourceHelper
import unnamed.launch

/**
 * 分组编辑
 */
class GroupEditPage : BaseLinearComponentContainer, SelfStockListener2, WatchlistGroupListener {
    companion object {
        const val TAG = "GroupEditPage"
    }

    /**
     * Set only through setBanKuaiViewDelete; while it is non-null, the next syncSelfStockSuccess
     * reloads the list, clears it and detaches this page as a self-stock listener.
     */
    private var banKuaiViewDelete: WatchListModuleBean? = null
    /**
     * Notified after each successful reorder, rename or delete, after the delayed reload has been
     * posted.
     */
    private var infoChangeListener: GroupChangeListener? = null
    private var followingLayoutEdit: MyFollowingLayoutEdit? = null

    /**
     * Assigned in onFinishInflate, so any access before inflation finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listView: NoScrollDragSortListView
    val adapter = EditGroupAdapter()

    internal val logger: Logger18 = Logger18.ofDefault()

    interface GroupChangeListener {
        fun onInfoChange()
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        WatchlistGroupCloudManager.getInstance().registerListener(this)
        findViewById<View>(R.id.tv_done).setOnClickListener { saveGroup() }
        followingLayoutEdit = findViewById(R.id.my_following_layout_edit)
        listView = findViewById(R.id.module_drag_sort_list)
        listView.adapter = adapter

        // The repository result is copied into a mutable list before it goes to the adapter;
        // refreshDataDelay does the same on every reload.
        adapter.setData(WatchListRepository.getAllStockGroups().toMutableList())
        adapter.setListener(object : EditGroupAdapter.EditGroupListener {
            override fun onExchange() {
                logger.d(TAG, "onExchange")
                // Captured before the coroutine starts, so the log and the service call both use
                // the order seen when the swap was reported.
                val oldOrder = getOrderedIds()
                // The reorder call runs off the UI thread on the default scope, and a return value
                // of 0 counts as success.
                CoroutineScopes.defaultScope().launch {
                    val ret = WatchListManager.groupModifyService.reorderGroups(oldOrder)
                    if (ret != 0) {
                        logger.w(TAG, "分组重排序失败:${oldOrder.joinToString(",")}")
                        return@launch
                    }

                    logger.w(TAG, "分组重排序成功:${oldOrder.joinToString(",")}")
                    refreshDataDelay()
                    infoChangeListener?.onInfoChange()
                }
            }

            override fun onRemove(banKuaiModel: WatchListModuleBean) {
                // Exceptions from onRemoveBankuai, such as a failed !! on a portfolio without a
                // name, are caught and logged so a bad entry does not crash the click handler.
                try {
                    onRemoveBankuai(banKuaiModel)
                    logger.i(TAG, "onRemove $banKuaiModel")
                } catch (e: Exception) {
                    logger.w(TAG, "onRemove failed $banKuaiModel", e)
                }

            }

            override fun rename(model: WatchListModuleBean) {
                logger.d(TAG, "rename $model")
                // If the name lookup throws, the error is logged and the rename dialog still opens
                // with the fallback name.
                val name: String = try {
                    if (model.module == WatchListModule.PORTFOLIO) {
                        model.asPortfolio()!!.group_name!!
                    } else {
                        WatchListManager.groupQueryService.findGroupById(model.groupId)!!.groupName
                    }
                } catch (e: Exception) {
                    logger.e(TAG, "getNameFailed: $model", e)
                    ""
                }
                // The dialog's callback goes to the page's private rename, which picks the backend
                // by module.
                RenameGroupDialog(context, pageObj, name) { newBKName ->
                    this@GroupEditPage.rename(newBKName, model)
                }.show()
            }
        })

        // The spacer is given the height returned by getStatusBarHeight2, so the content below it
        // starts under the status bar.
        val spaceEdit = findViewById<View>(R.id.space_edit)
        val statusBarHeight = ScreenUtils.getStatusBarHeight2(context, MiddlewareProxy.getCurrentActivity())
        spaceEdit?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusBarHeight)
        spaceEdit?.requestLayout()
    }


    /**
     * Checks run in this order: portfolio groups first, then the default-group guard, then the
     * group lookup, and then the crypto or stock delete dialog.
     */
    private fun onRemoveBankuai(banKuaiModel: WatchListModuleBean) {
        if (banKuaiModel.module == WatchListModule.PORTFOLIO) {
            val portfolioGroup = banKuaiModel.asPortfolio()!!
            val name = portfolioGroup.group_name!!
            showPortfolioConfirmDialog(name) {
                // A portfolio without manual_id makes the confirm button do nothing beyond closing
                // the dialog.
                val id = portfolioGroup.manual_id ?: return@showPortfolioConfirmDialog
                PortfolioClient.deleteGroup(id, object : JsonCallback {
                    override fun onFailed(title: String, content: String) {
                        logger.w(TAG, "removePortfolio failed title:$title content:$content")
                    }

                    override fun onSucceed(jsonObject: JSONObject) {
                        refreshDataDelay()
                        infoChangeListener?.onInfoChange()
                    }
                })
            }
            return
        }

        // Default groups are matched by id against both the default stock group and the default
        // crypto group, and they are never deleted here.
        if (banKuaiModel.groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId ||
            banKuaiModel.groupId == WatchListManager.groupQueryService.defaultCryptoGroup?.groupId) {
            logger.w(TAG, "不允许删除默认分组:$banKuaiModel")
            return
        }

        // Items are read before deletion so they can be moved to the default group after the group
        // is gone.
        val group = WatchListManager.groupQueryService.findGroupById(banKuaiModel.groupId)
        val groupItems = WatchListManager.groupQueryService.findGroupItemsById(banKuaiModel.groupId)

        if (group == null) {
            logger.w(TAG, "分组id不存在:$banKuaiModel")
            return
        }

        if (WatchListManager.groupQueryService.isCryptoGroup(banKuaiModel.groupId)) {
            DeleteCryptoDialog(
                context,
                group,
                object : DeleteCryptoDialog.Callback {
                    override fun onConfirm(reserveToZX: Boolean) {
                        // The confirm is ignored when ActivityUtils reports the app's activity as
                        // not valid.
                        if (!ActivityUtils.isActivityValid(HexinApplication.getApp())) return
                        deleteCryptoGroup(banKuaiModel, groupItems, reserveToZX)
                    }
                }
            ).show()
            return
        }

        DeleteGroupDialog(
            context, pageObj,
            group.groupName,
            groupItems.size
        ) { selfStockOK: Boolean ->
            if (ActivityUtils.isActivityValid(HexinApplication.getApp())) {
                deleteStockGroup(banKuaiModel, groupItems, selfStockOK)
            }
        }.show()
    }

    /**
     * Deletes the group first and only then, if asked, re-adds its securities. For example, a
     * group of 5 securities deleted with reserveToSelfStock true leads to
     * addStockToGroup(defaultStockGroup, those 5).
     */
    private fun deleteStockGroup(
        banKuaiModel: WatchListModuleBean,
        groupItems: List<Security>,
        reserveToSelfStock: Boolean
    ) {
        WatchlistProcessor.delete(banKuaiModel.groupId) { v ->
            if (v != 0) {
                logger.w(TAG, "保留股票到默认分组失败:$banKuaiModel")
                return@delete
            }
            refreshDataDelay()
            infoChangeListener?.onInfoChange()

            if (!reserveToSelfStock) {
                return@delete
            }

            val defaultGroup = WatchListManager.groupQueryService.defaultStockGroup ?: return@delete
            CoroutineScopes.defaultScope().launch { WatchListManager.groupModifyService.addStockToGroup(defaultGroup, groupItems) }
        }
    }

    /**
     * Works the same way as deleteStockGroup, but reserved items go to the default crypto group.
     */
    private fun deleteCryptoGroup(
        banKuaiModel: WatchListModuleBean,
        groupItems: List<Security>,
        reserveToZX: Boolean
    ) {
        WatchlistProcessor.delete(banKuaiModel.groupId) { v ->
            if (v != 0) {
                logger.w(TAG, "保留到默认数字币分组失败:$banKuaiModel")
                return@delete
            }
            refreshDataDelay()
            infoChangeListener?.onInfoChange()

            if (!reserveToZX) {
                return@delete
            }

            val defaultGroup = WatchListManager.groupQueryService.defaultCryptoGroup ?: return@delete
            CoroutineScopes.defaultScope().launch { WatchListManager.groupModifyService.addStockToGroup(defaultGroup, groupItems) }
        }
    }

    /**
     * Only STOCK, CRYPTO and PORTFOLIO modules are handled, and any other module returns without
     * action.
     */
    private fun rename(newBKName: String, bankuai: WatchListModuleBean) {
        if (bankuai.module == WatchListModule.CRYPTO || bankuai.module == WatchListModule.STOCK) {
            // The group must exist and be a CustomGroup. A null result throws NullPointerException
            // at group!! and another group type throws ClassCastException, and neither is caught
            // here.
            val group = WatchListManager.groupQueryService.findGroupById(bankuai.groupId) as CustomGroup?
            WatchlistProcessor.rename(group!!, newBKName) { v ->
                if (v != 0) {
                    logger.e(TAG, "rename group failure")
                    return@rename
                }
                refreshDataDelay()
                infoChangeListener?.onInfoChange()
            }
            return
        }

        if (bankuai.module == WatchListModule.PORTFOLIO) {
            // A portfolio entry without a bean or manual_id is skipped silently.
            val pfGroup = bankuai.asPortfolio() ?: return
            val manualId = pfGroup.manual_id ?: return

            PortfolioClient.rename(manualId, newBKName, object : JsonCallback {
                override fun onFailed(title: String, content: String) {
                    logger.w(TAG, "renamePortfolio failed title:$title content:$content")
                }

                override fun onSucceed(jsonObject: JSONObject) {
                    refreshDataDelay()
                    infoChangeListener?.onInfoChange()
                }
            })
            return
        }
    }

    /**
     * Gives the ids of stock and crypto groups in their current adapter order, leaving out
     * portfolio entries and the default stock group. For example, [defaultStock A, portfolio P,
     * stock B, crypto C] gives [B, C].
     */
    internal fun getOrderedIds(): List<String> {
        return adapter.data
            .filter { it.module == WatchListModule.STOCK || it.module == WatchListModule.CRYPTO }
            .filter { it.groupId != WatchListManager.groupQueryService.defaultStockGroup?.groupId }
            .map { it.groupId }
    }

    /**
     * Reuses the delete-group layout with its content area hidden, so the dialog shows only a bold
     * title built from groupName plus cancel and confirm buttons.
     */
    private fun showPortfolioConfirmDialog(groupName: String, deleteConfirm: () -> Unit) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.stockgroup_delete_group, null)
        val tvTitle = view.findViewById<View>(com.alrivia.business.R.id.tv_title) as TextView
        val ll_content: View = view.findViewById(com.alrivia.business.R.id.ll_content)
        ll_content.visibility = View.GONE
        tvTitle.setTextColor(
            SkinResourceHelper.getSkinColor(
                getContext(), com.alrivia.business.R.color.delete_group_tv_title_color
            )
        )
        tvTitle.paint.isFakeBoldText = true
        val title = String.format(context.getString(R.string.strategy_delete_title), groupName)
        tvTitle.text = title

        val cancel: String = context.getString(R.string.creategroup_cancel)
        val confirm: String = context.getString(R.string.creategroup_confirm)

        val adjustableDialog = DialogFactory2.createTwoButtonDialogByView(
            context, "", view, cancel, confirm, false
        )
        // The button listeners are replaced here, so cancel only dismisses and OK runs
        // deleteConfirm before dismissing.
        adjustableDialog.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener { adjustableDialog.dismiss() }
        adjustableDialog.findViewById<View>(com.alrivia.business.R.id.dialog_title).visibility = View.GONE
        adjustableDialog.findViewById<View>(com.alrivia.business.R.id.top_line).visibility = View.GONE
        adjustableDialog.findViewById<View>(com.alrivia.business.R.id.ok_btn).setOnClickListener {
            deleteConfirm()
            adjustableDialog.dismiss()
        }
        adjustableDialog.show()
    }

    /**
     * The null check is repeated inside the posted runnable because the field can change between
     * posting and running. Only the first run clears it and removes this page as a self-stock
     * listener.
     */
    override fun syncSelfStockSuccess() {
        if (null != banKuaiViewDelete) {
            this.post {
                if (null != banKuaiViewDelete) {
                    refreshDataDelay()
                    banKuaiViewDelete = null
                    // 关闭自选股请求监听
                    MiddlewareProxy.removeSelfStockChangeListener(this@GroupEditPage)
                }
            }
        }
    }

    /**
     * The page must be attached to a ViewGroup, since a null or other parent throws at the cast.
     * followingLayoutEdit is sent to the background before the view is removed.
     */
    fun saveGroup() {
        val parent = parent
        (parent as ViewGroup).let {
            followingLayoutEdit?.onBackground()
            it.removeView(this)
        }
    }

    /**
     * Re-reads all groups after 200 ms on the UI thread. Each call posts its own reload, so
     * several quick calls cause several reloads.
     */
    fun refreshDataDelay() {
        postDelayed({

            val result = WatchListRepository.getAllStockGroups()
            logger.d(TAG, "result:${result.joinToString { it.groupId }}")

            adapter.setData(result.toMutableList())

        }, 200)
    }

    /**
     * Empty implementation, so cloud group changes do not refresh this page on their own.
     */
    override fun onGroupInfoChange() {

    }

    /**
     * Counts entries that HexinUtils identifies as Hong Kong stocks by code or by market, and an
     * entry matching both is counted once. For example, 3 entries with 2 matches return 2.
     */
    fun getHKSize(list: List<EQBasicStockInfo>): Int {
        var num = 0
        for (info in list) {
            val stockCode = info.mStockCode
            val market = info.mMarket
            if (HexinUtils.isHKStock(stockCode) || HexinUtils.isHKStockByMarket(market)) {
                num++
            }
        }
        return num
    }

    /**
     * Pairs with the registration in onFinishInflate, so the cloud manager holds no reference
     * after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        WatchlistGroupCloudManager.getInstance().unregisterListener(this)
    }

    /**
     * Mirrors saveGroup, which calls onBackground on the same layout.
     */
    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        followingLayoutEdit?.onForeground()
    }

    /**
     * The getter returns a constant, which is passed to RenameGroupDialog and DeleteGroupDialog.
     */
    private val pageObj: String
        get() = ""

    fun setInfoChangeListener(infoChangeListener: GroupChangeListener?) {
        this.infoChangeListener = infoChangeListener
    }

    fun getInfoChangeListener() = infoChangeListener

    fun getBanKuaiViewDelete(): WatchListModuleBean? {
        return banKuaiViewDelete
    }

    fun setBanKuaiViewDelete(banKuaiViewDelete: WatchListModuleBean?) {
        this.banKuaiViewDelete = banKuaiViewDelete
    }

    /**
     * Empty implementation, so self-stock change events are ignored by this page.
     */
    override fun selfStockChange(b: Boolean, s: String?) {

    }
}
