/*
 * Shows a stock's price warnings in a list and lets the user open one, add a new one, or switch to
 * an edit mode to select and delete warnings. The runtime param either supplies the list, which is
 * reversed and handed to the presenter, or makes the presenter fetch it. The presenter then calls
 * back through the StockWarningView methods to fill the adapter and update the select-all and
 * delete controls. The editMode flag is shared by row binding, row taps and the bars, so every
 * change to it must be followed by updateEditMode. The presenter is null until onFinishInflate and
 * again after container removal, and every call to it is null-safe.
 */
package com.evtanix.android.stockwarning.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtanix.android.weituo.conditionorder.utils.recycleview.CommonAdapterWithPosition
import com.evtanix.android.weituo.conditionorder.utils.recycleview.CommonDivider
import com.evtanix.android.weituo.conditionorder.utils.recycleview.CommonViewHolder
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinCheckBox
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.AdjustableDialog
import unnamed.PageStatHelper
import unnamed.DialogFactory2
import unnamed.GotoFrameAction
import unnamed.AppLanguageManager
import unnamed.LogUtil2
import unnamed.PriceWarningTips
import unnamed.ThemeResourceManager
import unnamed.StockDataBean
import unnamed.StockWarningPresenter
import unnamed.StockWarningView
import com.alrivia.business.R as BusinessR
import com.alrivia.business.quote.R as QuoteR

