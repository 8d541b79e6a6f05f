/*
 * A list row that shows one closed position as a fixed left column and a horizontally scrollable
 * group of seven right-aligned text cells, which are built in code rather than inflated. init()
 * must run after the children are in place, because it looks them up and creates the cells;
 * initTheme() and updateData() depend on fields that init() assigns. setItemDataListener() should
 * come before updateData() so a missing current price can be filled in. A click passes the last
 * bound entity to gotoFrame(), and the SlidingViewListener overrides hand the sliding group to the
 * scroller and snap offsets to whole columns.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multitypeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.R
import com.alrivia.business.common.managers.LhYingkuiCalculateManager
import com.alrivia.business.common.utils.JianqingcangCacheUtil
import com.alrivia.business.jianqingcang.YKStockInfo
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.IQingCangItemDataListener
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.QingCangStockOriginalDataEntity
import com.alrivia.business.jianqingcang.qcmultityperecyclerview.viewholder.QingCangBaseViewHolder
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView
import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import unnamed.Action3
import unnamed.GotoFrameAction
import unnamed.MarketDateUtils
import unnamed.ScreenUtils
import unnamed.SlidingViewListener
import unnamed.StringUtils4
import unnamed.ThemeResourceManager
import unnamed.TradeUtils2
import java.util.Locale

/**
 *  支持左右滑动的股票item布局
 */
class SlidingStockItemView : LinearLayout, SlidingViewListener {

    companion object {
        /**
         * Subtracted from the dp_42 row height so that each cell plus the divider fits the row, in
         * pixels.
         */
        private const val DIVIDER_HEIGHT = 1

        /**
         * These indices give each cell's position in the sliding group, because init() adds the
         * cells in loop order; index 6 has no constant and falls to the else branch.
         */
        private const val IDS_INDEX_PROFIT_LOSS = 0
        private const val IDS_INDEX_PROFIT_LOSS_RATIO = 1
        private const val IDS_INDEX_SZ = 2
        private const val IDS_INDEX_LIQUIDATION_PRICE = 3
        private const val IDS_INDEX_HOLD_DAY_COUNT = 4
        private const val IDS_INDEX_TRADE_COUNT = 5

        private const val SLIDING_COUNT = 7

        private const val CBAS_FORMAT = "%s.%s"
        /**
         * Prepended only when the value is above zero; zero and negative values keep the
         * formatter's own text.
         */
        private const val PERCENT_FORMAT = "+%s"
    }

    private var mListener: IQingCangItemDataListener? = null
    /**
     * Assuming a 1080 px screen where dp_56 is 168 px and dp_10 is 30 px: (1080 - 168) * 0.3 =
     * 273.6, truncated to 273, plus 30 gives 303.
     */
    private val mStockNameWidth: Int = ((ScreenUtils.getScreenWidth(context) - resources.getDimensionPixelOffset(R.dimen.dp_56)) * 0.3f).toInt() +
            resources.getDimensionPixelOffset(R.dimen.dp_10)

    /**
     * The width left after the dp_16 left padding and the fixed column is split into three visible
     * columns, which also sets the snap step in onPreIdle; for example, (1080 - 48 - 303) / 3 =
     * 243.
     */
    private val mSlidingColumnWidth: Int = (ScreenUtils.getScreenWidth(context)
            - resources.getDimensionPixelOffset(R.dimen.dp_16)
            - mStockNameWidth) / 3


    private val ykWidth: Int = mSlidingColumnWidth - resources.getDimensionPixelOffset(R.dimen.dp_2)
    /**
     * A var because autoAdapterWidth() may shrink it; it sizes the SZ cell and the last cell.
     */
    private  var szWidth: Int = mSlidingColumnWidth + resources.getDimensionPixelOffset(R.dimen.dp_4)

    private lateinit var mDivider: View
    private var mSlidingViewGroup: ViewGroup? = null

    private lateinit var mOpenDateTv: AutoAdaptContentTextView
    private lateinit var mLiquidationDateTv: AutoAdaptContentTextView
    private lateinit var mProfitLossTv: TextView
    private lateinit var mProfitLossRatioTv: TextView
    private lateinit var mSZTv: TextView
    private lateinit var mLiquidationPriceTv: TextView
    private lateinit var mHoldDayCountTv: TextView
    private lateinit var mTradeCountTv: TextView
    private lateinit var mProfitLossRatioAfterLiquidationTv: TextView
    /**
     * Holds the entity most recently bound; the click listener reads it, so a recycled row opens
     * the current item; it stays null until updateData() runs.
     */
    private var itemEntity: QingCangStockOriginalDataEntity? = null

