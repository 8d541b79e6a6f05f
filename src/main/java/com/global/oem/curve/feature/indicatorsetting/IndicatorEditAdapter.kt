/*
 * Shows indicator groups as one list: title rows have no option, and option rows carry a checkbox.
 * A tap builds a new list with copied rows, reports the tapped row and the whole list to
 * indicatorChanged, and then submits the list. DiffUtil sees that only isSelected changed and
 * passes the new value as a payload, so only the checkbox is redrawn. Multiple-choice groups flip
 * only the tapped option and allow at most eight selected; single-choice groups select the tapped
 * option and clear the others.
 */
package com.global.oem.curve.feature.indicatorsetting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.GroupOption
import unnamed.IndicatorTextUtil

class IndicatorEditAdapter(
    private val isLandscape: Boolean,
    private val indicatorChanged: (GroupOption?, List<GroupOption>) -> Unit
) : ListAdapter<GroupOption, IndicatorEditAdapter.OptionViewHolder>(
    object : DiffUtil.ItemCallback<GroupOption>() {
        /**
         * Only isSelected is compared, so a change to any other field of a row with the same id is
         * not redrawn.
         */
        override fun areContentsTheSame(oldItem: GroupOption, newItem: GroupOption): Boolean {
            return oldItem.isSelected == newItem.isSelected
        }

        override fun areItemsTheSame(oldItem: GroupOption, newItem: GroupOption): Boolean {
            // Title rows have a null option id, so any two title rows count as the same item.
            return oldItem.option?.id == newItem.option?.id
        }

        override fun getChangePayload(oldItem: GroupOption, newItem: GroupOption): Any? {
            // The payload is the new isSelected Boolean, which the payload overload of
            // onBindViewHolder applies directly.
            return if (oldItem.isSelected != newItem.isSelected) newItem.isSelected else null
        }
    }
) {

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item, position)
        // The listener reads the row at the bound position when clicked, not the item captured at
        // bind time.
        holder.itemView.setOnClickListener {
            val context: Context = holder.itemView.context
            toggleIndicator(context, getItem(position))
        }
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload the whole row is rebound, including its click listener; otherwise only
        // the checkbox changes.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            holder.setChecked(payloads.first() as Boolean)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflater.inflate(R.layout.item_indicators_edit_option_wvb, parent, false)
        return OptionViewHolder(isLandscape, binding)
    }

    private fun toggleIndicator(context: Context, option: GroupOption) {
        // Taps on title rows do nothing.
        if (!option.hasOption()) return

        if (option.isMultipleChoice) {
            // Only the tapped option in its group is flipped, and every other row is kept as it
            // was.
            val newList = currentList.map { groupOption ->
                if (groupOption.groupId == option.groupId && groupOption.hasOption()) {
                    if (groupOption.option?.id == option.option?.id) {
                        groupOption.copy(isSelected = !groupOption.isSelected)
                    } else {
                        groupOption
                    }

                } else groupOption
            }
            // A multiple-choice group allows at most eight selected indicators
            val selectedCount = newList.filter {
                it.groupId == option.groupId && it.hasOption() && it.isSelected
            }.size
            // For example, with eight options selected, selecting a ninth gives a count of 9, so a
            // toast is shown and neither the list nor the callback changes.
            if (selectedCount > 8) {
                Toast.makeText(context, R.string.global_proquote_indicator_limit, Toast.LENGTH_SHORT).show()
                return
            }
            // The tapped row is looked up in the new list, so the callback receives its new
            // isSelected value before the list is submitted.
            indicatorChanged(newList.find { it.option?.id == option.option?.id }, newList)
            submitList(newList)
        } else {
            // The tapped option flips and the rest of its group is cleared, so tapping the
            // selected option leaves the group with nothing selected.
            val newList = currentList.map {
                if (it.groupId == option.groupId && it.hasOption()) {
                    if (it.option?.id == option.option?.id) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it.copy(isSelected = false)
                    }
                } else {
                    it
                }
            }

            indicatorChanged(newList.find { it.option?.id == option.option?.id }, newList)
            submitList(newList)
        }
    }

    class OptionViewHolder(
        private val isLandscape: Boolean,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val viewSpace by lazy { itemView.findViewById<View>(R.id.view_space) }
        private val tvIndicatorTitle by lazy { itemView.findViewById<TextView>(R.id.tv_indicators_title) }
        private val llIndicatorOption by lazy { itemView.findViewById<LinearLayout>(R.id.ll_indicator_option) }
        private val tvIndicatorOption by lazy { itemView.findViewById<TextView>(R.id.tv_indicator_option) }
        private val rbIndicatorOption by lazy { itemView.findViewById<CheckBox>(R.id.cb_indicator_option) }
        private val divider by lazy {
            itemView.findViewById<View>(R.id.v_divider)
        }

        fun bind(option: GroupOption, position: Int) {
            adjustHeights()
            // A spacer goes above each title row except the first row in the list.
            viewSpace.isVisible = !option.hasOption() && position != 0
            tvIndicatorTitle.isVisible = !option.hasOption()
            llIndicatorOption.isVisible = option.hasOption()
            divider.isGone = !option.hasOption()

            if (option.hasOption()) {
                // The label is resolved from the option's languageKey rather than from the title.
                tvIndicatorOption.text = IndicatorTextUtil.getIndicatorText(itemView.context, option.option?.extraInfo?.languageKey)
                rbIndicatorOption.isChecked = option.isSelected
            } else {
                tvIndicatorTitle.text = option.title
            }
        }

        /**
         * Heights are set only in landscape; in portrait the heights from the layout stay as they
         * are.
         */
        private fun adjustHeights() {
            if (isLandscape) {
                val titleLayoutParams = tvIndicatorTitle.layoutParams
                titleLayoutParams?.let {
                    it.height = tvIndicatorTitle.context.resources.getDimensionPixelSize(R.dimen.dp_26)
                    tvIndicatorTitle.layoutParams = it
                }

                val optionLayoutParams = llIndicatorOption.layoutParams
                optionLayoutParams?.let {
                    it.height = llIndicatorOption.context.resources.getDimensionPixelSize(R.dimen.dp_44)
                    llIndicatorOption.layoutParams = it
                }
            }
        }

        /**
         * Used by payload binds, which only change the checkbox.
         */
        fun setChecked(checked: Boolean) {
            rbIndicatorOption.isChecked = checked
        }
    }


}
