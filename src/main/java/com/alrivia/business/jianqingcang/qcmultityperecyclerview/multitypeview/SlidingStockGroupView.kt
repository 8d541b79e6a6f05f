/*
 * Builds the header row of a stock group in a list. The row has a fixed-width left part with the
 * stock name and a right part that slides sideways in steps of one column. The column widths are
 * worked out from the screen width when the view is constructed. init() must run after the child
 * views exist, because it binds and sizes them; initTheme() and updateData() rely on the views it
 * binds. updateData() stores the group entity, and a click on the row flips that entity's
 * isExpanded flag, tells the listener and reports a page event.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alrivia.business.R
import com.alrivia.business.common.utils.JianqingcangCacheUtil
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity.StockGroupEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder.QingCangBaseViewHolder
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView

import java.util.Locale

import unnamed.PageStatHelper
import unnamed.ScreenUtils
import unnamed.SlidingViewListener
import unnamed.ThemeResourceManager
import unnamed.TradeUtils2

class SlidingStockGroupView : LinearLayout, SlidingViewListener, View.OnClickListener {

    companion object {
        /**
         * Format pattern for the liquidation-count label; the %s is filled with the count as a
         * string.
         */
        private val TEXT_LIQUIDATION_TIME = "清仓%s次"
        private val DIVIDER_HEIGHT = 1
        /**
         * Number of empty column TextViews that init() appends to the sliding layout.
         */
        private val NEED_CREATE_TV_COUNT = 6
    }

    private lateinit var mLiquidationDateTv: AutoAdaptContentTextView

    /**
     * 清仓次数
     */
    private lateinit var mLiquidationTimeTv: TextView

    private lateinit var mProfitLossTv: TextView

    private var mSlidingView: ViewGroup? = null
    private lateinit var mExpandStatusIv: ImageView

    private var mDivider: View? = null

    private var mListener: IQingCangItemDataListener? = null

    /**
     * Width of the fixed stock-name column: 30% of (screen minus dp_56), truncated, then plus
     * dp_10. For example, on a 1080 px screen with offsets of 168 and 30 px, (912 × 0.3) truncates
     * to 273, and adding 30 gives 303.
     */
    private val mStockNameWidth = ((ScreenUtils.getScreenWidth(context) - resources.getDimensionPixelOffset(R.dimen.dp_56)) * 0.3f).toInt() + resources.getDimensionPixelOffset(R.dimen.dp_10)

    /**
     * A third of what is left after dp_16 and the name column. With the numbers above that is
     * (1080 − 48 − 303) / 3 = 243 px. onPreIdle() snaps to this step.
     */
    private val mSlidingColumnWidth = (ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.dp_16) - mStockNameWidth) / 3

    private var groupEntity: StockGroupEntity? = null

    // 宽度
    private val ykWidth = mSlidingColumnWidth - resources.getDimensionPixelOffset(R.dimen.dp_2)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Uses INVISIBLE rather than GONE so the row layout keeps its space. Needs groupEntity to be
     * non-null, which updateData() sets before it calls this method.
     */
    private fun setLiquidationTimeVisible(liquidationTimeStr: String) {
        // The count label is hidden only when the group has exactly one liquidation and is
        // expanded.
        if (liquidationTimeStr == "1" && groupEntity!!.isExpanded) {
            mLiquidationTimeTv.visibility = View.INVISIBLE
        } else {
            mLiquidationTimeTv.visibility = View.VISIBLE
        }
    }

    private fun updateProfitLossTv(yk: Double) {
        // 金额展示还是隐藏
        if (JianqingcangCacheUtil.isShowCapital("yqc_")) {
            QingCangBaseViewHolder.applyYKTvStyleByYk(mProfitLossTv.context, mProfitLossTv, yk)
            mProfitLossTv.text = TradeUtils2.format2(yk)
        } else {
            mProfitLossTv.text = resources.getString(com.ellevik.stockscreener.R.string.weituo_qingcang_share_hide_jine)
            mProfitLossTv.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.gray_323232))
        }
    }

    override fun getFixedViewWidth(): Int {
        // The fixed area is the name column plus the dp_16 that was also taken out of the sliding
        // columns.
        return mStockNameWidth + resources.getDimensionPixelOffset(R.dimen.dp_16)
    }

    override fun getSlidingView(): View? {
        return mSlidingView
    }

    fun init() {
        // Row height leaves out the one-pixel divider below it.
        val itemHeight = (resources.getDimensionPixelSize(R.dimen.dp_42) - DIVIDER_HEIGHT)

        mDivider = findViewById(com.ellevik.stockscreener.R.id.divider)

        val slidingLayout = findViewById<ViewGroup>(com.ellevik.stockscreener.R.id.qc_sliding_layout)
        mSlidingView = slidingLayout
        val layoutParams = slidingLayout.layoutParams
        layoutParams.height = itemHeight

        val fixTimeLayoutParams = findViewById<View>(com.ellevik.stockscreener.R.id.qc_time_item_fix).layoutParams
        fixTimeLayoutParams.width = mStockNameWidth

        val liquidationDateTv: AutoAdaptContentTextView = findViewById(com.ellevik.stockscreener.R.id.qc_time_month)
        mLiquidationDateTv = liquidationDateTv
        liquidationDateTv.setSysDefaultFont()
        val tvMonthLayoutParams = liquidationDateTv.layoutParams
        tvMonthLayoutParams.height = itemHeight

        val expendImage = findViewById<ImageView>(com.ellevik.stockscreener.R.id.qc_time_expand_status)
        mExpandStatusIv = expendImage

        val tvKonglingLayoutParams = findViewById<TextView>(com.ellevik.stockscreener.R.id.qc_time_group_jine)
        mProfitLossTv = tvKonglingLayoutParams
        // The profit/loss text is two dp narrower than a column but may grow to a full column,
        // with dp_10 right padding.
        val tvKonglingLayoutParams1 = LinearLayout.LayoutParams(ykWidth, itemHeight)
        tvKonglingLayoutParams.layoutParams = tvKonglingLayoutParams1
        tvKonglingLayoutParams.maxWidth = mSlidingColumnWidth
        tvKonglingLayoutParams.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.font_32).toFloat())
        tvKonglingLayoutParams.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.dp_10), 0)

        // Each call appends six more columns to the sliding layout, so init() should run only once
        // per view.
        for (i in 0 until NEED_CREATE_TV_COUNT) {
            val textView = TextView(context)
            val layoutParams1 = LinearLayout.LayoutParams(mSlidingColumnWidth, itemHeight)
            textView.layoutParams = layoutParams1
            mSlidingView!!.addView(textView)
        }

        mLiquidationTimeTv = findViewById(com.ellevik.stockscreener.R.id.tv_liquidation_time)
        // The whole row is the click target for expand and collapse.
        setOnClickListener(this)
    }

    fun initTheme() {
        setBackgroundColor(ThemeResourceManager.getThemedColor(context, R.color.white_FFFFFF))
        mLiquidationDateTv.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.gray_323232))
        // Gives mProfitLossTv a base style; updateData() restyles it from the actual value.
        QingCangBaseViewHolder.applyYKTvStyle(context, mProfitLossTv, 3)
        mDivider!!.setBackgroundColor(ThemeResourceManager.getThemedColor(context, R.color.gray_EEEEEE))
        mLiquidationTimeTv.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.gray_999999))
    }

    override fun onClick(view: View) {
        // Stays empty if no entity has been bound yet, and the report is still sent with that
        // empty page name.
        var qpage = ""
        groupEntity?.let {
            if (it.isExpanded) {
                // The listener hears the new state before the entity's flag is changed.
                mListener?.onStockExpanded(it.stockName, false)
                it.isExpanded = false
                qpage = "gupshouqi"
            } else {
                mListener?.onStockExpanded(it.stockName, true)
                it.isExpanded = true
                qpage = "gupzhankai"
            }
        }
        PageStatHelper.reportStockPage(qpage, true)
    }

    /**
     * Rounds the scroll offset to the nearest whole column. With a 243 px column, an offset of 400
     * has remainder 157, which is more than 121, so it snaps to 486. An offset of 300 has
     * remainder 57 and snaps to 243. A remainder of exactly half a column rounds down.
     */
    override fun onPreIdle(offset: Int): Int {
        val dividend = offset / mSlidingColumnWidth
        return if (offset % mSlidingColumnWidth > (mSlidingColumnWidth / 2)) (dividend + 1) * mSlidingColumnWidth else dividend * mSlidingColumnWidth
    }

    override fun onSliding(offset: Int) {
    }

    override fun allowToSlid(): Boolean {
        return true
    }

    fun setItemDataListener(listener: IQingCangItemDataListener?) {
        mListener = listener
    }

    /**
     * Must be called again after a click for the arrow and divider to match the flipped flag,
     * because onClick() changes only the entity.
     */
    fun updateData(stockGroup: StockGroupEntity) {
        groupEntity = stockGroup
        // When the group is expanded, the arrow points up and the divider is hidden.
        if (stockGroup.isExpanded) {
            mExpandStatusIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.ic_expand_green_up))
            mDivider!!.visibility = View.INVISIBLE
        } else {
            mExpandStatusIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.ic_expand_green_down))
            mDivider!!.visibility = View.VISIBLE
        }

        mLiquidationDateTv.text = stockGroup.stockName
        updateProfitLossTv(stockGroup.profitLoss)

        setLiquidationTimeVisible(stockGroup.liquidationTime.toString())
        mLiquidationTimeTv.text = String.format(Locale.getDefault(), TEXT_LIQUIDATION_TIME, stockGroup.liquidationTime.toString())
    }

}