    /**
     * 如果屏幕放不下，自动缩小width
     */
    private fun autoAdapterWidth(){
       // The room left for a third visible cell after two ykWidth cells; for example, 1080 - 303 -
       // 48 - 2 * 237 = 255, and szWidth is 243 + 12 = 255, so szWidth becomes 254.
       val li = ScreenUtils.getScreenWidth(context)-mStockNameWidth-resources.getDimensionPixelOffset(R.dimen.dp_16)-ykWidth*2
        if (li <= szWidth) {
            szWidth = li-1
        }
    }

    /**
     * Does nothing for a null entity or an empty zqdm; otherwise it fills a YKStockInfo from the
     * entity plus today's values from LhYingkuiCalculateManager, all keyed by zqdm.
     */
    private fun gotoFrame(item: QingCangStockOriginalDataEntity?) {
        if (item == null) {
            return
        }
        val zqdm = item.zqdm
        if (TextUtils.isEmpty(zqdm)) {
            return
        }
        val yki = YKStockInfo(item.zqmc, zqdm)
        yki.mFuDongYingKui = TradeUtils2.format2(item.yk)
        yki.mFuDongYingKuiBi = initPercentValue(item.ykbl)
        // Converts qcrq from the isoDateFormat pattern into a yyyyMMdd string.
        yki.mQingCangRiQi = MarketDateUtils.reformatDate(
            item.qcrq,
            MarketDateUtils.isoDateFormat,
            "yyyyMMdd")
        yki.mChiGuTianShu = item.cgts
        yki.dryk = LhYingkuiCalculateManager.getInstance().getPlTodayByCode(zqdm)
        yki.drykBi = LhYingkuiCalculateManager.getInstance().getPlTodayPercentByCode(zqdm)
        yki.cangwei = LhYingkuiCalculateManager.getInstance().getPositionPercent(zqdm)
        yki.uuid = item.uuid
        val action: Action3 = GotoFrameAction(1, 2165)
        // The YKStockInfo travels as the value of the EQParam attached to the action.
        action.setParam(EQParam(52, yki))
        MiddlewareProxy.executorAction(action)
    }

    /**
     * 日期、盈亏、盈亏比例、市值、均价、持股天数、交易次数、均价浮动
     */
    fun updateData(itemEntity: QingCangStockOriginalDataEntity) {
        this.itemEntity = itemEntity
        mOpenDateTv.text = itemEntity.jcrq

        mLiquidationDateTv.text = itemEntity.qcrq
        // The profit-loss cell may be masked rather than showing the amount, depending on the
        // cached setting.
        updateYKTvStyleByYk(itemEntity.yk)
        mProfitLossRatioTv.text = initPercentValue(itemEntity.ykbl)

        QingCangBaseViewHolder.applyYKTvStyleByYk(
            mProfitLossRatioTv.context,
            mProfitLossRatioTv,
            itemEntity.ykbl
        )

        mSZTv.text = initPercentValue(itemEntity.sz)
        QingCangBaseViewHolder.applyYKTvStyleByYk(mSZTv.context, mSZTv, itemEntity.sz)
        QingCangBaseViewHolder.applyTvNumData(
            mLiquidationPriceTv,
            itemEntity.pjmcjg,
            TradeUtils2.format2(itemEntity.pjmcjg)
        )
        // -2147483648 marks a missing current price
        if (itemEntity.xj == -2.147483648E9) {
            // Only a numeric value from the listener is used; writing it back into the entity
            // means later binds of the same entity skip the lookup. qchjj is recomputed only when
            // pjmcjg is non-zero, which avoids a division by zero. For example, xj 11 and pjmcjg
            // 10 give 0.1. This must happen before the qchjj cell is set further down, so that
            // cell shows the new value.
            val xianJia = mListener?.getXianJia(itemEntity.zqdm)
            if (StringUtils4.isNumeric(xianJia)) {
                itemEntity.xj = xianJia!!.toDouble()
                if (itemEntity.pjmcjg != 0.0) {
                    itemEntity.qchjj = calculateQCHJJ(itemEntity.xj, itemEntity.pjmcjg)
                }
            }
        }
        // The counts are passed as Double for the numeric check, and as strings for the text that
        // is displayed.
        QingCangBaseViewHolder.applyTvNumData(
            mHoldDayCountTv,
            itemEntity.cgts.toDouble(),
            itemEntity.cgts.toString() + ""
        )
        QingCangBaseViewHolder.applyTvNumData(
            mTradeCountTv,
            itemEntity.jycs.toDouble(),
            itemEntity.jycs.toString() + ""
        )
        mProfitLossRatioAfterLiquidationTv.text = (initPercentValue(itemEntity.qchjj))
        QingCangBaseViewHolder.applyYKTvStyleByYk(
            mProfitLossRatioAfterLiquidationTv.context,
            mProfitLossRatioAfterLiquidationTv,
            itemEntity.qchjj
        )
    }

