/*
 * Shows the order-records page for the trade account. It lists the account's orders in a paged
 * table, filtered by time range, status or direction, and stock keyword. Filter state, paging and
 * the loaded records live in the OrderRecordManager singleton. Each filter change writes into that
 * singleton and then calls requestOrderData, which sends results to the shared mCallback built by
 * requestData; that callback fills OrdersPage's adapter. A bottom-sheet date picker edits a custom
 * range as yyyy-MM-dd strings and stores it in the manager as yyyyMMdd. A withdraw dialog cancels
 * the order picked by position.
 */
package com.alrivia.business.trade.inquire

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.adapters.OrderRecordsAdapter
import com.alrivia.business.common.components.HXTableView
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.interfaces.ItemClickListener
import com.alrivia.business.common.managers.LhTransactionRequestManager
import com.alrivia.business.common.managers.OrderRecordManager
import com.alrivia.business.common.tcpclients.OrderRecordClient
import com.alrivia.business.common.utils.LhOrderUtils
import com.alrivia.business.dialog.OrderRecordActionDialog
import com.alrivia.business.dialog.WithdrawOrderDialog
import com.alrivia.business.jianqingcang.yingqingcang.QingCangDateUtil
import com.alrivia.business.stocksearch.SearchEntity
import com.alrivia.business.stocksearch.trade.result.ChooseCallback
import com.alrivia.business.trade.BaseTradeHomePage
import com.alrivia.business.trade.R as TradeR
import com.alrivia.business.trade.curve.TradeSearchFragment
import com.alrivia.business.trade.event.generated.anno.EventsDefineAsToolsEvent
import com.alrivia.business.trade.inquire.data.GroupItemEntity
import com.alrivia.sdk.commondatas.entities.OrderEntity
import com.alrivia.sdk.monichaogu.PaperTradeAccount
import com.alrivia.trading_account.manager.TradePermissionCheckManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.evtanix.android.weituo.shouye.heatmap.view.segment.SegmentedGroup
import com.evtanix.busannocore.BusAnno
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent
import com.ellevik.stockscreener.R
import com.landevex.entities.WtLoginStatus
import com.landevex.skinwidget.base.SkinRadioButton
import com.landevex.skinwidget.base.SkinTextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Calendar
import unnamed.BackAction
import unnamed.CbasTracker
import unnamed.CompetitionCache
import unnamed.ConnectionHelper
import unnamed.DialogFactory2
import unnamed.ElkLogger2
import unnamed.EnvironmentUtil
import unnamed.LhWtAccountManager
import unnamed.LogUtil2
import unnamed.Logger18
import unnamed.MarketDateUtils
import unnamed.NetworkCallback
import unnamed.NetworkMonitor
import unnamed.ServiceTimeUtils
import unnamed.ShapeBackgroundBuilder
import unnamed.ThemeResourceManager
import unnamed.ToastUtils2
import unnamed.TradeCallback
import unnamed.LoginStateManager

/**
 * The page listens for its own filter-row clicks, action-dialog callbacks from OrderRecordManager,
 * table item clicks, withdraw-dialog buttons and network changes. It registers for most of these
 * in onFinishInflate or onComponentContainerForeground and unregisters in the matching background
 * or remove callback.
 */
