/*
 * Adapts the history chart panel for landscape. After the base view is created, it narrows and
 * pads the root, shrinks the stat blocks and texts, lets the chart fill the remaining height and
 * swaps in a landscape close button. Closing works by posting a HistoryChartLandscapeHolder to the
 * landscape view model's actionEvent, from the close button and whenever the period leaves DAY. It
 * also hides the chart area when a request fails, clears the crosshair on detach and thins the
 * time marks.
 */
package com.global.oem.curve.feature.quotecurve.business.history

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.global.oem.curve.feature.landscape.QuoteLandscapeMainViewModel
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.QuoteCandleStickFragment
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.ChartPeriodViewModel
import unnamed.HistoryChartLandscapeHolder
import unnamed.StockModel

/**
 * Landscape subclass of HistoryChartFragment; its constructor arguments pass straight to the base
 * class.
 */
class HistoryChartLandscapeFragment(
    stockModel: StockModel,
    stateHolder: ChartPeriodViewModel,
    candleStickFragment: QuoteCandleStickFragment
) : HistoryChartFragment(stockModel, stateHolder, candleStickFragment) {
    /**
     * Null until onViewCreated, so a close posted before then is dropped.
     */
    private var landscapeViewModel: QuoteLandscapeMainViewModel? = null

    /**
     * Left empty, so head state updates from the base class change nothing in landscape.
     */
    override fun updateHeadLayout(headState: HistoryChartFragment.HeadState) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initView and initObserver, so the close click and the period observer
        // have a view model to post to.
        landscapeViewModel = QuoteLandscapeMainViewModel.forFragment(this)
        initView()
        initObserver()
    }

    private fun initView() {

        var params = mViewBinding.root.layoutParams
        // The width is set only when the root already has layout params.
        if (params != null) {
            params.width = resources.getDimensionPixelSize(R.dimen.dp_250)
            mViewBinding.root.layoutParams = params
        }

        mViewBinding.root.setPadding(resources.getDimensionPixelSize(R.dimen.dp_12), 0, 0, 0)

        // 去除根布局背景
        mViewBinding.root.background = null

        mViewBinding.closeView.visibility = View.GONE
        mViewBinding.flHistoryChartClose.visibility = View.VISIBLE
        mViewBinding.flHistoryChartClose.setOnClickListener {
            postCloseEvent()
        }

        // 调整实时价格栏布局
        (mViewBinding.clHistoryChartLivePrice.layoutParams as? LinearLayout.LayoutParams)?.run {
            topMargin = 0
            height = resources.getDimensionPixelSize(R.dimen.dp_32)
            mViewBinding.clHistoryChartLivePrice.layoutParams = this
        }


        // Sets the block width to dp_72 and adds a dp_8 end margin only when changeMargin is true.
        // Every direct TextView child is set to dp_10 in pixels; nested views are not visited.
        fun adjustLayout(layoutView: LinearLayout, changeMargin: Boolean = false) {
            (layoutView.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                width = resources.getDimensionPixelSize(R.dimen.dp_72)
                if (changeMargin) {
                    marginEnd = resources.getDimensionPixelSize(R.dimen.dp_8)
                }
                layoutView.layoutParams = this
            }

            val childCount = layoutView.childCount
            for (index in 0 until childCount) {
                if (layoutView.getChildAt(index) is TextView) {
                    val textView = layoutView.getChildAt(index) as TextView
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_10))
                }
            }
        }

        adjustLayout(mViewBinding.volLayout)
        adjustLayout(mViewBinding.priceChangeLayout)
        // Only the avg and chg blocks get the extra end margin.
        adjustLayout(mViewBinding.avgLayout, true)
        adjustLayout(mViewBinding.chgLayout, true)

        (mViewBinding.priceText.layoutParams as? ConstraintLayout.LayoutParams)?.run {
            marginEnd = resources.getDimensionPixelSize(R.dimen.dp_8)
            mViewBinding.priceText.layoutParams = this
        }

        // 价格文本自适应大小
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            mViewBinding.priceText,
            resources.getDimensionPixelSize(R.dimen.dp_4),
            resources.getDimensionPixelSize(R.dimen.dp_16),
            1,
            TypedValue.COMPLEX_UNIT_PX
        )

        (mViewBinding.flHistoryChart.layoutParams as? LinearLayout.LayoutParams)?.run {
            // Zero height with weight 1 lets the chart take all the vertical space the
            // LinearLayout has left.
            height = 0
            weight = 1f
            topMargin = 0
            mViewBinding.flHistoryChart.layoutParams = this
        }

        (mViewBinding.dateNavigate.layoutParams as? LinearLayout.LayoutParams)?.run {
            height = resources.getDimensionPixelSize(R.dimen.dp_36)
            bottomMargin = 0
            mViewBinding.dateNavigate.layoutParams = this
        }

        mViewBinding.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
    }

    private fun initObserver() {
        // 切换到非日K周期时自动关闭
        stateHolder.period.observe(viewLifecycleOwner) { period ->
            if (period != ChartPeriod.DAY) {
                postCloseEvent()
            }
        }
    }

    private fun postCloseEvent() {
        // postValue hands the event to the main thread later, so the close can arrive after this
        // method returns.
        landscapeViewModel?.actionEvent?.postValue(HistoryChartLandscapeHolder())
    }

    override fun onRequestFail() {
        super.onRequestFail()

        // 历史图表相关布局占位
        mViewBinding.historyChartsContainer.visibility = View.INVISIBLE
        mViewBinding.historyCorsshairView.visibility = View.INVISIBLE
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the crosshair on the candle stick fragment once this panel is detached.
        candleStickFragment.hideCrossHair()
    }

    /**
     * Lists of four or fewer marks are left as they are; longer lists keep only the first, middle
     * and last marks. Indices are removed from the back, so middleIndex and the indices still to
     * check keep pointing at the same items. With size 7, middleIndex is 3, indices 5, 4, 2 and 1
     * are removed, and original items 0, 3 and 6 remain.
     */
    override fun adjustTimeMarks(list: MutableList<*>) {
        if (list.size <= 4) return

        val middleIndex = list.size / 2
        for (i in list.size - 2 downTo 1) {
            if (i != middleIndex) {
                list.removeAt(i)
            }
        }
    }
}
