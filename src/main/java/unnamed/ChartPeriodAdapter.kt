/*
 * Supplies one item view per QuotePeriodBottomEntity to a ChartPeriodLayout and tracks the
 * selected index. An entity with a null or empty periodList gets the single-period layout; any
 * other entity gets the multi-period layout, which has an arrow icon. selectPeriod finds the
 * entity holding a period, writes that period into it, moves the selection and asks the layout to
 * refresh the old and new positions. createItemView and bindItemView must choose the same layout
 * for a position, because each binder looks up view ids from its own layout.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.global.oem.curve.feature.chartperiod.ChartPeriodLayout
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

/**
 * [ChartPeriodLayout] 时间周期展示adapter
 */
class ChartPeriodAdapter(
    private val context: Context,
    private val periodLayout: ChartPeriodLayout,
    private val dataList: List<QuotePeriodBottomEntity>,
    currentPos: Int
) : ChartPeriodLayout.ItemAdapter {

    /**
     * Taken from currentPos with no range check, so a value that matches no item, such as -1,
     * leaves every item unselected.
     */
    private var selectedPosition = currentPos
    private val selectedTextColor = ContextCompat.getColor(context, R.color.wvb_curve_chip_text_btn)
    private val textSize = QuoteChipChartPeriodHelper.getChipTextSize(context)
    private val selectedBackgroundRes = R.drawable.wvb_curve_quote_period_selected_bg
    private val unselectedTextColor = ContextCompat.getColor(context, R.color.wvb_curve_text_title)

    override fun createItemView(position: Int, parent: ChartPeriodLayout): View {
        // Uses the same periodList test as bindItemView, so the view ids the chosen binder looks
        // up exist in the inflated layout.
        val layoutId = if (dataList[position].periodList.isNullOrEmpty()) {
            R.layout.layout_quote_chip_chart_period_single_period_adapter
        } else {
            R.layout.layout_quote_chip_chart_period_multi_period_adapter
        }
        return LayoutInflater.from(context).inflate(layoutId, parent, false)
    }

    override fun bindItemView(position: Int, parent: ChartPeriodLayout, itemView: View) {
        if (dataList[position].periodList.isNullOrEmpty()) {
            bindSinglePeriod(dataList[position], position, itemView)
        } else {
            bindMultiPeriod(dataList[position], position, itemView)
        }
    }

    /**
     * 带下拉箭头，有多个时间周期
     */
    fun bindMultiPeriod(data: QuotePeriodBottomEntity, position: Int, itemView: View) {
        val tvMultiPeriod = itemView.findViewById<AppCompatTextView>(R.id.tv_multi_period)
        val ivIntervalArrow = itemView.findViewById<AppCompatImageView>(R.id.iv_period_time_interval)
        tvMultiPeriod.text = QuoteChipChartPeriodHelper.getPeriodSelectedLabel(context.resources, data.chartPeriod)
        tvMultiPeriod.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        if (selectedPosition == position) {
            itemView.setBackgroundResource(selectedBackgroundRes)
            ivIntervalArrow.setImageResource(R.drawable.wvb_curve_quote_chip_period_arrow_selected)
            tvMultiPeriod.setTextColor(selectedTextColor)
        } else {
            // The unselected branch clears the background and swaps the arrow, so an item that was
            // selected is drawn plain again when it is rebound.
            itemView.background = null
            ivIntervalArrow.setImageResource(R.drawable.wvb_curve_quote_chip_period_arrow_un_selected)
            tvMultiPeriod.setTextColor(unselectedTextColor)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): QuotePeriodBottomEntity {
        return dataList[position]
    }

    /**
     * 只有单个时间周期
     */
    fun bindSinglePeriod(data: QuotePeriodBottomEntity, position: Int, itemView: View) {
        val periodTv = itemView.findViewById<AppCompatTextView>(R.id.tv_period)
        // If the view has no tv_period, nothing is bound.
        periodTv?.let {
            it.text = QuoteChipChartPeriodHelper.getPeriodSelectedLabel(it.context.resources, data.chartPeriod)
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            if (selectedPosition == position) {
                it.setTextColor(selectedTextColor)
                it.setBackgroundResource(selectedBackgroundRes)
            } else {
                it.setTextColor(unselectedTextColor)
                it.background = null
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun selectPeriod(period: ChartPeriod) {
        // Matches the first entity whose shown period equals the given one or whose periodList
        // contains it, so a multi entry is hit by any of its periods.
        val hitIndex = dataList.indexOfFirst { bottomEntity ->
            bottomEntity.chartPeriod == period || bottomEntity.periodList?.contains(period) == true
        }
        if (hitIndex >= 0) {
            // Storing the picked period in the entity makes the multi item's label show that
            // period on its next bind; an unknown period changes nothing.
            dataList[hitIndex].chartPeriod = period
            val lastSelectedPosition = selectedPosition
            selectedPosition = hitIndex
            periodLayout.refreshPeriodItem(selectedPosition, lastSelectedPosition)
        }
    }
}
