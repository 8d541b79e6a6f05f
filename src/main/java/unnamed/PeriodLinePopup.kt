/*
 * Shows a popup list of five chart line styles and marks the current one with a check icon. On
 * tap, it reports the chosen style through the callback and closes. The init block inflates the
 * layout and attaches a RecyclerView backed by the inner adapter. It then sizes the window from
 * the item count and the widest label. showAtAnchor aligns the popup near the screen's right edge,
 * and flips it above the anchor when the anchor lies below the top third of the screen.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.PopQuotePeriodLineTypeAdapterBinding

/**
 * K 线图类型选择弹窗
 */
class PeriodLinePopup(
    val context: Context,
    val currentLineType: ChartLineType,
    val callback: (ChartLineType) -> Unit
) : PopupWindow() {

    // 预定义的 K 线图类型列表
    private val lineTypes = listOf(
        ChartLineType.CANDLESTICK,  // 实心 K 线
        ChartLineType.HOLLOWCANDLE, // 空心 K 线
        ChartLineType.OHLC,         // 美 K 线
        ChartLineType.LINE,         // 折线图
        ChartLineType.AREA         // 面积图
    )

    /**
     * The window height equals the summed row heights, so adding a type to lineTypes also grows
     * the popup.
     */
    fun getContentHeight(): Int {
        val itemHeight = context.resources.getDimensionPixelSize(R.dimen.dp_44) // 每项高度
        return itemHeight * lineTypes.size // 高度 = 单项高度 * 项目数量
    }

    /**
     * Width is a fixed resource plus the widest label measured by the helper, so longer labels
     * widen the popup.
     */
    fun getContentWidth(): Int {
        return context.resources.getDimensionPixelSize(R.dimen.dp_90) + QuoteChipChartPeriodHelper.measureMaxLabelWidth(context)
    }

    /**
     * This block must stay below lineTypes, because setupPopupWindow reads lineTypes.size through
     * getContentHeight during construction.
     */
    init {
        // 初始化 PopupWindow 布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.pop_quote_period_line_type_layout, null
        )
        // 设置 RecyclerView
        setupRecyclerView(view)
        // 设置 PopupWindow 的属性
        setupPopupWindow(view)
    }

    fun setupPopupWindow(view: View) {
        contentView = view
        width = getContentWidth() // 设置宽度
        height = getContentHeight() // 设置高度，根据内容高度
        setBackgroundDrawable(null)
        isTouchable = true
        isFocusable = true // 启用焦点
    }

    fun setupRecyclerView(view: View) {
        val rvContent = view.findViewById<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(rvContent.context)
        rvContent.adapter = LineTypeAdapter()
    }

    // RecyclerView 的适配器
    inner class LineTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PopQuotePeriodLineTypeAdapterBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return LineTypeViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever creates LineTypeViewHolder, so this check always
            // passes.
            if (holder is LineTypeViewHolder) {
                val binding = holder.binding
                val item = lineTypes[position]
                binding.ivLineType.setImageResource(QuoteChipChartPeriodHelper.getLineTypeIcon(item))
                binding.tvLineType.text =
                    context.resources.getString(QuoteChipChartPeriodHelper.getLineTypeLabelRes(item))
                // The check mark compares each row against the type given at construction; it does
                // not follow later taps.
                binding.ivSelected.visibility =
                    if (item == currentLineType) View.VISIBLE else View.GONE
                binding.root.setOnClickListener { v: View? ->
                    onItemClicked(item, v)
                }
            }
        }

        /**
         * The callback runs before dismiss, so the caller receives the choice while the popup is
         * still showing.
         */
        private fun onItemClicked(lineType: ChartLineType, view: View?) {
            // 处理点击事件，通知回调
            callback(lineType)
            dismiss() // 关闭弹窗
        }

        override fun getItemCount(): Int {
            return lineTypes.size
        }
    }

    // ViewHolder 类
    class LineTypeViewHolder(val binding: PopQuotePeriodLineTypeAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * showAsDropDown measures x from the anchor's left edge, so the popup's left edge lands at
     * screenWidth − width − margin, leaving a dp_12 margin on the right. For example, with anchor
     * x 900, width 300, screen 1080 and margin 36, the offset is −(900+300−1080+36) = −156. For an
     * anchor at x 100, the offset is +644, which shifts the popup right.
     */
    fun showAtAnchor(anchor: View) {
        val anchorLocation = IntArray(2)
        anchor.getLocationOnScreen(anchorLocation)

        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels

        // 计算弹窗应该显示的位置 (下方)
        val xOffset =
            -(anchorLocation[0] + getContentWidth() - screenWidth + context.resources.getDimensionPixelSize(
                R.dimen.dp_12
            )) // X轴偏移
        var yOffset = 0 // Y轴偏移

        // 判断锚点视图在屏幕的位置并调整 Y 轴偏移
        if (anchorLocation[1] > (screenHeight / 3)) {
            // Without this shift the popup drops below the anchor. Subtracting the anchor height
            // plus the popup height moves it directly above the anchor. For example, an anchor top
            // of 1500 on a 2400-pixel screen exceeds 800, so the popup flips up.
            yOffset = -(anchor.height + getContentHeight()) // 如果在下方，向上偏移
        }

        // 显示 PopupWindow
        showAsDropDown(anchor, xOffset, yOffset)
    }
}
