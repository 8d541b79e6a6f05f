/*
 * A list adapter for a drag-sort list of chart indicators. Each row shows the indicator's name, an
 * action button whose icon depends on showType, and a settings button shown only for editable
 * indicators. Rows are removed through the action button and reordered through drop. Both changes
 * build a new list, replace indicators, pass the new list to techDragChangeListener and then
 * refresh the view. setIndicators replaces the data without notifying that listener, and the drag
 * and remove callbacks of the drag list change nothing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible

import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.alrivia.lib_commonview.draglist.DragSortListView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class TechIndicatorAdapter(
    private val context: Context,
    private var showType: Int,
    private val techDragChangeListener: IndicatorListener
) : BaseAdapter(), DragSortListView.DragListener, DragSortListView.DropListener, DragSortListView.RemoveListener {

    /**
     * Edits never change this list in place; each edit builds a copy and assigns it here.
     */
    private var indicators: List<Indicator> = emptyList()

    override fun getCount(): Int = indicators.size

    override fun getItem(position: Int): Indicator = indicators[position]

    /**
     * The id is the position, so ids move with the items after a reorder or removal.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows are safe to reuse because every visibility and click listener is set again
        // below on each bind.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.layout_quote_setting_chart_tech_item, parent, false)
        val indicator = indicators[position]
        view.findViewById<AppCompatImageView>(R.id.remove_handle).apply {
            actionIconRes?.let { setImageResource(it) }
            isVisible = actionIconRes != null
            // Captures the position at bind time; this stays correct because every change calls
            // notifyDataSetChanged, which rebinds the rows.
            setOnClickListener { removeItem(position) }
        }
        // An empty languageKey falls back to the raw indicatorName.
        view.findViewById<TextView>(R.id.tech_name).text = if (indicator.extraInfo.languageKey.isEmpty()) {
            indicator.indicatorName
        } else {
            IndicatorTextUtil.getText(context, indicator.extraInfo.languageKey)
        }

        view.findViewById<View>(R.id.tech_setting).apply {
            isVisible = indicator.hasEditType()
            setOnClickListener {
                val chartNavigator = ServiceLocator3.getService(ChartNavigator::class.java)
                // A null or blank url opens the native settings screen; any other value
                // opens the web page. If no ChartNavigator is registered, the click does nothing.
                if (indicator.extraInfo.url.isNullOrBlank()) {
                    chartNavigator?.gotoSingleIndicatorSetting(indicator.id)
                } else {
                    chartNavigator?.goToTechAuthorityWeb(
                        context,
                        indicator.indicatorName,
                        indicator.extraInfo.url
                    )
                }
            }
        }
        return view
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIndicators(data: List<Indicator>) {
        indicators = data
        notifyDataSetChanged()
    }

    // Icon of the item's action button for the current show type, none for other types
    private val actionIconRes: Int?
        get() = when (showType) {
            1 -> {
                R.drawable.tech_remove
            }
            2 -> {
                R.drawable.tech_add
            }
            else -> {
                null
            }
        }

    /**
     * Runs for both icons, so with showType 2 a tap on the add icon also takes the row out of this
     * adapter; for example, removing position 1 from [A, B, C] leaves [A, C].
     */
    private fun removeItem(position: Int) {
        indicators = indicators.toMutableList().apply {
            removeAt(position)
        }.toList().also { techDragChangeListener.onIndicatorsUpdated(it) }
        notifyDataSetChanged()
    }

    /**
     * The to index applies after the removal; for example, moving from 0 to 2 in [A, B, C] gives
     * [B, C] and then [B, C, A].
     */
    override fun drop(from: Int, to: Int) {
        moveItem(from, to)
        notifyDataSetChanged()
    }

    /**
     * The list changes only on drop, so hover positions during a drag never reach the listener.
     */
    override fun drag(from: Int, to: Int) {}

    /**
     * Removal through the list's own gesture is ignored; rows leave only through the action
     * button.
     */
    override fun remove(which: Int) {}

    private fun moveItem(from: Int, to: Int) {
        indicators = indicators.toMutableList().apply {
            val item = removeAt(from)
            add(to, item)
        }.toList().also { techDragChangeListener.onIndicatorsUpdated(it) }
    }
}