class OrdersPage constructor(context: Context?, attrs: AttributeSet?) :
    BaseTradeHomePage(context, attrs), View.OnClickListener, OrderRecordManager.OnDialogClickListener,
    ItemClickListener, WithdrawOrderDialog.OnWithOrderClickListener, NetworkCallback {
    /**
     * Tag used by every mLogger call in this page.
     */
    private val TAG = "ORDERS"
    private val mLogger = Logger18.ofDefault()
    private var mViewBack: View? = null

    private var symbolRl: RelativeLayout? = null
    private var dateRl: RelativeLayout? = null
    private var filterRl: RelativeLayout? = null
    private var mRv: HXTableView? = null

    private var keywordTv: SkinTextView? = null
    private var dateTv: SkinTextView? = null
    private var filterTv: SkinTextView? = null

    private var timeArrow: ImageView? = null
    private var filterArrow: ImageView? = null
    private var symbolArrow: ImageView? = null

    private var orderTabs: SegmentedGroup? = null
    private var ordersTab: SkinRadioButton? = null
    private var tradesTab: SkinRadioButton? = null

    private var mAdapter: OrderRecordsAdapter? = null
    private var ordersActionDialog: OrderRecordActionDialog? = null

    /**
     * Today's date as yyyy-MM-dd in New York time, set once in onFinishInflate; the date picker
     * treats it as the latest selectable day.
     */
    private var mToday: String? = null//当前日期
    private var mEndYear = 0//结束日期年
    private var mEndMonth = 0//结束日期月
    private var mEndDay = 0//结束日期日
    private var tempStartTime = ""//时间筛选临时选中的开始时间
    private var tempEndTime = ""//时间筛选临时选中的结束时间
    private var isStartSelected = true//时间筛选临时选中的是否是开始时间
    /**
     * Holds the start and end dates of the last picker change, in that order, for the confirm
     * button to check again.
     */
    private var checkSelectDateIsBeforeRangeStartDate: Array<String>? = null

    /**
     * Shared result handler for every page load. It stays null until requestData has run, and the
     * filter, refresh and load-more calls pass whatever value it holds.
     */
    private var mCallback: OrderRecordClient.OrderInquireCallback? = null
    private var mWithdrawOrderDialog: WithdrawOrderDialog? = null


    /**
     * Becomes true on the first onComponentContainerForeground; the bus observers only log a
     * warning while it is false and request data anyway.
     */
    private var isInitUserAccount = false

    /**
     * Looked up lazily, so these views are resolved on first access rather than during inflation.
     */
    private val mTvAccount by lazy { findViewById<TextView>(R.id.tv_account) }
    private val mTvAccountNumber by lazy { findViewById<TextView>(R.id.tv_account_number) }
    private val mAccountInfoView by lazy { findViewById<View>(R.id.rl_accountinfo) }

    private var isSymbolHighlight = false
    /**
     * Position of the last table row clicked, read by showWithdrawDialog; -1 until a row is
     * clicked.
     */
    private var mOrderClickPosition = -1
    /**
     * The order last loaded into the withdraw dialog, which onConfirmClick cancels.
     */
    private var mWithdrawOrder: OrderEntity? = null

    /**
     * Both filter handlers refresh the filter label before fetching, so the label shows the new
     * filter while the request is in flight.
     */
    private fun onTimeTypeClicked() {
        updateTimeFilterUI()
        requestOrderData()
    }

    private fun onStatusDirectionClicked() {
        updateStatusFilterUI()
        requestOrderData()
    }

    /**
     * Fills the account name and masked number row. There are three cases: a watermark account, a
     * demo account, and a real account. A null userAccount leaves the row untouched.
     */
    private fun renderAccountType() {
        if (userAccount == null) {
            return
        }
        // For watermark accounts the competition is looked up by id converted to a string, and an
        // empty or missing name falls back to the simulator title.
        if (EnvironmentUtil.isWatermarkAccount()) {//水印账户
            findViewById<View>(R.id.waterview).visibility = View.VISIBLE
            val userAccount = userAccount as PaperTradeAccount
            val competitionId =
            CompetitionCache.findCompetitionById(userAccount.competitionModel?.competitionId.toString() + "");
            // A missing competition or a null show name both end up as an empty string here.
            var competitionName = if (competitionId?.getShowName() != null) competitionId?.getShowName()!! else ""
            if (TextUtils.isEmpty(competitionName)) {
                competitionName = this.resources.getString(R.string.simulator_title)
            }
            mTvAccount.text = competitionName
            mTvAccountNumber.text = userAccount.maskedAccount
        } else {
            //模拟盘type
            if (userAccount!!.isDemo) {
                // Demo accounts get no fallback title, and the account number stays blank when no
                // competition matches the id.
                findViewById<View>(R.id.waterview).visibility = View.VISIBLE
                val userAccount = userAccount as PaperTradeAccount
                val competitionId =
                CompetitionCache.findCompetitionById(userAccount.competitionModel?.competitionId.toString() + "");
                var competitionName = if (competitionId?.getShowName() != null) competitionId?.getShowName()!! else ""
                mTvAccount.text = competitionName
                // Example: if the competition lookup returns null, both the name and the number
                // text end up empty.
                val accountNumber = when {
                    competitionId == null -> ""
                    else -> userAccount.maskedAccount
                }
                mTvAccountNumber.text = accountNumber
            } else {
                //真实非水印
                val competitionName = (userAccount as RealTradeAccount).getMarginTypeLabel(context)
                val accountNumber = (userAccount as RealTradeAccount).maskedAccount
                mTvAccount.text = competitionName
                mTvAccountNumber.text = accountNumber
            }
        }
    }

    /**
     * Night mode 0 (day) selects the light Holo theme; any other value selects dark Holo.
     */
    private val datePickerTheme: Int
        get() = if (ThemeResourceManager.getNightMode() == 0) R.style.Theme_Holo_Light else R.style.Theme_Holo


    /**
     * Saves the picker's current date into the temp start or end field, depending on which side is
     * being edited, and shows it on that side's label. The temp value is kept as yyyy-MM-dd, the
     * format that confirm later converts.
     */
    @Suppress("DEPRECATION")
    private fun confirmAction(datePicker: DatePicker, tv: TextView, isStartTimeTv: Boolean) {

        // DatePicker months are zero-based and are passed straight to the formatter along with the
        // year and day.
        val dateString = MarketDateUtils.formatDateParts(
            datePicker.year, datePicker.month, datePicker.dayOfMonth, "yyyy-MM-dd"
        )

        if (isStartTimeTv) {
            tempStartTime = dateString
        } else {
            tempEndTime = dateString
        }
        tv.text = MarketDateUtils.formatDateDisplay(dateString, "yyyy-MM-dd")
    }

    /**
     * Points the shared DatePicker at one side of the range and validates each change. A date
     * after today is pushed back. The edited side is saved only while it is still the selected
     * side. A start later than the end brings a toast and a picker reset.
     */
    private fun dateClickAction(
        tv: TextView, datePicker: DatePicker, isStartTimeTv: Boolean, timeStr: String
    ) {

        // Calendar field constants are used so the values can be passed straight to
        // DatePicker.init.
        val year = MarketDateUtils.getDateField(timeStr, "yyyy-MM-dd", Calendar.YEAR)
        val month = MarketDateUtils.getDateField(timeStr, "yyyy-MM-dd", Calendar.MONTH)
        val day = MarketDateUtils.getDateField(timeStr, "yyyy-MM-dd", Calendar.DAY_OF_MONTH)

        // The picker cannot go past the current server time.
        val max = ServiceTimeUtils.getCurrentTimeMillis()
        datePicker.maxDate = max
        // init replaces any listener set by an earlier call, so only the most recently opened side
        // is validated.
        datePicker.init(year, month, day, object : DatePicker.OnDateChangedListener {
            override fun onDateChanged(picker: DatePicker, changedYear: Int, changedMonth: Int, changedDay: Int) {

                val dateString = MarketDateUtils.formatCalendarDate(picker.year, picker.month, picker.dayOfMonth, "yyyy-MM-dd")
                val content = dateString


                //时间合法性校验
                if (!MarketDateUtils.isRangeOrdered(MarketDateUtils.isoDateFormat, content, mToday!!)) {
                    // The chosen date is after today. The start side jumps to the date held in
                    // enableStartTime and validation continues. The end side jumps to today and
                    // the change is dropped.
                    if (isStartTimeTv) {
                        picker.init(
                            MarketDateUtils.getDateField(
                                enableStartTime, "yyyy-MM-dd", Calendar.YEAR
                            ), MarketDateUtils.getDateField(
                                enableStartTime, "yyyy-MM-dd", Calendar.MONTH
                            ), MarketDateUtils.getDateField(
                                enableStartTime, "yyyy-MM-dd", Calendar.DAY_OF_MONTH
                            ), this
                        )
                    } else {
                        // mEndYear, mEndMonth and mEndDay hold today's date from
                        // initDefaultQueryTime.
                        picker.init(mEndYear, mEndMonth, mEndDay, this)
                        return
                    }
                }

                // Saves only when this listener's side matches the highlighted side, so an older
                // listener cannot overwrite the other field.
                if ((isStartSelected == isStartTimeTv)) {
                    confirmAction(datePicker, tv, isStartTimeTv)
                }
                var timeStr: String
                // timeStr is the opposite end of the range: the stored end date when editing the
                // start, and the stored start date when editing the end.
                timeStr = if (isStartTimeTv) enableStartTime else tempStartTime

                // With no opposite date there is nothing to compare, so the order check is
                // skipped.
                if (TextUtils.isEmpty(timeStr)) {
                    return
                }

                // The picked date and the other end of the range are kept as a start-end pair so
                // the confirm button can repeat the order check. The pair is cleared each time the
                // dialog opens.
                checkSelectDateIsBeforeRangeStartDate =
                    if (isStartTimeTv) arrayOf(content, timeStr) else arrayOf(timeStr, content)
                //上个时间 大于 下一个时间
                if (!MarketDateUtils.isRangeOrdered(
                        MarketDateUtils.isoDateFormat,
                        checkSelectDateIsBeforeRangeStartDate!![0],
                        checkSelectDateIsBeforeRangeStartDate!![1]
                    )) {
                    // On a start-after-end pair the toast is shown first. Then the start side
                    // moves to the stored end date, and the end side goes back to the date it had
                    // when opened.
                    ToastUtils2.showToast(context.resources.getString(R.string.start_time_compare_end_time))
                    val nYear = MarketDateUtils.getDateField(enableStartTime, "yyyy-MM-dd", Calendar.YEAR)
                    val nMonth = MarketDateUtils.getDateField(
                        enableStartTime, "yyyy-MM-dd", Calendar.MONTH
                    )
                    val nDay = MarketDateUtils.getDateField(
                        enableStartTime, "yyyy-MM-dd", Calendar.DAY_OF_MONTH
                    )
                    // Both branches pass the same listener back in, so later changes are still
                    // validated.
                    if (isStartTimeTv) {
                        picker.init(nYear, nMonth, nDay, this)
                    } else {
                        // The reset to the opening date is wrapped because a failure is only
                        // logged and should not break the dialog.
                        try {
                            picker.init(year, month, day, this)
                        } catch (e: Exception) {
                            LogUtil2.printStackTrace(e)
                        }
                    }
                    return
                }
            }
        })
    }

    /**
     * Returns tempEndTime, the stored end of the range in yyyy-MM-dd.
     */
    private val enableStartTime: String
        get() = tempEndTime

    /**
     * Writes one debug line per record entry, labelled by its numeric type. Entry types other than
     * the three listed produce no line.
     */
    private fun debugOrderList(recordEntity: OrderRecordEntity?) {
        if (recordEntity == null) {
            mLogger.d(TAG, "debug order list, order entity is null")
            return
        }
        mLogger.d(TAG, "start debug order list, recordEntity.hashCode = $recordEntity")
        for ((i, t) in recordEntity.orderList.withIndex()) {
            // Type 111 is cast to GroupItemEntity and type 222 to OrderEntity; a failed cast logs
            // null fields instead of throwing.
            when (t.type) {
                111 -> {
                    val itemEntity = t as? GroupItemEntity
                    mLogger.d(TAG, "group -> $i --> ${itemEntity?.time}")
                }
                222 -> {
                    val orderEntity: OrderEntity? = t as? OrderEntity
                    mLogger.d(TAG, "order -> $i --> time = ${orderEntity?.orderTime}, code = ${orderEntity?.stockName}")
                }
                333 -> {
                    mLogger.d(TAG, "foot -> $i")
                }
            }
        }
    }

    //默认日期格式 yyyy-MM-dd
    private fun initDefaultQueryTime(today: String) {
        // Caches today and splits it into year, month and day, which become the end-side limit
        // used when the picker is reset.
        mToday = today //当前日期
        mEndYear = MarketDateUtils.getDateField(mToday!!, "yyyy-MM-dd", Calendar.YEAR) //结束日期年
        mEndMonth = MarketDateUtils.getDateField(mToday!!, "yyyy-MM-dd", Calendar.MONTH) //结束日期月
        mEndDay = MarketDateUtils.getDateField(mToday!!, "yyyy-MM-dd", Calendar.DATE) //结束日期日
    }

    /**
     * Wires up the custom-range bottom sheet. It loads the manager's current range into the temp
     * fields, starts with the start side selected, and on confirm writes the range back and
     * switches the time filter to custom.
     */
    private fun initDialogView(view: View, dialog: Dialog) {
        val cancel = view.findViewById<ImageView>(TradeR.id.cancel_img)
        val confirm = view.findViewById<TextView>(R.id.date_settle_tv)
        val startDate = view.findViewById<TextView>(R.id.start_date_tv)
        val endDate = view.findViewById<TextView>(R.id.end_date_tv)
        val mDatePicker: DatePicker = view.findViewById(TradeR.id.date_picker)
        // Stops the picker's inner fields from taking focus, so dates change only through the
        // picker controls.
        mDatePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
        // Each builder takes a corner radius, a day colour and a night colour; blue marks the side
        // being edited and gray the other side.
        val gray = ShapeBackgroundBuilder().apply {
            setFill(
                context.resources.getDimension(TradeR.dimen.dp_6),
                context.resources.getColor(TradeR.color.lh_gray_blue_F7F8FB),
                context.resources.getColor(TradeR.color.lh_gray_blue_F7F8FB_night)
            )
        }
        val blue = ShapeBackgroundBuilder().apply {
            setFill(
                context.resources.getDimension(TradeR.dimen.dp_6),
                context.resources.getColor(TradeR.color.lh_segment_bg_303d75_selected),
                context.resources.getColor(TradeR.color.lh_segment_bg_303d75_selected_night)
            )
        }

        // The start side begins highlighted, matching isStartSelected = true below.
        startDate.background = blue
        endDate.background = gray
        // The manager stores yyyyMMdd, so the stored range is reformatted to yyyy-MM-dd for the
        // temp fields and the picker.
        tempStartTime =
            MarketDateUtils.reformatCompactDate(OrderRecordManager.getInstance().getsTime(), "yyyy-MM-dd")
        startDate.text = MarketDateUtils.formatDateDisplay(
            OrderRecordManager.getInstance().getsTime(), "yyyyMMdd"
        )
        // The same conversion for the end date; the labels read the compact form directly.
        tempEndTime =
            MarketDateUtils.reformatCompactDate(OrderRecordManager.getInstance().geteTime(), "yyyy-MM-dd")
        endDate.text = MarketDateUtils.formatDateDisplay(
            OrderRecordManager.getInstance().geteTime(), "yyyyMMdd"
        )

        view.setBackgroundColor(
            ThemeResourceManager.getThemedColor(
                context, TradeR.color.dialog_normal_bg
            )
        )

        // Confirm button background built with fill and stroke colours for day and night modes.
        val settleBg = ShapeBackgroundBuilder().apply {
            setFillAndStroke(
                200F,
                context.resources.getColor(TradeR.color.lh_blue_tv_165DFF),
                context.resources.getColor(TradeR.color.lh_new_ffffff_night),
                context.resources.getDimension(TradeR.dimen.dp_2),
                context.resources.getColor(TradeR.color.lh_blue_tv_165DFF),
                context.resources.getColor(TradeR.color.lh_btn_color_night)
            )
        }
        confirm.background = settleBg
        // Closing the sheet with cancel leaves the manager's range unchanged; only confirm writes
        // it back.
        cancel.setOnClickListener { dialog.dismiss() }
        // These two resets are needed because the fields outlive the dialog; without them a
        // previous session's side or pair would carry over.
        isStartSelected = true
        checkSelectDateIsBeforeRangeStartDate = null
        // Switching sides moves the highlight and points the picker at that side's saved temp
        // date.
        startDate.setOnClickListener {
            startDate.background = blue
            endDate.background = gray
            isStartSelected = true
            dateClickAction(startDate, mDatePicker, true, tempStartTime)
        }

        // The end side works the same way, but validates against the stored start date.
        endDate.setOnClickListener {
            startDate.background = gray
            endDate.background = blue

            isStartSelected = false
            dateClickAction(endDate, mDatePicker, false, tempEndTime)
        }

        // Runs the order check once more, then writes both dates in compact form and selects time
        // type 3 (custom). It refreshes the page and closes both the action dialog and this sheet.
        confirm.setOnClickListener {
            // Null means the picker has not changed since the dialog was opened, so confirm skips
            // the order check.
            if ((checkSelectDateIsBeforeRangeStartDate != null)) {
                if (!MarketDateUtils.isRangeOrdered(
                        MarketDateUtils.isoDateFormat,
                        checkSelectDateIsBeforeRangeStartDate!![0],
                        checkSelectDateIsBeforeRangeStartDate!![1]
                    )) {
                    ToastUtils2.showToast(context.resources.getString(R.string.start_time_compare_end_time))
                    return@setOnClickListener
                }
            }

            // Converts from the picker format back to the manager's yyyyMMdd format.
            val formatSTime =
                MarketDateUtils.reformatWithPatterns(tempStartTime, "yyyy-MM-dd", "yyyyMMdd")
            val formatETime =
                MarketDateUtils.reformatWithPatterns(tempEndTime, "yyyy-MM-dd", "yyyyMMdd")

            // The range must be written before setTimeType(3), because requestOrderData leaves the
            // start time untouched for type 3 and uses the stored range as is.
            OrderRecordManager.getInstance().setsTime(formatSTime)
            OrderRecordManager.getInstance().seteTime(formatETime)
            OrderRecordManager.getInstance().setTimeType(3)
            OrderRecordManager.getInstance().setFilterConditions()

            // Updates the date label to show "start - end" and fetches with the new range.
            onTimeTypeClicked()
            ordersActionDialog?.dismiss()
            dialog.dismiss()
        }

        // Opens the picker on the start date when the sheet first appears.
        dateClickAction(startDate, mDatePicker, true, tempStartTime)
    }

    /**
     * Builds and shows the custom-range bottom sheet.
     */
    private fun showDialog() {
        // The Holo theme wrapper styles the DatePicker inside the bottom sheet. Day mode
        // selects the light variant.
        val dialogView = LayoutInflater.from(
            ContextThemeWrapper(
                context, datePickerTheme
            )
        ).inflate(R.layout.layout_order_bottom_time_picker, null, false)
        // initDialogView needs the dialog so cancel and confirm can dismiss it.
        val dialog = DialogFactory2.createBottomDialog(context, dialogView)
        initDialogView(dialogView, dialog)
        dialog.show()
        // The dismiss listener removes itself on the first dismiss.
        dialog.setOnDismissListener { dialog.setOnDismissListener(null) }
    }

    /**
     * Shows the filter action dialog. Position 0 opens it from the time row and 1 from the filter
     * row. The dialog is created once and reused until a tab switch clears it.
     */
    fun initActionDialog(position: Int) {
        if ((ordersActionDialog == null)) {
            ordersActionDialog = OrderRecordActionDialog(context)
        }
        ordersActionDialog?.setShowData(position)
        ordersActionDialog?.show()
    }

    /**
     * Creates the shared mCallback and starts a fresh load through refreshOrders. It is called
     * from onComponentContainerForeground only while reRequestOrderData is true, and every other
     * request path reuses the callback made here.
     */
    private fun requestData() {
        // On success the page is handed to the manager, and the adapter then shows either the
        // manager's merged record or the empty view. Loading is cleared at the end.
        mCallback = object : OrderRecordClient.OrderInquireCallback {
            override fun onResult(success: Boolean, recordEntity: OrderRecordEntity) {
                if (!success) {
                    mLogger.d(TAG, "load order data failed")
                    return
                }
                val recordManager = OrderRecordManager.getInstance()
                debugOrderList(recordEntity)
                val recordSize = recordEntity.orderCount
                // A page with zero orders is taken as the end of the data, which turns off
                // load-more in both the table and the manager.
                val hasMoreData = recordSize > 0
                mRv?.setHasMore(hasMoreData)
                recordManager.setHasMoreOrders(hasMoreData)
                var isRefresh = false
                mLogger.d(TAG, "load order data succeed -> size = $recordSize")
                // The manager takes in the page before pageNo and orderCount are read, so those
                // checks see the state after the merge.
                recordManager.onReceivedOrderData(recordEntity)
                debugOrderList(recordManager.recordEntity)
                // A pageNo of 2 after merging is passed to the adapter as isRefresh = true.
                if (recordManager.pageNo == 2)
                    isRefresh = true
                // Example: if the manager's total is 0 the empty view is shown. If the total is
                // 15, the list shows and foreground no longer forces a full reload.
                if (recordManager.orderCount <= 0) {
                    mAdapter!!.showEmptyView()
                } else {
                    // After the first non-empty result, returning to the foreground no longer
                    // calls requestData.
                    reRequestOrderData = false
                    mAdapter!!.showOrderList(userAccount, recordManager.recordEntity!!, isRefresh)
                }
                // Only a successful result reaches this line; a failed result returns early,
                // above.
                recordManager.setLoadingOrders(false)

            }

            // Clears loading first so a later scroll can retry. It shows the empty view when
            // nothing is loaded yet or the first page failed; otherwise the rows already shown
            // stay.
            override fun onError(errorMessage: String) {
                val recordManager = OrderRecordManager.getInstance()
                recordManager.setLoadingOrders(false)
                mLogger.d(TAG, "load order data failed -> message = $errorMessage")
                val recordData = recordManager.recordEntity
                val count = recordData?.orderCount ?: 0
                // Example: a load-more failure with 20 orders held and pageNo 3 keeps the list; a
                // failure on pageNo 1 always clears it.
                if ((count <= 0) || (recordManager.pageNo == 1)) {
                    mAdapter!!.showEmptyView()
                    mLogger.d(TAG, "load order data failed -> show empty view")
                } else {
                    mLogger.d(TAG, "load order data failed -> show order list")
                }
            }
        }
        // Without an account no request is made, but mCallback is still created.
        if (userAccount != null) {
            OrderRecordManager.getInstance().refreshOrders(userAccount!!, mCallback)
        }
    }


    /**
     * Finds the views, attaches the adapter and load-more scroll listener, wires the tabs, back
     * button and pull-to-refresh, sets today's date and subscribes the two user-event observers.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Resets the manager's filters and cached records each time the page is inflated.
        OrderRecordManager.reInstance()

        mViewBack = findViewById(TradeR.id.iv_back)
        dateRl = findViewById(R.id.date_rl)
        filterRl = findViewById(R.id.filter_rl)
        symbolRl = findViewById(R.id.symbol_rl)
        mRv = findViewById(R.id.orders_rv)

        keywordTv = findViewById(R.id.symbol_tv)
        dateTv = findViewById(R.id.date_tv)
        filterTv = findViewById(R.id.filter_tv)

        timeArrow = findViewById(R.id.time_arrow)
        filterArrow = findViewById(R.id.filter_arrow)
        symbolArrow = findViewById(R.id.symbol_arrow)
        orderTabs = findViewById(R.id.orderTabs)
        ordersTab = findViewById(R.id.ordersTab)
        tradesTab = findViewById(R.id.tradesTab)
        dateRl?.setOnClickListener(this)
        filterRl?.setOnClickListener(this)
        symbolRl?.setOnClickListener(this)

        // The table starts with an empty record so the adapter has data before the first load.
        val data = OrderRecordEntity()
        mAdapter = OrderRecordsAdapter(data, context, mRv!!)
        mAdapter!!.itemClickListener = this
        mRv?.setAdapter(mAdapter)
        mRv?.hideTitleLineView()
        val recyclerView = mRv?.recyclerView
        // Loads the next page when the list scrolls near its end, provided the manager reports
        // more orders.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val inquireManager = OrderRecordManager.getInstance()
                // checkHasMoreOrders becomes false after a page with zero orders, which ends
                // paging.
                val hasMoreOrders = inquireManager.checkHasMoreOrders()
                if (!hasMoreOrders) {
                    mLogger.d(TAG, "load more orders -> no more orders")
                    return
                }
                // Defaults to 0 when the table or its list is missing.
                var visibleLastPosition = mRv?.recyclerView?.visibleLastPosition ?: 0
                // With no adapter the count is Int.MAX_VALUE, so the threshold below is almost
                // never reached.
                val count = mAdapter?.dataCount ?: Int.MAX_VALUE
                mLogger.d(
                    TAG, "load more orders, visibleLastPosition = $visibleLastPosition, count = $count"
                )
                // Loads two rows before the end. Example: 20 rows and last visible position 18
                // gives 20 >= 20, so the next page is loaded; at position 17 it waits.
                visibleLastPosition += 2
                if (visibleLastPosition >= count) {
                    userAccount?.let { inquireManager.loadMoreOrders(it, mCallback) }
                }
            }
        })
        // The back arrow sends a BackAction through MiddlewareProxy.
        mViewBack?.setOnClickListener {
            MiddlewareProxy.executorAction(BackAction(1))
        }

        // Switching tabs resets the manager, sets the filled-orders flag, clears the list and
        // action dialog, resets all three filter labels, and fetches.
        orderTabs?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                // 清除缓存数据： 在所有选项卡切换前调用
                OrderRecordManager.reInstance()
                // 根据选项卡的不同状态进行相应的处理
                if (tradesTab != null && checkedId == tradesTab!!.id) {
                    // Selecting tradesTab sets filled orders to false, and selecting ordersTab
                    // sets it to true.
                    OrderRecordManager.getInstance().setFilledOrders(false)
                } else if (ordersTab != null && checkedId == ordersTab!!.id) {
                    OrderRecordManager.getInstance().setFilledOrders(true)
                }

                // 注册对话框点击监听器
                OrderRecordManager.getInstance().addDialogClickListener(this@OrdersPage)

                // 显示订单列表
                mAdapter?.showOrderList(userAccount, OrderRecordEntity(), true)
                // 设置是否存在更多数据
                mRv?.setHasMore(true)

                // Cleared so the next filter tap builds a new dialog.
                ordersActionDialog = null

                // 更新筛选条件UI
                updateStatusFilterUI()
                // Because the manager was reset, these labels return to their defaults, and the
                // keyword goes back to the head_stock placeholder.
                updateTimeFilterUI()
                updateKeyWordFilterUI(context.getString(R.string.head_stock), false)
                // 请求订单数据
                requestOrderData()
            }
        })

        // Today is taken from server time in New York, so the picker's upper bound does not depend
        // on the device clock or time zone.
        val today =
            MarketDateUtils.formatInNewYork(ServiceTimeUtils.getCurrentTimeMillis(), "yyyy-MM-dd")
        initDefaultQueryTime(today)


        // Both user-event observers are registered with observeForever and stay subscribed until
        // onComponentContainerRemove.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userNickname()
            .observeForever(orderConfirmedObserver)

        // A userId event reloads the order list.
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userId().observeForever(refreshOrderObserver);

        // Pull-to-refresh is closed after a fixed 2000 ms, whether or not the request has
        // finished.
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.group_refresh)
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setOnRefreshListener {
            // 请求刷新数据
            onRefresh()
            postDelayed({
                // 结束刷新
                refreshLayout.finishRefresh()
            }, 2000)
        }
    }

    // 全量刷新页面
    override fun changeAccountView() {
        // Reloads with the current filters once the base class has switched the account view.
        super.changeAccountView()
        requestOrderData()
    }

    /**
     * Runs each time the page comes to the foreground. It shows or hides the account row, renders
     * the account, and registers the network, dialog and refresh-tool listeners. If no non-empty
     * result has arrived yet, it does a full load.
     */
    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        // From now on the bus observers stop logging their warning.
        isInitUserAccount = true
        //实盘和智能交易页面&模拟炒股,隐藏账号信息
        if (isRealTradePage() || isTab()) {
            // Real-trade pages and tabs hide the account row.
            mAccountInfoView.visibility = GONE
        } else {
            mAccountInfoView.visibility = VISIBLE
        }
        // renderAccountType sets the watermark view, but the isDemo check below runs afterwards
        // and sets the view's final visibility.
        renderAccountType()
        // Paired with removeListener in onComponentContainerBackground.
        NetworkMonitor.addListener(this)
        if (userAccount != null && userAccount!!.isDemo) {
            findViewById<View>(R.id.waterview).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.waterview).visibility = View.GONE
        }
        // The dialog listener is removed again in the background callback.
        OrderRecordManager.getInstance().addDialogClickListener(this)

        // Observes the refresh-tool event only while the page is in the foreground.
        BusAnno.get().by(EventsDefineAsToolsEvent::class.java).onClickRefreshTools()
            .observeForever(mRefreshToolsObserver)
        // Stays true until a callback result with orders arrives.
        if (reRequestOrderData) {
            requestData()
        }
        // Posts an AiMe context with a fixed module name, but only when the page's context
        // resolves to a FragmentActivity.
        val ac = Contexts.asActivity(context) as? FragmentActivity
        if (ac != null) {
            val context = AiMeContext.builder()
                .module("TradeRealAssetsHistory")
                .build()

            AiMeViewModel.of(ac).post(context)
        }

    }


    /**
     * Undoes the three registrations made in onComponentContainerForeground.
     */
    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        NetworkMonitor.removeListener(this)
        OrderRecordManager.getInstance().removeDialogClickListener(this)
        BusAnno.get().by(EventsDefineAsToolsEvent::class.java).onClickRefreshTools()
            .removeObserver(mRefreshToolsObserver)
    }

    /**
     * Removes the two observers added in onFinishInflate.
     */
    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userNickname()
            .removeObserver(orderConfirmedObserver)
        BusAnno.get().by(EventsDefineAsUserEvent::class.java).userId()
            .removeObserver(refreshOrderObserver)

    }

    /**
     * Observes userNickname events and reloads orders with the current filters.
     */
    private val orderConfirmedObserver = Observer<String> {
        if (!isInitUserAccount) {
            mLogger.w(TAG, "orderConfirmedObserver user account not init")
        }

        requestOrderData()
    }

    /**
     * The refresh-tool event runs onRefresh, so it reconnects first when the account is not logged
     * in.
     */
    private val mRefreshToolsObserver = Observer<Any> {
        if (!isInitUserAccount) {
            mLogger.w(TAG, "mRefreshToolsObserver user account not init")
        }
        onRefresh()
    }

    /**
     * Starts as true. The success callback sets it to false once it has shown a non-empty list.
     */
    private var reRequestOrderData = true

    /**
     * Observes userId events and reloads orders; it logs under a separate "push_order" tag.
     */
    private val refreshOrderObserver = Observer<String> {
        mLogger.i("push_order", "ordersPage")
        if (!isInitUserAccount) {
            mLogger.w("push_order", " refreshOrderObserveruser account not init")
        }
        requestOrderData()
    }

    /**
     * Replaces the table content with the no-network layout when connectivity drops.
     */
    override fun onNetWorkDisConnedted(networkName: String?) {
        mRv?.showNoneNetworkView(R.layout.none_net_work_view)
    }

    /**
     * Switches the table back to its content view when a network reconnects.
     */
    override fun onNetworkConnected(networkInfo: NetworkInfo?) {
        mRv?.showContentView()
    }

    //更新关键字筛选设置
    private fun updateKeyWordFilterUI(keyWord: String?, isHighlight: Boolean) {
        // Sets the keyword label and the manager's keyword. The head_stock placeholder is stored
        // as an empty keyword, so it means no keyword filter. The highlight flag decides the arrow
        // and text colour.
        val recordManager = OrderRecordManager.getInstance()
        keywordTv?.text = keyWord
        // TextUtils.equals also treats two nulls as equal, so a null keyword is stored as-is and
        // is not replaced by the placeholder.
        if (TextUtils.equals(
                context.resources.getString(R.string.head_stock),
                keyWord
            )
        ) {
            recordManager.setKeyWords("")
        } else {
            recordManager.setKeyWords(keyWord)
        }
        // Blue arrow and text mark an active filter; gray means the default.
        isSymbolHighlight = isHighlight
        if (isSymbolHighlight) {
            symbolArrow?.setImageResource(R.drawable.filter_down_arrow_blue)
            keywordTv?.setTextColorResource(TradeR.color.lh_blue_btn_clickable)
        } else {
            symbolArrow?.setImageResource(R.drawable.filter_down_arrow)
            keywordTv?.setTextColorResource(TradeR.color.lh_color_assist_99A1AD)
        }
    }

    //更新方向筛选设置
    private fun updateStatusFilterUI() {
        // In filled-orders mode only isAll decides the highlight. In the other mode both isAll and
        // isAllStatus must be true for the plain style.
        if (OrderRecordManager.getInstance().isFilledOrders()) {
            if (OrderRecordManager.getInstance().isAll) {
                filterArrow?.setImageResource(R.drawable.filter_down_arrow)
                filterTv?.setTextColorResource(TradeR.color.lh_color_assist_99A1AD)
            } else {
                filterArrow?.setImageResource(R.drawable.filter_down_arrow_blue)
                filterTv?.setTextColorResource(TradeR.color.lh_blue_btn_clickable)
            }
        } else {
            //全部和全部按钮不用加高亮。其余都要加高亮
            if (OrderRecordManager.getInstance().isAll && OrderRecordManager.getInstance().isAllStatus) {
                // Example: isAll true with isAllStatus false still highlights in this mode.
                filterArrow?.setImageResource(R.drawable.filter_down_arrow)
                filterTv?.setTextColorResource(TradeR.color.lh_color_assist_99A1AD)
            } else {
                filterArrow?.setImageResource(R.drawable.filter_down_arrow_blue)
                filterTv?.setTextColorResource(TradeR.color.lh_blue_btn_clickable)
            }
        }
    }

    //更新时间筛选设置
    private fun updateTimeFilterUI() {
        // Sets the date label from the manager's time type and records a tracker event. Type 0 is
        // the unhighlighted default; types 1 to 3 are highlighted. Any other value leaves the
        // label unchanged.
        when (OrderRecordManager.getInstance().timeType) {
            // Type 0 shows the jinsanyue label; requestOrderData pairs it with
            // getRecentThreeMonth.
            0 -> {
                CbasTracker.trackSimple("time.3M")
                dateTv?.text = context.resources.getString(R.string.jinsanyue)
                timeArrow?.setImageResource(R.drawable.filter_down_arrow)
                dateTv?.setTextColorResource(TradeR.color.lh_color_assist_99A1AD)
            }

            // Type 1 uses the jinbannian label and getRecentSixMonth.
            1 -> {
                CbasTracker.trackSimple("time.6M")
                dateTv?.text = context.resources.getString(R.string.jinbannian)
                timeArrow?.setImageResource(R.drawable.filter_down_arrow_blue)
                dateTv?.setTextColorResource(TradeR.color.lh_blue_btn_clickable)
            }

            // Type 2 shows the quanbu label; requestOrderData pairs it with getRecentOneYearMonth.
            2 -> {
                CbasTracker.trackSimple("time.1Y")
                dateTv?.text = context.resources.getString(R.string.quanbu)
                timeArrow?.setImageResource(R.drawable.filter_down_arrow_blue)
                dateTv?.setTextColorResource(TradeR.color.lh_blue_btn_clickable)
            }

            // Type 3 shows the custom range, reading the stored yyyyMMdd dates for display.
            3 -> {
                CbasTracker.trackSimple("time.custom")
                val startDate =
                    MarketDateUtils.formatDateDisplay(OrderRecordManager.getInstance().getsTime(), "yyyyMMdd")
                val endDate =
                    MarketDateUtils.formatDateDisplay(OrderRecordManager.getInstance().geteTime(), "yyyyMMdd")
                dateTv?.text =
                    "$startDate - $endDate"
                timeArrow?.setImageResource(R.drawable.filter_down_arrow_blue)
                dateTv?.setTextColorResource(TradeR.color.lh_blue_btn_clickable)
            }
        }
        // Closes the action dialog after any time-label update.
        ordersActionDialog?.dismiss()
    }

    /**
     * Remembers the row for a later withdraw; no dialog opens here.
     */
    override fun onOrderClick(position: Int) {
        mOrderClickPosition = position
    }

    /**
     * Opens the withdraw dialog directly for demo accounts and for accounts that already have
     * trade permission. Otherwise it runs the token check and opens the dialog only from the
     * success callback. Requires a non-null userAccount.
     */
    override fun onOrderOperationClick() {
        val logger = Logger18.ofDefault()
        if (LhWtAccountManager.hasTradePermission(userAccount!!) || userAccount!!.isDemo) {
            logger.d(
                "withdrawOrder", "checkTradeTokenHasTradePermission had permission, just jump."
            )
            showWithdrawDialogSafely()
        } else {
            // The second lambda runs when the token lacks trade permission; it only logs.
            TradePermissionCheckManager.checkTradeTokenHasTradePermission(userAccount, {
                showWithdrawDialogSafely()
            }, {
                logger.i(
                    "withdrawOrder",
                    "history order withdraw trade token check: no trade permission"
                )
            })
        }
    }

    /**
     * Any exception while building or showing the withdraw dialog is logged rather than thrown.
     */
    private fun showWithdrawDialogSafely() {
        try {
            showWithdrawDialog()
        } catch (e: Exception) {
            mLogger.w(TAG, e)
        }
    }

    /**
     * The withdraw dialog is created once and reused. Each time it is shown, it is loaded with the
     * order at the last clicked position.
     */
    private fun showWithdrawDialog() {
        if ((mWithdrawOrderDialog == null)) {
            mWithdrawOrderDialog = WithdrawOrderDialog(
                context, userAccount, TradeR.style.JiaoYiDialog
            )
            mWithdrawOrderDialog!!.setOnWithOrderClickListener(this)
        }
        // The lookup goes through the manager's current record, so a position from an older list
        // can point at a different order.
        val order = OrderRecordManager.getInstance().recordEntity?.getOrderEntity(mOrderClickPosition) as OrderEntity?
        if (order != null) {
            // When the lookup gives null, the dialog and mWithdrawOrder keep the previously loaded
            // order.
            mWithdrawOrder = order
            mWithdrawOrderDialog?.setOrderRecordData(order)
        }
        mWithdrawOrderDialog?.show()
    }

    /**
     * These three cancel options do nothing on this page.
     */
    override fun onCancelAllClick() {
    }

    override fun onCancelSellClick() {
    }

    override fun onCancelBuyClick() {
    }

    /**
     * Closes the dialog and sends a cancel request for mWithdrawOrder; it does nothing if no order
     * has been loaded.
     */
    override fun onConfirmClick() {
        mWithdrawOrderDialog?.dismiss()
        // The order is read after dismiss, so the cancel target is fixed by showWithdrawDialog.
        val order = mWithdrawOrder ?: return
        // Cancels by the contract number of the order shown in the withdraw dialog.
        val compactNumber = order.compactNumber
        LhOrderUtils.debugLogger("OrdersPage compactNumber:$compactNumber")
        // The table is redrawn right away, but the data is not fetched again.
        LhTransactionRequestManager.cancelOrder(userAccount, compactNumber)
        //直接刷新一下页面
        mRv!!.notifyDataChanged()
    }

    /**
     * Position-based holding clicks do nothing here.
     */
    override fun onChicangClick(position: Int) {
    }

    /**
     * The manager's dismiss callback closes the action dialog.
     */
    override fun onDialogDismiss() {
        ordersActionDialog?.dismiss()
    }

    /**
     * Applies the keyword and reloads from the first page through refreshOrders. This path skips
     * requestOrderData's time-type start-date update and needs a non-null userAccount.
     */
    override fun onKeywordClicked(keyWord: String?, isHighlight: Boolean) {
        val recordManager = OrderRecordManager.getInstance()
        updateKeyWordFilterUI(keyWord, isHighlight)
        recordManager.refreshOrders(userAccount!!, mCallback)
    }

    /**
     * Reloads the list. If the account is not logged in, it reconnects first and reloads only
     * after the reconnect succeeds; a failed reconnect is only logged.
     */
    override fun onRefresh() {
        if (userAccount != null) {
            // 未登录成功时先重连，成功后再请求数据
            if (ConnectionHelper.getLoginStatus(userAccount!!) != WtLoginStatus.SUCCEED) {
                // The callback logs both outcomes; only onSucceed triggers the reload.
                LoginStateManager.getInstance().reconnectWithListener(userAccount, object : TradeCallback {
                    override fun onFailed(code: Int, subCode: Int, message: String?) {
                        ElkLogger2.logDebug("OrdersPage\uff0c\u5237\u65b0\uff0f\u91cd\u8fde\u5931\u8d25")
                    }

                    override fun onSucceed() {
                        ElkLogger2.logDebug("OrdersPage\uff0c\u5237\u65b0\uff0f\u91cd\u8fde\u6210\u529f")
                        requestOrderData()
                    }
                })
                // Returns so no request goes out on a connection that is not logged in.
                return
            }
        }
        // With a null account, requestOrderData still runs and passes null to filterOrders.
        requestOrderData()
    }

    //弹出日期选择器器
    override fun showDatePickDialog() {
        // The action dialog calls this to open the custom-range sheet.
        showDialog()
    }

    /**
     * Broadcasts are ignored on this page.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
    }

    /**
     * Time and filter rows open the shared action dialog at positions 0 and 1 and record tracker
     * events.
     */
    override fun onClick(v: View?) {
        when (v) {
            dateRl -> {
                CbasTracker.trackSimple("time")
                initActionDialog(0)
            }

            filterRl -> {
                CbasTracker.trackSimple("filter")
                initActionDialog(1)
            }

            // The symbol row opens the stock search instead of the action dialog.
            symbolRl -> {
                CbasTracker.trackSimple("symbol")
                showSearchFragment()
            }
        }
    }

    //选择方向或者时间 (a null flag from the manager throws here)
    override fun onActionClicked(isTimeFilterUpdate: Boolean) {
        // Time-filter changes refresh the date label and the status branch refreshes the status
        // label; both then fetch data.
        mLogger.d(TAG, "onActionClicked", Exception("mock"))
        if (isTimeFilterUpdate) {
            onTimeTypeClicked()
        } else {
            onStatusDirectionClicked()
        }
    }

    /**
     * Opens the stock search as a dialog fragment on the current activity, and does nothing when
     * that activity is not an AppCompatActivity.
     */
    private fun showSearchFragment() {
        val act = MiddlewareProxy.getCurrentActivity()
        val activity = act as? AppCompatActivity
        if (activity == null) {
            mLogger.d(TAG, "show search fragment failed, activity is null")
            return
        }
        val manager: FragmentManager = activity.supportFragmentManager

        // Choosing a stock filters by its code and highlights the row only when the code is
        // non-empty. Cancelling resets to the head_stock placeholder, which clears the keyword.
        val searchFragment = TradeSearchFragment(object :
            ChooseCallback {
            override fun onItemChoose(entity: SearchEntity) {
                val code = entity.stock.code
                onKeywordClicked(code, code.isNotEmpty())
            }

            override fun onCancel() {
                val code = context.resources.getString(R.string.head_stock)
                onKeywordClicked(code, false)
            }
        })
        searchFragment.show(manager, null)
    }

    /**
     * Sets the start time for preset ranges and fetches with the manager's filters through
     * mCallback. Type 3 keeps the start time stored from the date sheet; any other value changes
     * no date.
     */
    private fun requestOrderData() {
        mLogger.i(TAG, "requestChosenData :" + OrderRecordManager.getInstance().timeType)
        val recordManager = OrderRecordManager.getInstance()
        // Each preset takes index 1 of the QingCangDateUtil result as the new start time; the end
        // time is not changed here.
        when (recordManager.timeType) {
            0 -> {
                recordManager.setsTime(QingCangDateUtil.getRecentThreeMonth().get(1))
            }

            1 -> {
                recordManager.setsTime(QingCangDateUtil.getRecentSixMonth().get(1))
            }

            2 -> {
                recordManager.setsTime(QingCangDateUtil.getRecentOneYearMonth().get(1))
            }
        }

        // filterOrders gets the current account and callback, and either can be null.
        recordManager.filterOrders(userAccount, mCallback)
    }
}
