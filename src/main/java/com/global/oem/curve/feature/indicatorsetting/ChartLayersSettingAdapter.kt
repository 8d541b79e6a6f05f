/*
 * A RecyclerView ListAdapter that shows ChartLayerOption rows, each a label and a checkbox.
 * Tapping a row calls toggleItem, which rebuilds the list with that row's isSelected flipped,
 * reports the change through indicatorChanged and submits the new list. DIFF_UTIL matches rows by
 * option key and sends the new isSelected as a payload, so the payload bind only updates the
 * checkbox. In landscape every row height is forced to dp_44.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.ChartLayerOption

class ChartLayersSettingAdapter(
    private val isLandscape: Boolean,
    private val indicatorChanged: (ChartLayerOption, Boolean)-> Unit
) : ListAdapter<ChartLayerOption, ChartLayersSettingAdapter.OptionViewHolder>(DIFF_UTIL) {

    /**
     * Every row whose option key equals the tapped one flips, so rows with a null key all toggle
     * together.
     */
    private fun toggleItem(item: ChartLayerOption) {
        submitList(currentList.map {
            if (it.option?.key == item.option?.key) {
                val newSelected = !it.isSelected
                // The callback gets the pre-toggle item and the new value, and it fires before
                // submitList starts diffing.
                indicatorChanged(it, newSelected)
                val copy = it.copy(isSelected = newSelected)
                copy
            } else it
        })
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(getItem(position), position)
        // The item is looked up when the click happens, so it reflects the latest submitted list
        // at that position.
        holder.itemView.setOnClickListener {
            toggleItem(getItem(position))
        }
    }

    override fun onBindViewHolder(
        holder: OptionViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // For example, a toggle from false to true yields payload true, which sets only the
        // checkbox and leaves the click listener untouched.
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else {
            holder.setChecked2(payloads[0] as Boolean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_chart_layers_wvb, parent, false)
        return OptionViewHolder(isLandscape, contentView)
    }


    class OptionViewHolder(private val isLandscape: Boolean, itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up lazily once per holder, then reused on every bind.
         */
        private val tvChartLayerOption: TextView by lazy { itemView.findViewById(R.id.tv_chart_layer) }
        private val cbChartLayerOption: CheckBox by lazy { itemView.findViewById(R.id.cb_chart_layer) }
        fun bind(option: ChartLayerOption, position: Int) {
            adjustItemHeight()
            tvChartLayerOption.text = option.text
            cbChartLayerOption.isChecked = option.isSelected
        }

        /**
         * Outside landscape, the height from the item layout stays as it is, and null layoutParams
         * are left alone.
         */
        private fun adjustItemHeight() {
            if (isLandscape) {
                val layoutParams = itemView.layoutParams
                layoutParams?.apply {
                    height = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_44)
                    itemView.layoutParams = this
                }
            }
        }

        fun setChecked2(isSelected: Boolean) {
            cbChartLayerOption.isChecked = isSelected
        }
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<ChartLayerOption>() {
            override fun areItemsTheSame(
                oldItem: ChartLayerOption,
                newItem: ChartLayerOption
            ): Boolean {
                // Rows keep their identity by key, so a toggle becomes a change, not a remove plus
                // an insert.
                return oldItem.option?.key == newItem.option?.key
            }

            override fun areContentsTheSame(
                oldItem: ChartLayerOption,
                newItem: ChartLayerOption
            ): Boolean {
                // Only selection is compared, so a row whose label changes but whose selection
                // does not is not redrawn.
                return oldItem.isSelected == newItem.isSelected
            }

            override fun getChangePayload(oldItem: ChartLayerOption, newItem: ChartLayerOption): Any? {
                // A null payload makes RecyclerView fall back to a full bind.
                return if (oldItem.isSelected != newItem.isSelected) newItem.isSelected else null
            }
        }
    }
}
