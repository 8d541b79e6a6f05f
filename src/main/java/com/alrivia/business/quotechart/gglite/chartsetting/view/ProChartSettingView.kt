/*
 * Builds a chart settings panel that inflates its layout, ties each switch and segment control to
 * a stored value, and writes the value back whenever the user changes that control. The init block
 * must inflate before anything else, because every init step looks up its control with
 * findViewById, and each lateinit field is assigned by one of those steps. Stored values come from
 * HangqingSettings, HexinApplication, SharedPrefs or an MMKV store. The adjustment segment also
 * reads and writes statQ on the runtime curve data, so the panel shares that value with code
 * outside this view.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.alrivia.business.curve.data.CurveRuntimeDataStruct
import com.evtanix.android.view.HXSwitchButtonNew
import com.evtanix.android.weituo.bspoint.ItemSegmentView
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRelativeLayout
import unnamed.HangqingSettings
import unnamed.MmkvManager
import unnamed.SharedPrefs

class ProChartSettingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinLinearLayout(context, attrs) {

    lateinit var mAdjustSegmentView: ItemSegmentView
    lateinit var mKlineSegmentView: ItemSegmentView
    lateinit var mHxSwitchKgap: HXSwitchButtonNew
    lateinit var mHxSwitchMA: HXSwitchButtonNew
    lateinit var mTD9Switch: HXSwitchButtonNew
    lateinit var mCostBasisLineSwitch: HXSwitchButtonNew
    lateinit var mTradingPointSwitch: HXSwitchButtonNew
    lateinit var mOrderLineSwitch: HXSwitchButtonNew

    init {
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls in the init steps below can find them.
        View.inflate(context, R.layout.view_pro_chart_setting, this)
        initAdjustment()
        initKLineCandle()
        initCandleGap()
        initCandlestickMA()
        initCostBasisLine()
        initTradingPointDisplay()
        initExistingOpenOrderLine()
        initTD9()
    }

    /**
     * TD九转指标
     */
    private fun initTD9() {
        mTD9Switch = findViewById(R.id.switch_td9)
        // The stored value is applied before the listener is attached, so loading it cannot
        // trigger a write back to HangqingSettings.
        mTD9Switch.isChecked = HangqingSettings.isTd9On()
        mTD9Switch.setOnChangedListener { _: HXSwitchButtonNew?, isCheck: Boolean ->
            HangqingSettings.setTd9(
                isCheck
            )
        }
    }

    /**
     * K线买卖点显示
     */
    private fun initTradingPointDisplay() {
        mTradingPointSwitch = findViewById(R.id.switch_trading_point_display)
        mTradingPointSwitch.isChecked = HangqingSettings.isBsPointSwitchOn()
        mTradingPointSwitch.setOnChangedListener { _: HXSwitchButtonNew?, isCheck: Boolean ->
            HangqingSettings.setBsPointSwitch(
                isCheck
            )
        }
    }

    /**
     * 现有挂单线
     */
    private fun initExistingOpenOrderLine() {
        mOrderLineSwitch = findViewById(R.id.switch_existing_open_order_line)
        mOrderLineSwitch.isChecked = HangqingSettings.isWeituoxianOn()
        mOrderLineSwitch.setOnChangedListener { _: HXSwitchButtonNew?, isCheck: Boolean ->
            HangqingSettings.setWeituoxian(
                isCheck
            )
        }
    }

    /**
     * 成本和持股只线
     */
    private fun initCostBasisLine() {
        mCostBasisLineSwitch = findViewById(R.id.switch_cost_basis_line)
        mCostBasisLineSwitch.isChecked = HangqingSettings.isCostLineSwitchOn()
        mCostBasisLineSwitch.setOnChangedListener { _: HXSwitchButtonNew?, isCheck: Boolean ->
            HangqingSettings.setCostLineSwitch(
                isCheck
            )
        }
    }

    /**
     * K线均线
     */
    private fun initCandlestickMA() {
        mHxSwitchMA = findViewById(R.id.switch_candlestick_ma)
        // The checked state and the accessibility description are set together, so the description
        // names the action a tap would take: close when on, open when off. The listener below
        // keeps the two in step after each change.
        if (HexinApplication.getInstance().isKlineAverageOpen()) {
            mHxSwitchMA.isChecked = true
            mHxSwitchMA.contentDescription = context.getString(R.string.close_kline_MA)
        } else {
            mHxSwitchMA.isChecked = false
            mHxSwitchMA.contentDescription = context.getString(R.string.open_kline_MA)
        }
        mHxSwitchMA.setOnChangedListener { _: HXSwitchButtonNew?, isCheck: Boolean ->
            HexinApplication.getInstance().setKlineAverageOpen(isCheck)
            if (isCheck) {
                mHxSwitchMA.contentDescription = context.getString(R.string.close_kline_MA)
            } else {
                mHxSwitchMA.contentDescription = context.getString(R.string.open_kline_MA)
            }
        }
    }

    /**
     * K线缺口
     */
    private fun initCandleGap() {
        mHxSwitchKgap = findViewById(R.id.switch_candle_gap)
        // isShowKGap reads the gap flag from SharedPrefs on every access, so this reflects the
        // latest stored value.
        if (isShowKGap) {
            mHxSwitchKgap.isChecked = true
            mHxSwitchKgap.contentDescription = context.getString(R.string.close_gap_display)
        } else {
            mHxSwitchKgap.isChecked = false
            mHxSwitchKgap.contentDescription = context.getString(R.string.open_gap_display)
        }
        mHxSwitchKgap.setOnChangedListener { _: HXSwitchButtonNew?, isCheck: Boolean ->
            if (isCheck) {
                // Stores 1 for on and 0 for off. isShowKGap treats only 1 as on, so a missing key,
                // which reads as 0, shows the switch off.
                changeKGapState(1)
                mHxSwitchKgap.contentDescription =
                    context.getString(R.string.close_gap_display)
            } else {
                changeKGapState(0)
                mHxSwitchKgap.contentDescription = context.getString(R.string.open_gap_display)
            }
        }
    }

    /**
     * K线样式
     */
    private fun initKLineCandle() {
        mKlineSegmentView = findViewById(R.id.setting_segment_kline_candle)
        // 设置margin
        val layoutParams = mKlineSegmentView.findViewById<SkinRelativeLayout>(
            R.id.item_kline_style
        ).layoutParams as RelativeLayout.LayoutParams
        // Clears the margins of the inner item_kline_style row. The cast assumes that row's parent
        // is a RelativeLayout.
        layoutParams.setMargins(0, 0, 0, 0)
        mKlineSegmentView.setCheckData(
            arrayOf(
                resources.getString(R.string.setting_kline_candle_solid),
                resources.getString(R.string.setting_kline_candle_hollow)
            )
        )
        // A missing key defaults to true, so on first use index 0, the solid style, is selected.
        val isSolid = MmkvManager.getInstance().getMmkv("sp_name_kline_candle")
            .getBoolean("sp_key_kline_candle", true)
        mKlineSegmentView.setCurrentSelected(if (isSolid) 0 else 1)
        // The segment index maps to the stored boolean: 0 gives true and any other index gives
        // false.
        mKlineSegmentView.setSegmentChangeListener { segment: Int ->
            // 0: solid 1:hollow
            setKlineCandle(segment == 0)
        }
    }

    /**
     * 复权
     */
    fun initAdjustment() {
        mAdjustSegmentView = findViewById(R.id.setting_segment_adjustment)
        // 设置margin
        val layoutParams = mAdjustSegmentView.findViewById<SkinRelativeLayout>(
            R.id.item_kline_style
        ).layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        val items = arrayOf(
            resources.getString(R.string.kline_set_qfq),
            resources.getString(R.string.kline_set_cq)
        )
        mAdjustSegmentView.setCheckData(items)
        val curveGraphs: CurveRuntimeDataStruct? =
            MiddlewareProxy.getmRuntimeDataManager()?.curveDataStruct
        // Index 0 is selected only when statQ is exactly 10. A null runtime manager, null curve
        // data or any other statQ, for example 0, selects index 1.
        mAdjustSegmentView.setCurrentSelected(if (curveGraphs?.statQ == 10) 0 else 1)
        // Segment 0 stores 10 and segment 1 stores 0. Any other index changes nothing.
        mAdjustSegmentView.setSegmentChangeListener { segment: Int ->
            if (segment == 0) {
                changeCFQState(10)
            } else if (segment == 1) {
                changeCFQState(0)
            }
        }
    }

    private fun changeCFQState(state: Int) {
        // When there is no runtime manager, neither the in-memory value nor the preference is
        // written, so the selection is not kept.
        if (MiddlewareProxy.getmRuntimeDataManager() != null) {
            MiddlewareProxy.getmRuntimeDataManager().curveDataStruct
                .statQ = state
            // The same state goes into the live curve data and into SharedPrefs, in the
            // sp_cfq_setting file.
            SharedPrefs.putInt(context, "sp_cfq_setting", "sp_key_cfq_setting", state)
        }
    }

    private fun changeKGapState(state: Int) {
        // Uses the same sp_cfq_setting file as the adjustment value, but under its own key, so the
        // two never overwrite each other.
        SharedPrefs.putInt(context, "sp_cfq_setting", "sp_kgap_setting", state)
    }

    private val isShowKGap: Boolean
        get() = SharedPrefs.getInt(context, "sp_cfq_setting", "sp_kgap_setting", 0) == 1

    private fun setKlineCandle(isSolid: Boolean) {
        // Writes the same MMKV name and key that initKLineCandle reads, so the stored style
        // matches the segment shown the next time the view is built.
        MmkvManager.getInstance().getMmkv("sp_name_kline_candle").putBoolean("sp_key_kline_candle", isSolid)
    }
}
