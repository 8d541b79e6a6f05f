/*
 * Adapts an OrderRecordEntity into a five-column HXTableView of orders. Each column's header, cell
 * layout and text switch between a pending mode and a filled mode, read from the isFilledOrders
 * flag of the OrderRecordManager singleton. The table calls getDataCount and the create and bind
 * methods, and each of these fetches its row by index from orderRecordEntity. Every order row also
 * has an option view with modify, cancel and quotes buttons; performOptionClick opens and closes
 * its operate_ly panel and remembers the open panel and its contract number. refreshData and
 * showOrderList swap in a new entity and account, then ask the table to redraw.
 */
package com.alrivia.business.common.adapters

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.components.AbstractTableAdapter
import com.alrivia.business.common.components.HXTableContentAdapter
import com.alrivia.business.common.components.HXTableView
import com.alrivia.business.common.interfaces.ItemClickListener
import com.alrivia.business.common.managers.OrderRecordManager
import com.alrivia.business.common.utils.LhLogUtils
import com.alrivia.business.common.utils.LhOrderUtils
import com.alrivia.business.common.utils.OperationClickManager
import com.alrivia.business.trade.inquire.OrderRecordEntity
import com.alrivia.business.trade.inquire.data.BaseOrderEntity
import com.alrivia.business.trade.inquire.data.GroupItemEntity
import com.alrivia.sdk.commondatas.entities.OrderEntity
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import com.zenvivo.android.b2c.libandroid.listener.AbstractOnSingleClickListener
import com.zenvivo.android.b2c.libandroid.util.TableUtil
import java.math.BigDecimal
import java.math.RoundingMode
import unnamed.AppLanguageManager
import unnamed.Logger18
import unnamed.CbasTracker
import unnamed.Logger
import unnamed.OrderUtils
import unnamed.ScreenUtils5
import unnamed.ThemeResourceManager
import unnamed.StringUtils4
import unnamed.TradeSideUtils

/**
 * orderRecordEntity is replaced by refreshData and showOrderList; mRv is the table this adapter
 * scrolls, redraws and switches between empty and content views.
 */
