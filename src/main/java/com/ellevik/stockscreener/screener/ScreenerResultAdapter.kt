/*
 * Binds each screener result row: it shows a checkbox column while selection mode is on, colors
 * price and change by the sign of the change, formats price, volume and percentage change, and
 * fills in the stock name. The selected and pinned maps are keyed by the stock's simpleName and
 * are read on every bind, so callers change them and then refresh rows to show the new state. A
 * missing stock name is looked up and written back onto the item, so later binds of the same item
 * reuse it.
 */
package com.ellevik.stockscreener.screener

import com.ellevik.stockscreener.util.NumberUtils
import app.stock.core.data.model.ScreenerStock
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellevik.stockscreener.R
import com.ellevik.stockscreener.manager.StockNameManager
import java.text.DecimalFormat

class ScreenerResultAdapter() : BaseQuickAdapter<ScreenerStock, BaseViewHolder>(R.layout.item_screener_result) {

    /**
     * 是否进入选择模式
     */
    var selectMode = false

    /**
     * Shared by every bind and used only to parse volume strings that are not plain digits.
     */
    val decimalFormat = DecimalFormat()

    /**
     * 用户选中的列表项
     * 键为股票编码
     * 值为是否选中
     */
    val selectedItems = mutableMapOf<String, Boolean>()

    /**
     * 用户选中的固定列表项
     * 键为股票编码
     * 值为是否选中
     */
    val pinnedItems = mutableMapOf<String, Boolean>()

    /**
     * Runs for each row bind; the local helpers below all read the current item.
     */
    override fun convert(helper: BaseViewHolder, item: ScreenerStock) {
        val resultItem = helper.getView<LinearLayout>(R.id.result_item)
        val indexTextView = helper.getView<TextView>(R.id.result_item_index)
        val stockCodeTextView = helper.getView<TextView>(R.id.result_item_stock_code)
        val priceTextView = helper.getView<TextView>(R.id.result_item_price)
        val volumeTextView = helper.getView<TextView>(R.id.result_item_volume)
        val changeTextView = helper.getView<TextView>(R.id.result_item_change)

        val selectContainer = helper.getView<FrameLayout>(R.id.select_view)
        val selectBox = helper.getView<ImageView>(R.id.check_box)
        val stockNameTextView = helper.getView<TextView>(R.id.txt_stock_name)

        // Null change counts as zero: -0.5 gives the down color, 0.0 or null gives the neutral
        // color, and 1.2 gives the up color. It returns a color resource id, which the caller
        // resolves.
        fun changeColor(): Int {
            val change = item.change ?: 0.0
            return if (change < 0) R.color.stock_name_down_color
            else if (change == 0.0) R.color.floating_window_text_color
            else R.color.stock_name_up_color
        }

        // The thresholds are strict, so 1000 stays "1000.00", 12500 becomes "12.50k" and 2500000
        // becomes "2.50m".
        fun formatVolume(volume: String): String {
            val volumeFloat = volume.toFloat()
            return when {
                volumeFloat > 1000000 -> String.format("%.2f", volumeFloat / 1000000) + "m"
                volumeFloat > 1000 -> String.format("%.2f", volumeFloat / 1000) + "k"
                else -> String.format("%.2f", volumeFloat)
            }
        }

        // Plain digit strings go straight to formatVolume. Anything else, such as a decimal point
        // or grouping separators, is first parsed by decimalFormat, and a parse failure is shown
        // as "0.00".
        fun formatNullableVolume(volume: String?): String {
            if (volume == null) {
                return "0.00"
            }
            return when {
                TextUtils.isDigitsOnly(volume) -> {
                    formatVolume(volume)
                }
                else -> {
                    try {
                        formatVolume(decimalFormat.parse(volume).toString())
                    } catch (e: Exception) {
                        formatVolume("0.00")
                    }
                }
            }
        }

        //选中模式决定选框是否显示
        selectContainer.visibility = if (selectMode) {
            View.VISIBLE
        } else View.GONE
        //已经被选中过则使用启用状态的选框背景
        if (pinnedItems.containsKey(item.simpleName)) {
            selectBox.setBackgroundResource(R.drawable.select_box_enable)
        } else {
            selectBox.setBackgroundResource(R.drawable.select_box_disable)
        }
        //根据是否选中设置选框的选中状态
        selectBox.isSelected = selectedItems[item.simpleName] ?: false


        // Price and change always share one color, resolved from the resource id.
        changeTextView.setTextColor(context.resources.getColor(changeColor()))
        priceTextView.setTextColor(context.resources.getColor(changeColor()))

        // Shows a one-based rank found by looking the item up in the data list, so the first item
        // displays "1".
        indexTextView.text = Integer.toString(getItemPosition(item) + 1)
        stockCodeTextView.text = item.simpleName
        if (!TextUtils.isEmpty(item.stockName)) {    // 如果之前缓存过股票名称，则优先直接使用
            stockNameTextView.text = item.stockName
        } else {
            // The name is stored on the item so the next bind takes the cached branch; if it is
            // still empty, the lookup repeats on the next bind.
            item.stockName = StockNameManager.getInstance().getNameByStockCode(context, item.simpleName)
            stockNameTextView.text = item.stockName
        }

        val priceValue = item.price ?: 0.0
        // A null price shows a dash placeholder rather than 0.0, so priceValue is only used in the
        // non-null branch.
        if (item.price == null) {
            priceTextView.text = "— —"
        } else {
            priceTextView.text = NumberUtils.formatNumber(priceValue)
        }
        if (item.volume == null) {
            volumeTextView.text = "— —"
        } else {
            // The volume's string form is what gets formatted, so any fractional or separated form
            // takes the DecimalFormat path.
            volumeTextView.text = formatNullableVolume(item.volume?.toString())
        }

        if (item.change == null) {
            changeTextView.text = "— —"
        } else {
            // The value is shown with two decimals and a percent sign as is, not multiplied by
            // 100: 1.234 becomes "1.23%".
            changeTextView.text = item.change?.let { String.format("%.2f", it) + "%" }
        }
        // Keeps the bound stock on the row layout under its own id, so code holding only the view
        // can get the item back.
        resultItem.setTag(R.id.result_item, item)
    }
}
