/*
 * Fills the header of a holding-detail page from an integer-keyed data map: hold-since time, total
 * and today profit/loss with their percentages, days held, cumulative spend, fees and current
 * position. It also drives an embedded kline/intraday component. updateView merges the map into
 * data and writes each field, keeping the real formatted strings in view tags.
 * onCapitalShowModelChange can then swap between amounts and hideJinEStr without the map.
 * Lifecycle calls go to the kline unit and to any HistoryFenshiRoot under the kline layout, gated
 * on the main kline layout being visible.
 */
package com.alrivia.business.jianqingcang.mingxi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.common.utils.NumberFormatUtils
import com.alrivia.business.curve.view.historycurve.HistoryFenshiRoot
import com.alrivia.business.jianqingcang.YKStockInfo
import com.alrivia.business.jianqingcang.yingqingcang.klineunit.view.QingCangMingXiKlineComponent
import com.evtanix.android.component.hangqing.AutoAdaptContentTextView
import com.evtanix.android.component.hangqing.DigitalTextView
import com.evtanix.android.view.ThemeDrawableTextView
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import unnamed.ThemeResourceManager

/**
 * 持仓明细页 顶部view （有k线的）
 */
class YKMingXiChiCangHeaderView : YKMingXiHeaderView {
    constructor(context: Context?) : super(context){
        // Seeds "--" placeholders before any updateView; keys 1007, 1008 and 1009 are not seeded,
        // so their views keep their layout text until a map supplies them.
        data[1100] = "--"
        data[1101] = "--"
        data[1102] = "--"
        data[1005] = "--"
        data[1006] = "--"
        data[1103] = "--"
        data[1104] = "--"
        //  今日盈亏
        data[1003] = "--"
        //  今日盈亏 百分比
        data[1004] = "--"
    }

    /**
     * Same placeholder seeding as the single-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs){
        data[1100] = "--"
        data[1101] = "--"
        data[1102] = "--"
        data[1005] = "--"
        data[1006] = "--"
        data[1103] = "--"
        data[1104] = "--"
        //  今日盈亏
        data[1003] = "--"
        //  今日盈亏 百分比
        data[1004] = "--"
    }

    /**
     * Same placeholder seeding as the other constructors.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        data[1100] = "--"
        data[1101] = "--"
        data[1102] = "--"
        data[1005] = "--"
        data[1006] = "--"
        data[1103] = "--"
        data[1104] = "--"
        //  今日盈亏
        data[1003] = "--"
        //  今日盈亏 百分比
        data[1004] = "--"
    }

    /**
     * Each view is looked up on first access and then cached by the lazy delegate.
     */
    private val mZYKStrTv: TextView by lazy { findViewById(R.id.zyk_str)}                     //  总盈亏虚化标题
    private val mKlineUnit : QingCangMingXiKlineComponent by lazy { findViewById(R.id.curveview) } //  k线分时布局
    private val mKlineLayout: LinearLayout by lazy { findViewById(R.id.kline_layout) }              //  k线分时父布局
    private val mOptRecordDetailTitleTv: ThemeDrawableTextView by lazy { findViewById(R.id.tdtv_opt_detial_tip) }   //  操作记录---->
    private val mKlineMainLayout: LinearLayout by lazy { findViewById(R.id.kline_main_layout) }            // k线/分时 主布局
    private val mTvCangwei: TextView by lazy { findViewById(R.id.tv_cangwei) }                             //当前仓位标题
    private val mTimeTv: TextView by lazy { findViewById(R.id.tv_detail_jiancang_date_value_new) }       //  开仓时间
    private val mYKTv: DigitalTextView by lazy { findViewById(R.id.dtv_detail_yingkui) }             //  总盈亏
    private val mYKBiTv: DigitalTextView by lazy { findViewById(R.id.dtv_detail_yingkui_rate) }     //  总盈亏百分比
    private val mHolderDayTv: AutoAdaptContentTextView by lazy { findViewById(R.id.result_value_chigu) }       //  累计持股天数值
    private val mLJZCStrShuTv: TextView by lazy { findViewById(R.id.result_title_zhichu) }            //  累计支出标题
    private val mLJZCTv:AutoAdaptContentTextView by lazy { findViewById(R.id.result_value_zhichu) }                //  累计支出
    private val mChiGuTianShuStrTv: TextView by lazy { findViewById(R.id.result_title_chigu) }           //  累计持股天数标题
    private val mFeeTv: AutoAdaptContentTextView by lazy { findViewById(R.id.tv_detail_transaction_fee_value) }    //  佣金/印花税
    private val mFeeStrShuTv: TextView by lazy { findViewById(R.id.tv_detail_transaction_fee_tip) }      //  佣金/印花税标题
    private val mTvCangweiVaule: AutoAdaptContentTextView by lazy { findViewById(R.id.result_value_cangwei) }          //当前仓位值
    private val mTvPlToday: DigitalTextView by lazy { findViewById(R.id.tv_pl_today_value) }    //今日盈亏
    private val mTvPlTodayPercent: DigitalTextView by lazy { findViewById(R.id.tv_pl_today_percent) }    //今日盈亏 百分比