class OrderRecordsAdapter(
    private var orderRecordEntity: OrderRecordEntity,
    private val mContext: Context,
    private val mRv: HXTableView
) : AbstractTableAdapter() {

    companion object {

        /**
         * LOGGER carries warnings and info with exceptions, while debug traces go through Logger
         * with the same TAG.
         */
        private val LOGGER = Logger18.ofDefault()

        private const val TAG = "OrderRecordsAdapter"
    }

    /**
     * Pending-mode header string ids, indexed by column. Its size (5) also sets getColumnCount for
     * filled mode, so filledHeadersIds must stay the same length.
     */
    val headersIds =
        intArrayOf(
            R.string.stock_order_time,
            R.string.limit_average_price,
            com.alrivia.business.common.R.string.alrivia_orderlist_amount,
            R.string.side_status,
            R.string.stock_order_filled_time
        )

    /**
     * Filled-mode header ids; the first and last entries swap the two time columns compared with
     * headersIds, matching what column 0 and column 4 bind in that mode.
     */
    val filledHeadersIds =
        intArrayOf(
            R.string.stock_order_filled_time,
            R.string.stock_order_filled_price,
            R.string.stock_order_filled_qty,
            R.string.stock_order_filled_amount,
            R.string.stock_order_time
        )

    /**
     * Overwritten on every onBindOptionView, so it only ever points at the reject text of the most
     * recently bound option row.
     */
    private var rejectDes: TextView? = null

    /**
     * Column width in dp: a quarter of the screen width, so the five columns together are wider
     * than the screen. Each cell converts it to pixels with TableUtil.dp2px.
     */
    val itemWidth = ScreenUtils5.getScreenWidthDp() / 4
    /**
     * The operate_ly panel currently shown; performOptionClick hides it when a different panel is
     * opened.
     */
    private var mLastOptionView: View? = null
    /**
     * Contract number of the row whose panel is open. An empty string means none is open; tapping
     * the same contract again closes the panel.
     */
    var lastContractNum: String = ""
    var itemClickListener: ItemClickListener? = null
    /**
     * Account used by the modify button; it is set by refreshData and showOrderList, and modify
     * only logs while it is null.
     */
    var mAccount: BaseUserAccount? = null

    override fun getFirstVisibleColumnNum(): Int = 0

    override fun beforeDataSetChange() {
        Logger.debug(TAG, "beforeDataSetChange")
    }

    /**
     * Counts through filterSize, so rows hidden by the entity's filter are neither counted nor
     * bound.
     */
    override fun getDataCount(): Int {
        val count = orderRecordEntity.filterSize()
        Logger.debug(TAG, "dataCount = $count")
        return count
    }

    override fun getColumnCount(): Int {
        return headersIds.size
    }

    override fun getItemData(row: Int): Any {
        return orderRecordEntity.getOrderEntity(row)
    }

    /**
     * If the lookup or the type read throws, the failure is logged and type 1 is returned, so the
     * table still gets a view type for the row.
     */
    override fun getItemViewType(row: Int): Int {
        try {
            return orderRecordEntity.getOrderEntity(row).type
        } catch (e: Exception) {
            LOGGER.w(TAG, "Fail to find type of position: $row", e)
            return 1
        }
    }

    override fun onBindContentColumnView(parent: ViewGroup?, view: View?, column: Int, row: Int) {
        // Expects an OrderEntity at this row; a group row here would make the cast throw.
        val entity: OrderEntity = orderRecordEntity.getOrderEntity(row) as OrderEntity
        when (column) {
            0 -> {
                val mOutLayout = view?.findViewById<RelativeLayout>(R.id.out_ly)
                val mTv1 = view?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                val mTv2 = view?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)

                mTv1?.text = entity.stockCode

                // In filled mode the fill date is reformatted from yyyyMMdd to MM/dd, dropping the
                // year, and the fill time is appended after a space.
                if (OrderRecordManager.getInstance().isFilledOrders) {
                    // 已成交
                    mTv2?.text =
                        OrderUtils.reformatDate(
                            entity.filledTime,
                            "yyyyMMdd",
                            "MM/dd"
                        ) + " " + entity.filledTimeSecond
                } else {
                    mTv2?.text = entity.orderTimeDate + " " + entity.orderTimeHms
                }

                // Every column gives its out_ly cell the itemWidth in pixels and the fixed dp_62
                // height, so all cells in a row line up.
                val lp = RelativeLayout.LayoutParams(TableUtil.dp2px(itemWidth, mContext), mContext.resources.getDimensionPixelOffset(com.alrivia.business.common.R.dimen.dp_62))
                mOutLayout?.layoutParams = lp
            }
            1 -> {
                val mOutLayout = view?.findViewById<RelativeLayout>(R.id.out_ly)
                val mTvPrice = view?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                val mTvLevel = view?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)

                // Type 1 shows the market-price label only outside filled mode; in filled mode a
                // type-1 order falls through to the last branch and shows dealPrice. Type 3 shows
                // stopPrice in both modes.
                if (entity.orderTypeInt.toString() == "1" && !OrderRecordManager.getInstance().isFilledOrders) {
                    //市价
                    mTvPrice?.text = mContext.resources.getString(R.string.market_price)
                } else if (entity.orderTypeInt.toString() == "3") {
                    // 条件单 止损单 显示触发价
                    mTvPrice?.text = entity.stopPrice
                } else {
                    mTvPrice?.text = if (OrderRecordManager.getInstance().isFilledOrders) {
                        entity.dealPrice
                    } else entity.orderPrice
                }

                // The second line stays blank for filled orders; for pending orders it shows
                // dealPrice under the order price.
                if (OrderRecordManager.getInstance().isFilledOrders) {
                    // 已成交
                    mTvLevel?.text = ""
                } else {
                    // 限价
                    mTvLevel?.text = entity.dealPrice
                }
                val lp = LinearLayout.LayoutParams(TableUtil.dp2px(itemWidth, mContext), mContext.resources.getDimensionPixelOffset(com.alrivia.business.common.R.dimen.dp_62))
                mOutLayout?.layoutParams = lp
            }
            2 -> {
                val mOutLayout = view?.findViewById<RelativeLayout>(R.id.out_ly)
                val mTvMoneyNum = view?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                val mTvStatus = view?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)

                // Filled mode shows only dealAmount and blanks the second line; pending mode shows
                // showTradeAmount over showDealAmount.
                if (OrderRecordManager.getInstance().isFilledOrders) {
                    // 已成交
                    if (null != mTvMoneyNum) {
                        mTvMoneyNum.text = entity.dealAmount
                    }
                    mTvStatus?.text = ""
                } else {
                    mTvMoneyNum?.text = entity.showTradeAmount
                    mTvStatus?.text = entity.showDealAmount
                }

                val lp = LinearLayout.LayoutParams(TableUtil.dp2px(itemWidth, mContext), mContext.resources.getDimensionPixelOffset(com.alrivia.business.common.R.dimen.dp_62))
                mOutLayout?.layoutParams = lp
            }
            3 -> {
                //设置多状态
                val mTvStatus = view?.findViewById<SkinTextView>(com.alrivia.business.R.id.tv_content1)
                val mTvNum = view?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)

                // Sell-side orders are coloured green and every other direction red, in both
                // branches of this column.
                if (OrderRecordManager.getInstance().isFilledOrders) {
                    // 成交
                    var state = com.alrivia.business.common.R.color.lh_new_green
                    if (!TradeSideUtils.isSellSide(entity.orderDir)) {
                        state = com.alrivia.business.common.R.color.lh_new_red
                    }
                    var priceStr = ""
                    // The price-type label comes from orderTypeInt: 2 gives limit, 3 gives stop,
                    // and any other value gives market. The label is shown before orderDir.
                    if ("2" == entity.orderTypeInt.toString()) {
                        //限价
                        priceStr = mContext.resources.getString(R.string.limit_price)
                    } else if ("3" == entity.orderTypeInt.toString()) {
                        //止损价
                        priceStr = mContext.resources.getString(R.string.stop_price)
                    } else {
                        //市价
                        priceStr = mContext.resources.getString(R.string.market_price)
                    }
                    mTvStatus?.setTextColorResource(state)
                    mTvStatus?.text = "$priceStr ${entity.orderDir}"
                    // Checking that both strings are numeric keeps the BigDecimal constructors
                    // from throwing on text such as "--".
                    if (StringUtils4.isNumeric(entity.dealAmount) && StringUtils4.isNumeric(entity.dealPrice)) {
                        val dealAmount = BigDecimal(entity.dealAmount)
                        val dealPrice = BigDecimal(entity.dealPrice)
                        // Amount is quantity times price, rounded half up to 2 decimals. For
                        // example, 3 × 10.005 = 30.015 becomes 30.02, which is shown as "$30.02".
                        val total = dealAmount.multiply(dealPrice).setScale(2, RoundingMode.HALF_UP)
                        mTvNum?.text = "$$total"
                    }
                } else {
                    // Pending mode uses the side-status layout inflated for column 3, which is the
                    // only one holding upper_left_tv and lower_left_tv.
                    val mTvType = view?.findViewById<TextView>(R.id.upper_left_tv)
                    val mTvType2 = view?.findViewById<TextView>(R.id.lower_left_tv)
                    val mOutLayout = view?.findViewById<SkinLinearLayout>(R.id.out_ly)
                    val lpIncome = LinearLayout.LayoutParams(TableUtil.dp2px(itemWidth, mContext), mContext.resources.getDimensionPixelOffset(com.alrivia.business.common.R.dimen.dp_62))
                    mOutLayout?.layoutParams = lpIncome

                    mTvStatus?.text = entity.orderDir
                    var state = com.alrivia.business.common.R.color.lh_new_green
                    if (!TradeSideUtils.isSellSide(entity.orderDir)) {
                        state = com.alrivia.business.common.R.color.lh_new_red
                    }

                    mTvStatus?.setTextColorResource(state)
                    mTvStatus?.text = entity.orderDir
                    mTvNum?.text = entity.statusStr
                    mTvType?.text = entity.orderType
                    // preAfter "0" labels the session as regular and "3" as all-time; any other
                    // value hides the second type line.
                    if (TextUtils.equals(entity.preAfter, "0")) {
                        mTvType2?.visibility = View.VISIBLE
                        mTvType2?.text = mContext.resources.getString(R.string.regular)
                    } else if (TextUtils.equals(entity.preAfter, "3")) {
                        mTvType2?.visibility = View.VISIBLE
                        mTvType2?.text = mContext.resources.getString(R.string.all_time)
                    } else {
                        mTvType2?.visibility = View.GONE
                    }
                }
            }
            // Filled mode shows the order time here, and pending mode shows the fill time; this
            // matches the last header of each array.
            4 -> {
                val timeTv = view?.findViewById<TextView>(com.alrivia.business.R.id.tv_content1)
                val dateTv = view?.findViewById<TextView>(com.alrivia.business.R.id.tv_content2)
                val mOutLayout = view?.findViewById<View>(R.id.out_ly)
                val lpIncome = LinearLayout.LayoutParams(TableUtil.dp2px(itemWidth, mContext), mContext.resources.getDimensionPixelOffset(com.alrivia.business.common.R.dimen.dp_62))
                mOutLayout?.layoutParams = lpIncome

                if (OrderRecordManager.getInstance().isFilledOrders) {
                    // Chinese uses a year-first date and other languages a day-first date; the
                    // orderTime source is parsed as date and time joined without a separator.
                    if (AppLanguageManager.isChinese()) {
                        timeTv?.text =
                            OrderUtils.reformatDate(entity.orderTime, "yyyyMMddHH:mm:ss", "yyyy/MM/dd")
                    } else {
                        timeTv?.text =
                            OrderUtils.reformatDate(entity.orderTime, "yyyyMMddHH:mm:ss", "dd/MM/yyyy")
                    }
                    dateTv?.text = entity.orderTimeHms
                } else {
                    // A filledTime of "0" means the order has no fill yet, so the cell shows "--"
                    // and an empty second line.
                    if ("0" != entity.filledTime) {
                        if (AppLanguageManager.isChinese()) {
                            timeTv?.text =
                                OrderUtils.reformatDate(entity.filledTime, "yyyyMMdd", "yyyy/MM/dd")
                        } else {
                            timeTv?.text =
                                OrderUtils.reformatDate(entity.filledTime, "yyyyMMdd", "dd/MM/yyyy")
                        }
                        dateTv?.text = entity.filledTimeSecond
                    } else {
                        timeTv?.text = "--"
                        dateTv?.text = ""
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Group rows are left as they are. For order rows the buttons get fresh listeners on every
     * bind, each capturing this row index.
     */
    override fun onBindOptionView(view: View?, row: Int) {
        val orderEntity: Any = orderRecordEntity.getOrderEntity(row)
        if (orderEntity is GroupItemEntity) {
            //设置当前分组数据

        } else {
            val entity = orderEntity as OrderEntity
            //设置当前子选项数据
            if (entity.isExpended) { //是否已经显示
                view?.visibility = View.VISIBLE
            } else {
                view?.visibility = View.GONE
            }

            // Makes the container visible whatever isExpended chose above; what stays hidden is
            // operate_ly, reset to GONE on every bind and opened only by performOptionClick.
            view?.visibility = View.VISIBLE
            rejectDes = view?.findViewById(R.id.reject_des)
            val mBtnUpdate = view?.findViewById<TextView>(R.id.modify_tv)
            val mBtnCancel = view?.findViewById<TextView>(R.id.cancel_tv)
            val mBtnQuotes = view?.findViewById<TextView>(R.id.quotes_tv)
            val mOperateLayout = view?.findViewById<LinearLayout>(R.id.operate_ly)
            mOperateLayout?.visibility = View.GONE

            val desRej = entity.des
            // The reject reason is shown only for an expanded row with a non-empty text that is
            // not one of the "--" or "- -" placeholders.
            if (!TextUtils.isEmpty(desRej) && entity.isExpended == true && desRej != "--" && desRej != "- -") {
                rejectDes?.visibility = View.VISIBLE
            } else {
                rejectDes?.visibility = View.GONE
            }

            rejectDes?.text = desRej

            //修改按钮
            mBtnUpdate?.setOnClickListener(object : AbstractOnSingleClickListener() {
                override fun onSingleClick() {
                    CbasTracker.trackSimple("modify")
                    if (mAccount == null) {
                        LOGGER.i(TAG, "modify order, account is null")
                    } else {
                        try {
                            // The index passed here is row - 1, not row. Any Throwable is caught
                            // and logged, so a failing modify does not crash the click.
                            LhOrderUtils.modifyHistoryOrder(mAccount, orderRecordEntity, row - 1)
                        } catch (e: Throwable) {
                            LOGGER.i(TAG, "modify order occurs exception", e)
                        }
                    }
                }
            })

            //撤单按钮
            mBtnCancel?.setOnClickListener(object : AbstractOnSingleClickListener() {
                override fun onSingleClick() {
                    CbasTracker.trackSimple("cancel")
                    // Cancel only reports to the listener; with no listener set the tap is tracked
                    // and does nothing else.
                    if (itemClickListener != null) {
                        itemClickListener?.onOrderOperationClick()
                    }
                }
            })

            //行情按钮
            mBtnQuotes?.setOnClickListener(object : AbstractOnSingleClickListener() {
                override fun onSingleClick() {
                    CbasTracker.trackSimple("quotes")
                    // The entity is fetched again at click time by the captured row index, so it
                    // reflects whatever data the adapter holds at that moment.
                    val orderEntity: Any = orderRecordEntity.getOrderEntity(row)
                    OperationClickManager.onFilterOrderClick(orderEntity as OrderEntity)

                }
            })
        }
    }

    /**
     * Builds one header cell. Column 0 gets a dp_16 left inset, columns 1 and 2 no padding, and
     * later columns a dp_20 right inset. Every column except the first is right-aligned.
     */
    override fun onCreateTitleColumnView(parent: ViewGroup?, column: Int): View {
        val isFirstColumn = column == 0
        //标题
        val tvTitle = AutoAdaptContentTextView(mContext)
        val lp = LinearLayout.LayoutParams(
            TableUtil.dp2px(itemWidth, mContext),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        tvTitle.setTextColor(ThemeResourceManager.getThemedColor(mContext, com.alrivia.business.common.R.color.lh_color_assist_99A1AD))
        tvTitle.layoutParams = lp
        // 第一列左边需要有padding
        if (isFirstColumn) {
            tvTitle.setPadding(mContext.resources.getDimensionPixelOffset(com.alrivia.business.common.R.dimen.dp_16), 0, 0, 0)
        } else if (column == 1 || column == 2) {
            tvTitle.setPadding(0, 0, 0, 0)
        } else {
            tvTitle.setPadding(0, 0, mContext.resources.getDimensionPixelOffset(com.alrivia.business.common.R.dimen.dp_20), 0)
        }

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        (tvTitle.layoutParams as LinearLayout.LayoutParams).rightMargin = TableUtil.dp2px(0, mContext)
        // The header text is taken from the array of the current mode at this column index; both
        // arrays hold 5 entries, matching getColumnCount.
        if (OrderRecordManager.getInstance().isFilledOrders) {
            tvTitle.setText(filledHeadersIds[column])
        } else {
            tvTitle.setText(headersIds[column])
        }

        if (column != 0) {
            tvTitle.gravity = Gravity.RIGHT or Gravity.END
        }

        // Only the padded first column is wrapped, in a horizontal SkinLinearLayout of the same
        // width; other headers return the text view directly.
        if (isFirstColumn) {
            //当需要加padding的时候，才需要用这个layout来替代
            val mLayout = SkinLinearLayout(mContext)
            mLayout.orientation = LinearLayout.HORIZONTAL
            mLayout.layoutParams = LinearLayout.LayoutParams(
                TableUtil.dp2px(itemWidth, mContext),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mLayout.addView(tvTitle)
            return mLayout
        }

        return tvTitle
    }

    /**
     * Column 3's layout depends on the mode at creation time, and its bind code looks up views
     * that exist only in the matching layout. Columns 2 and 4 share the two-line layout. The
     * single-text branch is only reached for columns above 4, which getColumnCount never produces.
     */
    override fun onCreateContentColumnView(parent: ViewGroup?, column: Int): View {
        val view: View
        if (column == 0) {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.lh_item_chicang_two_textview_left_padding_16, parent, false)
        } else if (column == 1) {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.lh_item_orders_two_textview_no_pending, parent, false)
        } else if (column == 3) {
            if (OrderRecordManager.getInstance().isFilledOrders == true) {
                view = LayoutInflater.from(mContext)
                    .inflate(R.layout.lh_item_orders_two_textview, parent, false)
            } else {
                view = LayoutInflater.from(mContext)
                    .inflate(R.layout.lh_item_orders_side_status_textview, parent, false)
            }
        } else if (column <= 4) {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.lh_item_orders_two_textview, parent, false)
        } else {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.lh_item_orders_single_textview, parent, false)
        }
        return view
    }

    override fun onCreateOptionView(parent: ViewGroup?): View {
        return LayoutInflater.from(mContext).inflate(R.layout.order_record_operation, parent, false)
    }

    /**
     * Toggles the group inside the entity first, then scrolls to the position the entity reports
     * for that group, and redraws so rows that were added or removed appear.
     */
    override fun onGroupClick(groupData: Any?) {
        if (groupData is GroupItemEntity) {
            LhLogUtils.history("onGroupClick")
            orderRecordEntity.onGroupClick(groupData)
            val pos = orderRecordEntity.getGroupClickPosition(groupData)
            mRv.recyclerView.scrollToPosition(pos)
            mRv.notifyDataChanged()
        }
    }

    /**
     * For history status "0", the tap toggles the order's operate panel. For example, tapping
     * contract X opens it and stores X; tapping X again closes it and clears the state; tapping Y
     * while X is open hides X's panel first, then opens Y. Any other status opens quotes and
     * clears the stored panel.
     */
    override fun performOptionClick(itemViewHolder: HXTableContentAdapter.ItemViewHolder?, row: Int) {
        val mOperateView = itemViewHolder?.mOptionLayout?.findViewById<LinearLayout>(R.id.operate_ly)
        val currentContractNum = orderRecordEntity.getCompactNumber(row)
        // Hides the previous panel only when it is a different view; when the same view is tapped
        // again, the visibility computed below decides.
        if (mLastOptionView != mOperateView) {
            mLastOptionView?.visibility = View.GONE
        }

        if (orderRecordEntity.getHistoryStatusType(row) == "0") {
            //委托逻辑  合同编号相同再次点击收起
            val mVisibility = if (currentContractNum != lastContractNum) {
                View.VISIBLE
            } else {
                View.GONE
            }

            mOperateView?.visibility = mVisibility
            //标记当前选择的view
            if (mVisibility == View.VISIBLE) {
                lastContractNum = currentContractNum
                mLastOptionView = mOperateView
                if (itemClickListener != null) {
                    // onOrderClick is reported only when a panel opens, not when it closes.
                    itemClickListener?.onOrderClick(row)
                }
            } else {
                mLastOptionView = null
                lastContractNum = ""
            }
        } else {
            CbasTracker.trackSimple("stock")
            val orderEntity: Any = orderRecordEntity.getOrderEntity(row)
            OperationClickManager.onFilterOrderClick(orderEntity as OrderEntity)
            mLastOptionView = null
            lastContractNum = ""
        }
    }

    /**
     * Swaps in the account and data, shows the empty layout when the filtered count is 0 and the
     * content view otherwise, then redraws.
     */
    fun refreshData(account: BaseUserAccount?, orderRecordEntitys: OrderRecordEntity) {
        mAccount = account
        orderRecordEntity = orderRecordEntitys
        if (orderRecordEntitys.filterSize() == 0) {
            mRv.showEmptyView(R.layout.none_orders_view)
        } else {
            mRv.showContentView()
        }
        mRv.notifyDataChanged()
    }

    /**
     * Returning null here and from getFooterHolder, together with needFooter returning false,
     * gives the table no load-more view or footer.
     */
    override fun getMoreView(viewGroup: Context?): View? {
        return null
    }

    override fun getFooterHolder(viewGroup: ViewGroup?): RecyclerView.ViewHolder? {
        return null
    }

    override fun needFooter(): Boolean {
        return false
    }

    /**
     * After this, cancel taps and order-row taps stop reaching any listener until
     * setOnClickListener is called again.
     */
    fun removeOnClickListener() {
        itemClickListener = null
    }

    fun setOnClickListener(onClickListener: ItemClickListener?) {
        itemClickListener = onClickListener
    }

    /**
     * Shows the empty layout without touching the data or the account.
     */
    fun showEmptyView() {
        mRv.showEmptyView(R.layout.none_orders_view)
    }

    /**
     * Unlike refreshData, this always shows the content view, even when the new data filters down
     * to zero rows. With toTop set, it scrolls back to the first row.
     */
    fun showOrderList(account: BaseUserAccount?, orderRecordEntitys: OrderRecordEntity, toTop: Boolean) {
        mAccount = account
        orderRecordEntity = orderRecordEntitys
        mRv.showContentView()
        mRv.notifyDataChanged()
        if (toTop == true) {
            val recyclerView = mRv.recyclerView
            recyclerView.scrollToPosition(0)
        }
    }
}
