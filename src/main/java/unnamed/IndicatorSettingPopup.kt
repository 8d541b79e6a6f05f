package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import com.global.oem.curve.feature.quotecurve.indicator.Indicator

/**
 * 副图指标选择弹窗
 *
 * Drops down under the indicator name and lists the configurable sub-chart indicators other than
 * the current one. Choosing one closes the popup and hands the choice to the callback. One
 * instance is reused; each show rebuilds the list.
 */
class IndicatorSettingPopup : PopupWindow() {

    fun show(context: Context, current: Indicator, anchor: View, onSelected: (Indicator) -> Unit) {
        val choices = Indicator.getConfiguredSubIndicators(false).filter { it != current }
        val list = ListView(context)
        list.adapter = ArrayAdapter(
            context,
            android.R.layout.simple_list_item_1,
            choices.map { IndicatorNameHelper.getIndicatorName(it) }
        )
        list.setOnItemClickListener { _, _, position, _ ->
            dismiss()
            onSelected(choices[position])
        }
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        if (isShowing) dismiss()
        showAsDropDown(anchor)
    }
}