    /**
     * None of the constructors calls init(); whoever creates the view must call it.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Each call appends seven more cells to the sliding group, so it is meant to run once per
     * view.
     */
    fun init() {
        setPadding(resources.getDimensionPixelOffset(R.dimen.dp_16), 0, 0, 0)
        val mItemHeight = resources.getDimensionPixelSize(R.dimen.dp_42) - DIVIDER_HEIGHT
        findViewById<View>(com.ellevik.stockscreener.R.id.qc_time_item_fix).layoutParams.width = mStockNameWidth
        mDivider = findViewById(com.ellevik.stockscreener.R.id.divider)
        mSlidingViewGroup = findViewById<ViewGroup>(com.ellevik.stockscreener.R.id.qc_time_item_sliding_layout)

        mOpenDateTv = findViewById(com.ellevik.stockscreener.R.id.tv_open_date)
        mLiquidationDateTv = findViewById(com.ellevik.stockscreener.R.id.tv_liquidation_date)
        mOpenDateTv.setSysDefaultFont()
        mLiquidationDateTv.setSysDefaultFont()

        // Must run before the loop, since the SZ and last cells read szWidth when they are
        // created.
        autoAdapterWidth()

        mSlidingViewGroup?.layoutParams?.height = mItemHeight
        for (i in 0 until SLIDING_COUNT) {
            val slidingTv = AutoAdaptContentTextView(context)

            val params: LinearLayout.LayoutParams
            // The default right padding is dp_18; the two profit-loss cells override it with
            // dp_10.
            slidingTv.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.dp_18), 0)
            when (i) {
                IDS_INDEX_PROFIT_LOSS -> {
                    params = LinearLayout.LayoutParams(ykWidth, mItemHeight)
                    mProfitLossTv = slidingTv
                    slidingTv.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.dp_10), 0)
                    slidingTv.maxWidth = ykWidth
                }
                IDS_INDEX_PROFIT_LOSS_RATIO -> {
                    params = LinearLayout.LayoutParams(ykWidth, mItemHeight)
                    mProfitLossRatioTv = slidingTv
                    slidingTv.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.dp_10), 0)
                    slidingTv.maxWidth = ykWidth
                }
                IDS_INDEX_SZ -> {
                    mSZTv = slidingTv
                    params = LinearLayout.LayoutParams(szWidth, mItemHeight)
                    slidingTv.maxWidth = szWidth
                }

                IDS_INDEX_LIQUIDATION_PRICE -> {
                    mLiquidationPriceTv = slidingTv
                    params = LinearLayout.LayoutParams(ykWidth, mItemHeight)
                    slidingTv.maxWidth = ykWidth
                }

                IDS_INDEX_HOLD_DAY_COUNT -> {
                    mHoldDayCountTv = slidingTv
                    params = LinearLayout.LayoutParams(ykWidth, mItemHeight)
                    slidingTv.maxWidth = ykWidth
                }
                IDS_INDEX_TRADE_COUNT -> {
                    mTradeCountTv = slidingTv
                    params = LinearLayout.LayoutParams(ykWidth, mItemHeight)
                    slidingTv.maxWidth = ykWidth
                }
                else -> {
                    mProfitLossRatioAfterLiquidationTv = slidingTv
                    params = LinearLayout.LayoutParams(szWidth, mItemHeight)
                    slidingTv.maxWidth = szWidth
                }
            }
            params.gravity = Gravity.CENTER_VERTICAL
            slidingTv.layoutParams = params
            slidingTv.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            QingCangBaseViewHolder.applyYKTvStyle(context, slidingTv, 3)
            // The text size is set after applyYKTvStyle, in raw pixels taken from font_32.
            slidingTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (resources.getDimensionPixelSize(R.dimen.font_32)).toFloat())
            mSlidingViewGroup?.addView(slidingTv)
        }
        setOnClickListener {
            gotoFrame(itemEntity)
        }
    }

    /**
     * Requires init() to have run first, because mOpenDateTv, mLiquidationDateTv and mDivider are
     * lateinit and would throw if still unassigned.
     */
    fun initTheme() {
        setBackgroundResource(
            ThemeResourceManager.getThemedDrawable(
                context,
                com.ellevik.stockscreener.R.drawable.bg_qc_list_item
            )
        )
        mOpenDateTv.setTextColor(
            ThemeResourceManager.getThemedColor(
                context,
                R.color.gray_323232
            )
        )
        mLiquidationDateTv.setTextColor(
            ThemeResourceManager.getThemedColor(
                context,
                R.color.gray_323232
            )
        )
        mDivider.setBackgroundColor(
            ThemeResourceManager.getThemedColor(
                context,
                R.color.gray_EEEEEE
            )
        )
    }

    private fun initPercentValue(value: Double): String {
        val percent = TradeUtils2.formatPercent2(value)
        return if (value > 0) {
            String.format(Locale.getDefault(), PERCENT_FORMAT, percent)
        } else percent
    }

    /**
     * When isShowCapital("yqc_") is false, the cell shows the hide string in the neutral gray
     * instead of the sign-based profit or loss colors.
     */
    private fun updateYKTvStyleByYk(ying: Double) {
        val isShow = JianqingcangCacheUtil.isShowCapital(
            "yqc_")
        if (isShow) {
            mProfitLossTv.text = TradeUtils2.format2(ying)
            QingCangBaseViewHolder.applyYKTvStyleByYk(mProfitLossTv.context,
                mProfitLossTv,
                ying)
        } else {
            mProfitLossTv.text = resources.getString(com.ellevik.stockscreener.R.string.weituo_qingcang_share_hide_jine)
            mProfitLossTv.setTextColor(
                ThemeResourceManager.getThemedColor(
                    context,
                    R.color.gray_323232
                )
            )
        }
    }

    override fun allowToSlid(): Boolean {
        return true
    }

    /**
     * Rounds to the nearest column multiple; with a column of 243, a scrollX of 370 leaves 127 >
     * 121 and snaps to 486, while 360 leaves 117 and snaps to 243; an exact half rounds down.
     */
    override fun onPreIdle(scrollX: Int): Int {
        val offset = scrollX / mSlidingColumnWidth
        return if (scrollX % mSlidingColumnWidth > mSlidingColumnWidth / 2) {
            (offset + 1) * mSlidingColumnWidth
        } else {
            offset * mSlidingColumnWidth
        }
    }

    override fun onSliding(scrollX: Int) {
    }

    /**
     * Null until init() has found the group.
     */
    override fun getSlidingView(): View? {
        return mSlidingViewGroup
    }

    /**
     * Includes the dp_16 left padding that init() applies, so it matches where the sliding group
     * starts.
     */
    override fun getFixedViewWidth(): Int {
        return mStockNameWidth + resources.getDimensionPixelOffset(R.dimen.dp_16)
    }

    /**
     * A null listener means a missing xj is left as it is.
     */
    fun setItemDataListener(listener: IQingCangItemDataListener?) {
        mListener = listener
    }

    /**
     * If jj equals the missing-price marker, the marker is returned, so the "missing" value
     * carries through to qchjj; otherwise the result is the relative change of xj against jj. The
     * caller already ensures jj is non-zero.
     */
    private fun calculateQCHJJ(xj: Double, jj: Double): Double {
        return if (jj != -2.147483648E9) {
            (xj - jj) / jj
        } else -2.147483648E9
    }

}
