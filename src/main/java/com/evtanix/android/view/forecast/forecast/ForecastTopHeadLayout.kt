/*
 * Header for the forecast screen that shows the chosen range and cycle and an accuracy rate, and
 * opens two dialogs. After inflation it binds the two text views, hooks the cycle selector to a
 * bottom sheet, and hooks the info icon to a history dialog. The bottom sheet is built once and
 * opened with the keys in rangCycleSupport, and only a changed pick updates the texts and reaches
 * selectListener. The history dialog first shows placeholder rows, then fetches records on an
 * executor and refreshes the list on the UI thread. rangCycleSupport must be set before the bottom
 * sheet opens.
 */
package com.evtanix.android.view.forecast.forecast

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.evtanix.util.HexinUtils
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.AdjustableDialog
import unnamed.ConfigManager2
import unnamed.CurveDataHelper
import unnamed.CycleRange
import unnamed.ExecutorUtils
import unnamed.ForecastHistoryAdapter
import unnamed.ForecastHistoryItem
import unnamed.ForecastHistoryResponse
import unnamed.ForecastTrendLabels
import unnamed.ScreenUtils
import unnamed.StringUtils4
import unnamed.ThreadUtils2
import unnamed.setOnClick

/**
 * ForecastTopHeadLayout.
 */
class ForecastTopHeadLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : SkinLinearLayout(context, attributeSet) {
    // 选中预测范围、预测周期事件监听者
    var selectListener: SelectListener? = null

    // 选择预测范围、预测周期dialog
    var bottomDialog: ForecastBottomDialog? = null


    /**
     * Supplies the current range and cycle keys. It is read with !! in isRangCycleChanged and
     * showBottomDialog, so setRangCycleSupportListener must run first.
     */
    var rangCycleSupport: CycleRange? = null

    var stockScope: SkinTextView? = null

    var stockPeriod: SkinTextView? = null
    private fun dismissDialog(dialog: AdjustableDialog, it: View) {
        dialog.dismiss()
    }

    private fun loadHistory(
        url: String,
        list: List<ForecastHistoryItem>,
        historyAdapter: ForecastHistoryAdapter
    ) {
        // Runs on the executor thread started by showHistoryDialog. When parsing yields null,
        // nothing is refreshed and the placeholder rows stay.
        val json = HexinUtils.requestJsonString(url)
        val result = ForecastHistoryResponse.parse(json)
        if (result != null) {
            result.fillItems(result.getRecords(), list)
            // The adapter may only be touched on the UI thread, so the refresh is posted there.
            ThreadUtils2.runOnUiThread { notifyIfReady(list, historyAdapter) }
        }
    }

    private fun notifyIfReady(list: List<ForecastHistoryItem>, historyAdapter: ForecastHistoryAdapter) {
        // The adapter is refreshed only when the list holds exactly three items. With any other
        // count it is never notified.
        if (list.size == 3) {
            historyAdapter.notifyDataSetChanged()
        }
    }

    interface SelectListener {
        fun onRangCycleSelect(rangId: Int, cycleId: Int)
    }

    /**
     * Returns true when either key differs from the stored pair. For example, stored (1, 5) and
     * picked (1, 3) gives true.
     */
    fun isRangCycleChanged(rangId: Int, cycleId: Int): Boolean {
        return if (rangCycleSupport!!.rangId == rangId && rangCycleSupport!!.cycleId == cycleId) {
            false
        } else {
            true
        }
    }

    fun showBottomDialog() {
        // The dialog is created once and reused, so later calls only reset its selection before
        // showing it.
        if (bottomDialog == null) {
            val dialogContext = this.context
            bottomDialog = ForecastBottomDialog(
                dialogContext,
                object : ForecastBottomDialog.SelectCallbacks {
                    override fun onSelectionChanged(
                        rang: ForecastBottomDialog.ForecastBottomModel,
                        cycle: ForecastBottomDialog.ForecastBottomModel
                    ) {
                        // An unchanged pick is ignored, leaving both texts and the listener
                        // untouched.
                        if (isRangCycleChanged(rang.id, cycle.id)) {
                            stockScope?.setText(rang.name)
                            stockPeriod?.setText(getContext().getString(R.string.forecast_text) + cycle.name)
                            selectListener?.onRangCycleSelect(rang.id, cycle.id)
                        }
                    }
                }
            )
        }
        this.bottomDialog!!.showWithSelection(
            rangCycleSupport!!.rangId, rangCycleSupport!!.cycleId
        )
    }