internal class StockWarningCheckPage(context: Context?, attrs: AttributeSet?) :
    AbsStockWarningPage(context, attrs), StockWarningView, View.OnClickListener {
    private val cbSelectAll by lazy { findViewById<SkinCheckBox>(R.id.cbSelectAll) }
    private val tvSelectDel by lazy { findViewById<SkinTextView>(R.id.tvSelectDel) }
    private val tvDelWarning by lazy { findViewById<SkinTextView>(R.id.tvDelWarning) }
    private val tvWarningSet by lazy { findViewById<SkinTextView>(R.id.tvWarningSet) }
    private val llAddBar by lazy { findViewById<SkinLinearLayout>(R.id.llAddBar) }
    private val rlDelBar by lazy { findViewById<SkinRelativeLayout>(R.id.rlDelBar) }
    private val rvStockWarningCheck by lazy { findViewById<RecyclerView>(R.id.rvStockWarningCheck) }

    /**
     * Read by bindItem on each bind, so rows only show or hide checkboxes after they are redrawn.
     */
    private var editMode = false

    /**
     * Created in onFinishInflate and released and cleared on container removal, so later callbacks
     * through ?. do nothing.
     */
    private var presenter: StockWarningPresenter? = null

    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
        presenter?.release()
        presenter = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initRecyclerView()
        setClickListeners()
        resetButtons()
        presenter = StockWarningPresenter(this)
    }

    /**
     * 首次进入时数据由parseRuntimeParam获取，之后回到前台时再刷新
     */
    private var foregroundShown = false

    override fun onForeground() {
        super.onForeground()
        // The first foreground skips fetching because parseRuntimeParam already supplied or
        // requested the list; each later return to the foreground refetches it.
        if (foregroundShown) {
            presenter?.fetchWarningInfo(stockInfo)
        }
        foregroundShown = true
        // One-shot flag: the notification dialog is offered only on the first foreground of this
        // page instance.
        if (needRegister) {
            AlertNotifications.showOpenNotificationDialog(this)
            needRegister = false
        }
        val warningNotification =
            findViewById<StockWarningNotification>(R.id.stockWarningNotification)
        // The view may be absent from the layout, so the result is null-checked; checkShow runs on
        // every foreground.
        warningNotification?.checkShow()
    }

    private var needRegister = true
    override fun parseRuntimeParam(eqParam: EQParam?) {
        super.parseRuntimeParam(eqParam)
        // Same key that onItemClick uses when it passes a single warning to the detail page.
        val warningInfoList = eqParam?.getExtraValue("stock_warning_info")
        if (warningInfoList != null) {
            val warningInfo = warningInfoList as MutableList<StockDataBean>?
            warningInfo?.reverse()
            presenter?.setWarnings(warningInfo)
        } else {
            presenter?.fetchWarningInfo(stockInfo)
        }
    }

    /********** StockWarningView **********/
    @SuppressLint("SetTextI18n")
    override fun refreshStockWarningList(stockWarningList: List<StockDataBean>?) {
        LogUtil2.info("AM_STOCK_WARNING", "refreshStockWarningList" + stockWarningList)
        // Relies on the adapter installed by initRecyclerView.
        val adapter = rvStockWarningCheck.adapter as CommonAdapterWithPosition<StockDataBean>
        adapter.setData(stockWarningList)
        // The count fills the string's placeholder, for example "3" for three warnings and "0" for
        // a null list.
        tvWarningSet.text = resources.getString(
            R.string.price_warning_set,
            (stockWarningList?.size ?: 0).toString()
        )
    }

    override fun resetEditState() {
        editMode = false
        updateEditMode()
    }

    override fun changeSelectAllCheckBox(selectCount: Int) {
        val warnings = presenter?.getWarnings()
        // With no presenter or list, allSize is -1, which no real count matches, so the box stays
        // unchecked. With an empty list and 0 selected, 0 == 0 checks it.
        val allSize = warnings?.size ?: -1
        val checked = selectCount == allSize
        cbSelectAll.isChecked = checked
    }

    override fun changeDelBtnState(selectCount: Int) {
        // With nothing selected the delete button is dimmed to 30% and ignores taps.
        if (selectCount > 0) {
            tvDelWarning.isClickable = true
            tvDelWarning.alpha = 1f
        } else {
            tvDelWarning.isClickable = false
            tvDelWarning.alpha = 0.3f
        }
    }

    /********** 条目点击 **********/
    fun onItemClick(cbWarningConfig: CheckBox?, warningInfo: StockDataBean?, position: Int) {
        // In edit mode a row tap only selects and never deselects; unchecking happens through the
        // checkbox's own click.
        if (editMode) {
            cbWarningConfig?.isChecked = true
            warningInfo?.selected = true
            presenter?.refreshSelection()
        } else {
            // Templates listed in PriceWarningTips.types open no detail page.
            if (warningInfo?.templates !in PriceWarningTips.types) {
                // 预警详情页brokerid为3914
                PageStatHelper.reportPageWithId(
                    "detail." + (position + 1),
                    3914,
                    true
                )
                val eqAction = GotoFrameAction(
                    1,
                    3914
                )
                val eqParam = EQGotoParam(115, mStockWarningHead.getValueData())
                // The tapped warning travels under the key that parseRuntimeParam reads.
                eqParam.putExtraKeyValue("stock_warning_info", warningInfo)
                eqAction.setParam(eqParam)
                MiddlewareProxy.executorAction(eqAction)
            }
        }
    }

    /********** 勾选 **********/
    fun onCheckChanged(warningInfo: StockDataBean?, cbWarningConfig: CheckBox) {
        // The bean holds the selection, so recycled rows restore it when bindItem runs.
        warningInfo?.selected = cbWarningConfig.isChecked
        presenter?.refreshSelection()
    }

    /********** dialog回调 **********/
    fun onConfirmDelete(selectCount: Int?, dialog: AdjustableDialog?) {
        // A null count shows up as "null" in the stat label.
        PageStatHelper.reportStockPage("shanchu.confirm.$selectCount", true)
        presenter?.deleteSelected()
        dialog?.dismiss()
    }

    fun onCancelDelete(selectCount: Int?, dialog: AdjustableDialog?) {
        PageStatHelper.reportStockPage("shanchu.quxiao.$selectCount", true)
        // Cancelling also leaves edit mode, which clears every selection through resetEditState.
        dialog?.dismiss()
        // 取消后重置编辑状态
        resetEditState()
    }

    /********** 常用方法 **********/

    private fun showDeleteDialog(count: Int?) {
        // The factory may return null; every later call is null-safe, so in that case only the
        // stat report runs.
        val deleteDialog = DialogFactory2.createConfirmDialogWithOkStyle(
            context,
            2,
            "",
            resources.getString(R.string.price_warning_delete_dialog),
            resources.getString(R.string.price_warning_cancel),
            resources.getString(R.string.price_warning_delete)
        )
        // setOnClickListener replaces any handler already on the button, so these callbacks are
        // the ones that dismiss the dialog.
        deleteDialog?.findViewById<Button>(BusinessR.id.ok_btn)?.let {
            it.setOnClickListener {
                onConfirmDelete(count, deleteDialog)
            }
        }
        deleteDialog?.findViewById<Button>(BusinessR.id.cancel_btn)?.let {
            it.setOnClickListener {
                onCancelDelete(count, deleteDialog)
            }
        }
        deleteDialog?.show()
        PageStatHelper.reportPageOnly("shanchu.show.$count")
    }

    private fun gotoAddWarning() {
        val eqAction: GotoFrameAction = GotoFrameAction(
            1, 3911
        )
        val eqParam = EQGotoParam(
            1,
            stockInfo
        )
        eqAction.setParam(eqParam)
        eqAction.setReAddToStackDirect(true)
        eqAction.addToStackDirect = true
        MiddlewareProxy.executorAction(eqAction)
    }

    /**
     * 初始化批量删除按钮状态
     */
    private fun resetButtons() {
        // Runs in onFinishInflate after setClickListeners, which makes tvDelWarning clickable, so
        // this call is what leaves it unclickable. Because the presenter is still null here,
        // changeSelectAllCheckBox sees -1 and unchecks the box.
        changeDelBtnState(0)
        changeSelectAllCheckBox(0)
    }

    private fun updateEditMode() {
        tvSelectDel.text = resources.getString(
            if (editMode) BusinessR.string.cancel else R.string.select_del
        )
        // The delete bar and the add bar are never visible together.
        rlDelBar.visibility = if (editMode) VISIBLE else GONE
        llAddBar.visibility = if (editMode) GONE else VISIBLE
        if (!editMode) {
            // Leaving edit mode clears selections in the presenter and unchecks select-all.
            presenter?.selectAll(false)
            cbSelectAll.isChecked = false
        } else {
            val adapter = rvStockWarningCheck.adapter
            // Entering edit mode redraws rows so bindItem shows the checkboxes and drops the
            // arrows.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initRecyclerView() {
        with(rvStockWarningCheck) {
            this.layoutManager = LinearLayoutManager(context)
            this.addItemDecoration(
                CommonDivider(
                    LinearLayout.VERTICAL,
                    resources.getDimensionPixelSize(BusinessR.dimen.line_height_1px),
                    ThemeResourceManager.getThemedColor(context, BusinessR.color.lh_rect_bg_new),
                    resources.getDimensionPixelSize(BusinessR.dimen.dp_15)
                ).apply {
                    // No divider is drawn below the last row.
                    setShowLastDivider(false)
                }
            )
            this.setBackgroundColor(ThemeResourceManager.getThemedColor(context, BusinessR.color.lh_card_bg))
            this.adapter =
                object : CommonAdapterWithPosition<StockDataBean>(context, null, R.layout.view_stock_warning_check_item) {
                    override fun convert(holder: CommonViewHolder?, item: StockDataBean?, position: Int) {
                        bindItem(holder, item, position)
                    }
                }
        }
    }

    private fun setClickListeners() {
        cbSelectAll.setOnClickListener(this)
        tvSelectDel.setOnClickListener(this)
        tvDelWarning.setOnClickListener(this)
        llAddBar.setOnClickListener(this)
    }

    private fun bindItem(holder: CommonViewHolder?, item: StockDataBean?, position: Int) {
        // If the holder is null, every view is null and each step below does nothing.
        val warningConfigItem = holder?.getView(R.id.rlCheckItem) as RelativeLayout?
        val checkBox = holder?.getView(R.id.cbWarningConfig) as CheckBox?
        val tvDescription = holder?.getView(R.id.tvConfigText) as TextView?
        val tvValue = holder?.getView(R.id.tvValue) as TextView?
        val tvUnit = holder?.getView(R.id.tvUnit) as TextView?
        warningConfigItem?.setOnClickListener {
            // The position captured at bind time is used only for the stat label.
            onItemClick(checkBox, item, position)
        }
        // Looks up the name table first and falls back to the item's own describe when the entry
        // is missing or empty.
        var describe = PriceWarningTips.warningNames[item?.templates]
        if (describe.isNullOrEmpty()) {
            describe = item?.describe
        }
        tvDescription?.text = AppLanguageManager.translate(describe)
        tvDescription?.setTextColor(
            ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_323232)
        )
        tvValue?.typeface = HexinApplication.getInstance().typeface
        tvValue?.text = item?.value
        tvValue?.setTextColor(
            ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_323232)
        )
        tvUnit?.setTextColor(
            ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_323232)
        )
        // Only the listed templates set the unit text; any other template leaves tvUnit as it was.
        when (item?.templates) {
            "a", "b",
            "buy", "sell" -> tvUnit?.text = AppLanguageManager.translate(item?.unit)
            "c", "d", "e",
            "f" -> tvUnit?.text = "%"
            else -> {}
        }

        checkBox?.visibility = if (editMode) VISIBLE else GONE
        // Syncs the recycled checkbox with the bean; a null selection shows as unchecked.
        if (checkBox?.isChecked != item?.selected) {
            checkBox?.isChecked = item?.selected ?: false
        }
        // A click listener rather than a change listener, so setting isChecked programmatically
        // above never calls onCheckChanged.
        checkBox?.setOnClickListener {
            onCheckChanged(item, checkBox)
        }
        val tvWarningNotifyType = holder?.getView(R.id.tvWarningNotifyType) as TextView?
        val rightArrowId =
            ThemeResourceManager.getThemedDrawable(context, QuoteR.drawable.right_arrow)

        // The arrow shows only outside edit mode, where a row tap navigates.
        if (editMode) {
            tvWarningNotifyType?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            tvWarningNotifyType?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, resources.getDrawable(rightArrowId), null
            )
        }
        // The text is cleared on every bind.
        tvWarningNotifyType?.text = ""
        tvWarningNotifyType?.setTextColor(
            ThemeResourceManager.getThemedColor(context, BusinessR.color.gray_666666)
        )
    }

    /********** OnClickListener **********/
    override fun onClick(v: View?) {
        when (v?.id) {
            // 首个添加按钮区域可以点击
            R.id.llAddBar -> {
                // 预警编辑页brokerid为3911
                PageStatHelper.reportPageWithId("add", 3911, true)
                gotoAddWarning()
            }
            // 选择 or 取消选择
            R.id.tvSelectDel -> {
                // The label reflects the state before the toggle: "select.quxiao" when leaving
                // edit mode.
                PageStatHelper.reportStockPage(if (editMode) "select.quxiao" else "select", true)
                editMode = !editMode
                updateEditMode()
            }
            // 全选
            R.id.cbSelectAll -> {
                // The click arrives after the checkbox toggled itself, so isChecked is already the
                // new state.
                presenter?.selectAll(cbSelectAll.isChecked)
            }
            // 删除(X)指定弹框
            R.id.tvDelWarning -> {
                // The count is null once the presenter is gone.
                showDeleteDialog(presenter?.countSelected())
            }
        }
    }

    /**
     * Applies the themed page background.
     */
    override fun initTheme() {
        setBackgroundColor(
            ThemeResourceManager.getThemedColor(context, BusinessR.color.lh_color_bg_white_new)
        )
    }

}
