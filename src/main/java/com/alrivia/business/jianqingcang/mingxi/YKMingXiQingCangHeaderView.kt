/*
 * Fills the header of a position-detail screen from a key/value map merged into the inherited data
 * map, and masks money amounts when showCapital is false. updateView writes each value to its view
 * and also stores the real value in that view's tag. onCapitalShowModelChange then switches
 * between the masked string and those stored tags without reading the map again, so it relies on
 * updateView having run first. onForeground and onBackground pass lifecycle events to the kline
 * component and to the first HistoryFenshiRoot found under the kline layout, but only while the
 * kline main layout is visible.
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
import unnamed.LogUtil2
import unnamed.ThemeResourceManager

class YKMingXiQingCangHeaderView : YKMingXiHeaderView {
    /**
     * Lazy, so the themed color is resolved on first use, when the view already has its context.
     */
    private val colorGray323232 by lazy { ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_color_title_rank1) }
    private val mKlineUnit: QingCangMingXiKlineComponent by lazy { findViewById(R.id.curveview) }
    private val mLlKline: LinearLayout by lazy { findViewById(R.id.kline_layout) }

    // 标题详情
    private val mTvDetailTitle: ThemeDrawableTextView by lazy { findViewById(R.id.tdtv_opt_detial_tip) }

    private val mLlHangqing by lazy { findViewById<LinearLayout>(R.id.container_opt_record) }

    private val mLayoutKline by lazy { findViewById<LinearLayout>(R.id.kline_main_layout) }

    // 建仓时间
    private val mTvTime by lazy { findViewById<TextView>(R.id.tv_detail_jiancang_date_value_new) }

    // 盈亏金额
    private val mTvYingkui by lazy { findViewById<DigitalTextView>(R.id.dtv_detail_yingkui) }

    // 盈亏比例
    private val mTvYingkuiPercent by lazy { findViewById<DigitalTextView>(R.id.dtv_detail_yingkui_rate) }

    // 持股天数
    private val mTvDays by lazy { findViewById<AutoAdaptContentTextView>(R.id.result_value_chigu) }

    // LJZC 累计支出
    private val mLJZCTv by lazy { findViewById<AutoAdaptContentTextView>(R.id.result_value_zhichu) }

    // 当日盈亏
    private val mPlToday by lazy { findViewById<DigitalTextView>(R.id.tv_pl_today_value) }

    // 总交易费用
    private val mFeeTv by lazy { findViewById<AutoAdaptContentTextView>(R.id.tv_detail_transaction_fee_value) }

    // 收益总额
    private val mTvTotalGainValue by lazy { findViewById<AutoAdaptContentTextView>(R.id.result_value_total_gain) }

    constructor(context: Context?) : super(context) {
        initData()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initData()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initData()
    }

    /**
     * Seeds these keys with "--" so lookups made before the first updateView find a string, not
     * null. For example, handlePrice's null check on key 1101 passes from the start.
     */
    private fun initData(){
        data[1005] = "--"
        data[1006] = "--"
        data[1103] = "--"
        data[1104] = "--"
        data[1100] = "--"
        data[1101] = "--"
        data[1102] = "--"
    }
    // 查找历史分时页面
    private fun findHistoryFenshiView(view: ViewGroup?) : HistoryFenshiRoot?{
        if (null == view){
            return null
        }
        if (view is HistoryFenshiRoot){
            return view
        }
        val count = view.childCount
        for (i in 0 until count) {
            val child = view.getChildAt(i)
            if (child is ViewGroup) {
                val found = findHistoryFenshiView(child)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Visibility is checked on mLayoutKline, but the search runs under mLlKline.
     */
    private fun historyFenshiPageOnBackground(){
        if (mLayoutKline.visibility == View.VISIBLE) {
            val historyFenshiRoot = findHistoryFenshiView(mLlKline)
            historyFenshiRoot?.onBackground()
        }
    }
    private fun historyFenshiPageOnForeground(){
        if (mLayoutKline.visibility == View.VISIBLE) {
            val historyFenshiRoot = findHistoryFenshiView(mLlKline)
            historyFenshiRoot?.onForeground()
        }
    }

    /**
     * Formats the value under key 1101 against hangqingPrice. When capital is hidden, the percent
     * view's stored text is shown instead. The color is copied from the percent view so both read
     * alike. The tag keeps the formatted amount for onCapitalShowModelChange to restore.
     */
    override fun handlePrice() {
        val percentValue = data[1101] as? String
        if (percentValue != null) {
            val value = NumberFormatUtils.formatZhangdie(percentValue, hangqingPrice)
            if (showCapital) {
                updateTvWithColorAlwaysShow(value, mTvYingkui)
            } else {
                mTvYingkui.text = mTvYingkuiPercent.tag as String
            }
            mTvYingkui.setTextColor(mTvYingkuiPercent.textColors)
            mTvYingkui.tag = value
        }
    }

    /**
     * Resets both views to the default gray, so any gain/loss color set earlier is cleared until
     * the next update.
     */
    override fun initDefaultView() {
        mTvYingkui.setTextColor(colorGray323232)
        mTvYingkuiPercent.setTextColor(colorGray323232)
    }

    override fun initTheme() {
        super.initTheme()
        initDefaultView()

        // 标题栏的样式
        mTvDetailTitle.drawableUpdate()

        // 列表信息的样式
        mLlHangqing.setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.bg_lh_position_btn))
    }

    override fun onBackground() {
        super.onBackground()
        if (mLayoutKline.visibility == View.VISIBLE) {
            mKlineUnit.onBackground()
        }
        historyFenshiPageOnBackground()
    }

    /**
     * When hidden, the amount view shows the percent text and the percent view is GONE, so the
     * percent appears only once. Each amount is restored from the tag that updateView stored.
     */
    override fun onCapitalShowModelChange() {
        val yingkui = mTvYingkui.tag as String
        updateTvDataWithColor(yingkui, mTvYingkui, true)
        val tip = hideJinEStr
        if (showCapital) {
            mLJZCTv.text = mLJZCTv.tag as String
            // Safe cast with a "--" fallback, because key 8888 is not seeded by initData, so this
            // tag may never have been set.
            mTvTotalGainValue.text = mTvTotalGainValue.tag as? String ?: "--"
            mFeeTv.text = mFeeTv.tag as String
            mTvYingkui.text = mTvYingkui.tag as String
            mTvYingkuiPercent.visibility = View.VISIBLE
        } else {
            mLJZCTv.text = tip
            mTvTotalGainValue.text = tip
            mTvYingkui.text = mTvYingkuiPercent.tag as String
            mFeeTv.text = tip
            mTvYingkuiPercent.visibility = View.GONE
        }
    }

    /**
     * Crypto positions hide the kline layout. Other positions request kline data only when
     * isNeedShowKlineUnit is true.
     */
    override fun onForeground() {
        super.onForeground()
        // 加密货币不展示 k线
        if (mYKStockInfo?.isCrypto == true){
            mLlKline.visibility = View.GONE
        } else if (isNeedShowKlineUnit) {
            updateKlineUnit(mYKStockInfo)
        }
        historyFenshiPageOnForeground()
    }

    /**
     * A null stockInfo changes neither visibility nor the request state.
     */
    override fun updateKlineUnit(stockInfo: YKStockInfo?) {
        LogUtil2.debug("THM_PERIOD","updateKlineUnit$stockInfo")
        if  (stockInfo != null) {
            mLayoutKline?.visibility = View.VISIBLE
            val eqBasicStockInfo = EQBasicStockInfo(stockInfo.mStockName, stockInfo.mStockCode, stockInfo.mMarket)
            mKlineUnit.startRequest(eqBasicStockInfo)
        }
    }

    /**
     * putAll merges, so keys missing from the map keep their previous or seeded values. The
     * percent view is updated before handlePrice, which reads its tag when capital is hidden.
     */
    override fun updateView(map: Map<Int, Any>) {
        data.putAll(map)
        val time = data[1100] as? String
        mTvTime.text = time
        val percentValue = data[1102] as? String
        if (percentValue != null) {
            updateTvWithColorAlwaysShow(percentValue, mTvYingkuiPercent, true)
            mTvYingkuiPercent.tag = mTvYingkuiPercent.text
            if (showCapital) {
                mTvYingkuiPercent.visibility = View.VISIBLE
            } else {
                mTvYingkuiPercent.visibility = View.GONE
            }
        }

        handlePrice()

        val persistentDays = data[1005] as? String
        if (persistentDays != null) {
            mTvDays.text = persistentDays
        }

        // The masked text is written first and replaced only when capital is shown. The tag always
        // holds the real fee, so showing capital again restores it.
        val fee = data[1006] as? String
        if (fee != null) {
            mFeeTv.text = hideJinEStr
            if (showCapital) {
                mFeeTv.text = fee
            }
            mFeeTv.tag = fee
        }
        val ljzcValue = data[1103] as? String
        if (ljzcValue != null) {
            mLJZCTv.text = hideJinEStr
            if (showCapital) {
                mLJZCTv.text = ljzcValue
            }
            mLJZCTv.tag = ljzcValue
        }

        // Not seeded in initData, so this block runs only once some map has supplied key 8888.
        val totalProfit = data[8888] as? String
        if (totalProfit != null) {
            mTvTotalGainValue.text = hideJinEStr
            if (showCapital) {
                mTvTotalGainValue.text = totalProfit
            }
            mTvTotalGainValue.tag = totalProfit
        }
        // 根据隐藏资金字段, 设置眼睛状态
        val mEYE_OPENED = data[1009] as? String
        // Only the exact string "true" selects the open-eye icon. Any other value, such as "TRUE"
        // or "false", shows the closed one. If the key is absent, the icon is left as it was.
        if (mEYE_OPENED != null) {
            mEyeIv.setImageResource(
                ThemeResourceManager.getThemedDrawable(
                    context,
                    if ("true" == mEYE_OPENED) {
                        R.drawable.trade_icon_eyeon
                    } else {
                        R.drawable.trade_icon_eyeoff
                    }
                )
            )
        }
    }

}