    fun showHistoryDialog() {
        // Adds one placeholder row per day label, with "--" in three columns, shown until
        // loadHistory's data arrives.
        val list = mutableListOf<ForecastHistoryItem>()
        ForecastTrendLabels.dayLabels
            .forEach { (_: Int, value: String) ->
                list.add(ForecastHistoryItem(value, "--", "--", "--"))
            }

        val dialog = AdjustableDialog(context, com.alrivia.business.R.style.JiaoYiDialog)
        val contentView = LayoutInflater.from(context)
            .inflate(com.ellevik.stockscreener.R.layout.forecast_tip_dialog, null)
        // The dialog's width is the screen width less dp_32, and its height matches the parent.
        val params = ViewGroup.LayoutParams(
            ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelSize(
                com.alrivia.business.R.dimen.dp_32
            ), ViewGroup.LayoutParams.MATCH_PARENT
        )
        contentView.layoutParams = params
        dialog.setContentView(contentView)
        contentView.findViewById<View>(com.ellevik.stockscreener.R.id.btn_haode)
            .setOnClickListener { dismissDialog(dialog, it) }
        val listView =
            contentView.findViewById<ListView>(com.ellevik.stockscreener.R.id.foreacast_list_view)
        listView.isFocusable = false
        val historyAdapter = ForecastHistoryAdapter(context, list)
        listView.adapter = historyAdapter
        dialog.setCancelable(true)
        dialog.show()
        //请求历史信息
        val url = ConfigManager2.getInstance()
            .getString(com.ellevik.stockscreener.R.string.http_forecast_history_url)
        // The list and adapter are shared with the background task while the dialog is already
        // visible.
        ExecutorUtils.getScheduledExecutor()
            .execute { loadHistory(url, list, historyAdapter) }


    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        stockScope = findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.stockScope)
        stockPeriod = findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.stockPeriod)
        val stockPeriodDo =
            findViewById<SkinLinearLayout>(com.ellevik.stockscreener.R.id.forecastMarketCycleSelect)
        // The selector and the info icon may be absent from the inflated layout. In that case no
        // handler is attached.
        if (stockPeriodDo != null) {
            stockPeriodDo.setOnClick { this.showBottomDialog() }
        }
        val newInfoBtn = findViewById<SkinImageView>(com.ellevik.stockscreener.R.id.forecastInfo)
        if (newInfoBtn != null) {
            newInfoBtn.setOnClick { this.showHistoryDialog() }
        }

    }

    /**
     * Puts the rate, formatted as a two-decimal percent, into the forecast_test_accuracy template.
     * It does nothing when the view is absent.
     */
    fun setAccuracyRateValue(rate: String) {
        val accuracyRateValue =
            findViewById<SkinTextView>(com.ellevik.stockscreener.R.id.accuracyRateValue)
        if (accuracyRateValue != null) {
            accuracyRateValue.text = StringUtils4.format(
                accuracyRateValue.context.getString(com.ellevik.stockscreener.R.string.forecast_test_accuracy),
                CurveDataHelper.formatPercentTwoDecimals(rate)
            )
        }
    }


    fun setRangCycleSelectListener(listener: SelectListener) {
        this.selectListener = listener
    }

    fun setRangCycleSupportListener(support: CycleRange) {
        this.rangCycleSupport = support
    }

    /**
     * Sets both texts straight from the label maps, bypassing isRangCycleChanged and
     * selectListener.
     */
    fun setRangCycleView(rangCode: Int, cycle: Int) {
        stockScope?.setText(ForecastTrendLabels.trendLabels[rangCode])
        stockPeriod?.setText(getContext().getString(R.string.forecast_text) + ForecastTrendLabels.dayLabels[cycle])

    }
}