    /**
     * Resolved once on first use and reused by every later initDefaultView call.
     */
    private val colorGray323232: Int by lazy { ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.gray_323232) }

    /**
     * 查找父节点为分时图
     * @param parent view
     */
    private fun findHistoryFenshiView(parent: ViewGroup?): HistoryFenshiRoot? {
        // A depth-first search that returns the first HistoryFenshiRoot in child order, including
        // the root itself; a null parent yields null.
        parent ?: return null
        if (parent is HistoryFenshiRoot) return parent
        // takeIf skips the loop for empty groups, and non-ViewGroup children are never descended
        // into.
        parent.childCount.takeIf { it > 0 }?.run {
            for (i in 0 until this){
                parent.getChildAt(i)?.run {
                    if(this is ViewGroup){
                        // This non-local return leaves findHistoryFenshiView at the first hit, so
                        // later siblings are not searched.
                        findHistoryFenshiView(this)?.let { return it }
                    }
                }
            }
        }
        return null
    }

    /**
     * 处于后台
     */
    private fun historyFenshiPageOnBackground() {
        // Skipped while the kline main layout is hidden or gone.
        if (mKlineMainLayout.visibility == View.VISIBLE)
            findHistoryFenshiView(mKlineLayout)?.apply {
                onBackground()
            }

    }

    /**
     * 处于前台
     */
    private fun historyFenshiPageOnForeground(){
        if (mKlineMainLayout.visibility == View.VISIBLE)
            findHistoryFenshiView(mKlineLayout)?.apply {
                onForeground()
            }
    }

    override fun handlePrice() {
        // Key 1101 is the raw total profit/loss amount; a missing or non-String value leaves the
        // total views untouched.
        val yingKui = data[1101] as? String
        if (yingKui != null){
            val newString = NumberFormatUtils.formatZhangdie(
                yingKui, hangqingPrice
            )

            if (showCapital) {    //  显示资金
                mYKTv.text = newString
            } else {
                // With capital hidden, the amount slot shows the percentage text that updateView
                // saved in mYKBiTv.tag.
                mYKTv.text = mYKBiTv.tag as String
            }

            // The amount takes the percentage view's sign colour, so the two always match.
            mYKTv.setTextColor(mYKBiTv.textColors)
            // The tag keeps the formatted amount so the capital toggle can restore it later.
            mYKTv.tag = newString
        }

        val todayYingKui = data[1003] as? String
        if (todayYingKui != null){
            val newString = NumberFormatUtils.formatZhangdie(
                    todayYingKui, hangqingPrice
            )
            if (showCapital){    //  显示资金
                mTvPlToday.text = newString
            } else {
                // Falls back to hideJinEStr when today's percentage has not been stored yet.
                mTvPlToday.text = mTvPlTodayPercent.tag as? String ?: hideJinEStr
            }
            mTvPlToday.setTextColor(mTvPlTodayPercent.textColors)
            mTvPlToday.tag = newString
        }

    }

    /**
     * Resets all four profit/loss texts to neutral gray; later updates recolour them by copying
     * from the percentage views.
     */
    override fun initDefaultView() {
        mYKTv.setTextColor(colorGray323232)
        mYKBiTv.setTextColor(colorGray323232)
        mTvPlToday.setTextColor(colorGray323232)
        mTvPlTodayPercent.setTextColor(colorGray323232)
    }

    override fun initTheme() {
        super.initTheme()
        // Runs after the superclass theme setup, so the gray reset is applied on top of it.
        initDefaultView()
        mOptRecordDetailTitleTv.drawableUpdate()
    }

    override fun onBackground() {
        super.onBackground()
        if(mKlineMainLayout.visibility == View.VISIBLE){
            mKlineUnit.onBackground()
        }
        historyFenshiPageOnBackground()
    }

    override fun onCapitalShowModelChange() {
        val yingKuiBiStr = mYKTv.tag as String
        // Recolours the total from its stored amount before the texts are swapped.
        updateTvDataWithColor(yingKuiBiStr, mYKTv)
        if (showCapital) {
            // Uses "--" when no cumulative spend has arrived yet.
            mLJZCTv.text = mLJZCTv.tag as? String ?: "--"
            mTvPlToday.text = mTvPlToday.tag as String
            mTvPlTodayPercent.visibility = View.VISIBLE
            // Amount fields read back from their tags; fields hidden when capital is hidden read
            // hideJinEStr.
            mYKTv.text = mYKTv.tag as String
            mYKBiTv.visibility = View.VISIBLE

            mFeeTv.text = mFeeTv.tag as String
        } else {
            mLJZCTv.text = hideJinEStr
            // When hidden, today's percentage moves into the amount slot and the percentage view
            // is hidden, so it is not shown twice.
            mTvPlToday.text = mTvPlTodayPercent.tag as String
            mTvPlTodayPercent.visibility = View.GONE
            mYKTv.text = mYKBiTv.tag as String
            mYKTv.setTextColor(mYKBiTv.textColors)
            mYKBiTv.visibility = View.GONE

            mFeeTv.text = hideJinEStr
        }
        // Today's amount follows the percentage colour in both modes.
        mTvPlToday.setTextColor(mTvPlTodayPercent.textColors)
    }

    override fun onForeground() {
        super.onForeground()
        // Crypto holdings hide the kline layout and skip the kline request.
        if(mYKStockInfo?.isCrypto() == true){
            //  数币不显示分时 / k线
            mKlineLayout.visibility = View.GONE
        } else if(isNeedShowKlineUnit){
            updateKlineUnit(mYKStockInfo)
        }
        historyFenshiPageOnForeground()
    }

    override fun updateKlineUnit(stockinfo: YKStockInfo?) {
        stockinfo ?: return
        mKlineMainLayout.visibility = View.VISIBLE
        // Builds the request stock from name, code and market; each call starts a fresh request.
        val mStock = EQBasicStockInfo(stockinfo.mStockName, stockinfo.mStockCode, stockinfo.mMarket)
        mKlineUnit.startRequest(mStock)
    }

    override fun updateView(map: Map<Int, Any>) {
        // Merge rather than replace: keys absent from map keep their earlier or placeholder
        // values.
        data.putAll(map)

        //  开仓时间
        val kaiCangTime = data[1100] as? String
        val str = resources.getString(R.string.mingxi_hold_since)
        // A non-String value at 1100 becomes null here and is formatted as "null".
        mTimeTv.text = String.format(str, kaiCangTime)

        //  总盈亏 比例
        (data[1102] as? String)?.run {
            // Must run before handlePrice, which reads mYKBiTv.tag and its colours; for example, a
            // new 1102 of "+5.2%" is drawn and tagged first, so a hidden-capital total shows
            // "+5.2%" in the new colour.
            updateTvWithColorAlwaysShow(this, mYKBiTv, true)     //  只显示正负数
            mYKBiTv.tag = mYKBiTv.text
            if (showCapital) {
                mYKBiTv.visibility = View.VISIBLE
            } else {
                mYKBiTv.visibility = View.GONE
            }
        }


        //  持股天数
        (data[1005] as? String)?.run {
            // Days held are shown regardless of capital visibility.
            mHolderDayTv.text = this
        }

        //  现价（价格）
        handlePrice()

        //  累计支出
        (data[1007] as? String)?.run {
            // The tag always stores the real value, even while the text shows hideJinEStr.
            mLJZCTv.text = if (showCapital) this else hideJinEStr
            mLJZCTv.tag = this
        }

        //  印花税/费用
        (data[1006] as? String)?.run {
            mFeeTv.text = if (showCapital) this else hideJinEStr
            mFeeTv.tag = this
        }

        //  当前仓位
        (data[1008] as? String)?.run {
            // The position value is never masked by the capital toggle.
            mTvCangweiVaule.text = this
            mTvCangweiVaule.tag = this
        }

        //  今日盈亏 比例
        (data[1004] as? String)?.run {
            updateTvWithColorAlwaysShow(this, mTvPlTodayPercent, true)     //  只显示正负数
            if (showCapital) {
                mTvPlTodayPercent.visibility = View.VISIBLE
            } else {
                mTvPlTodayPercent.visibility = View.GONE
            }
            mTvPlTodayPercent.tag = mTvPlTodayPercent.text
            // Corrects the today amount slot that handlePrice filled from the previous percentage.
            if (!showCapital) mTvPlToday.text = mTvPlTodayPercent.tag as String
            mTvPlToday.setTextColor(mTvPlTodayPercent.textColors)
        }

        //  资金显示状态（眼睛图标）
        (data[1009] as? String)?.run {
            // Only the exact string "true" selects the eye-on icon; any other string shows
            // eye-off.
            mEyeIv.setImageResource(ThemeResourceManager.getThemedDrawable(context, if(this == "true") {
                R.drawable.trade_icon_eyeon
            }else{
                R.drawable.trade_icon_eyeoff
            }))
        }


    }


}
