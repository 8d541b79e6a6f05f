/*
 * Shows a slide dialog with a two-column grid of extra actions, each an icon and label taken from
 * the MoreItem enum. The list is picked once, lazily, from isOption: options get three entries,
 * other quotes all six. onViewCreated sets up the RecyclerView, whose ItemAdapter reads getItems()
 * for both the count and each row, so a subclass overriding getItems or setupRecyclerView changes
 * them together. Taps are not acted on here; each row passes its MoreItem to the onItemClick
 * callback supplied by the caller.
 */
package com.global.oem.curve.feature.portrait

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.DialogQuotePortraitMoreAdapterBinding
import unnamed.SlideDialog

open class QuotePortraitMoreDialog(
    context: Context,
    private val isOption: Boolean,
    private val onItemClick: (MoreItem) -> Unit
) : SlideDialog(context) {
    /**
     * Each entry pairs a drawable id with a string id; declaration order is the grid order for
     * non-option quotes, since values() returns entries in that order.
     */
    enum class MoreItem(
        @param:DrawableRes private val iconRes: Int,
        @param:StringRes private val textRes: Int
    ) {
        ChipDistribution(
            R.drawable.wvb_curve_portrait_more_chip_distribution_icon,
            R.string.global_proquote_bottom_chipdistrbution
        ),
        ChartLayers(
            R.drawable.wvb_curve_portrait_more_chart_layers_icon,
            R.string.global_proquote_bottom_chartlayers
        ),
        WatchList(
            R.drawable.wvb_curve_portrait_more_watchlist_icon,
            R.string.global_proquote_bottom_watchlist
        ),
        DesignatedDate(
            R.drawable.wvb_curve_portrait_more_designated_date_icon,
            R.string.global_proquote_bottom_designateddate
        ),
        Alert(
            R.drawable.wvb_curve_portrait_more_alert_icon,
            R.string.global_proquote_bottom_alert
        ),

        Settings(
            R.drawable.wvb_curve_portrait_more_setting_icon,
            R.string.global_proquote_more_allsetting
        );

        fun getIconRes(): Int {
            return iconRes
        }

        fun getTextRes(): Int {
            return textRes
        }
    }

    // Option quotes only offer a reduced set of entries
    private val dataList: List<MoreItem> by lazy {
        // Computed on first access from the constructor flag, so later reads reuse the same list.
        if (isOption) {
            listOf(MoreItem.WatchList, MoreItem.DesignatedDate, MoreItem.Settings)
        } else {
            MoreItem.values().toList()
        }
    }

    override val layoutId get() = R.layout.dialog_quote_portrait_more_layout
    override fun onViewCreated(view: View) {
        setupRecyclerView(view)
    }

    open fun setupRecyclerView(contentView: View) {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_content)
        // Two columns: six items fill three rows, while the three option items take two rows with
        // the last one half filled.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        recyclerView.adapter = ItemAdapter()
    }

    inner class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Inflated with attachToParent false because RecyclerView attaches the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ItemViewHolder(
                DialogQuotePortraitMoreAdapterBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Ignores holders of any other type, which this adapter never creates but the generic
            // signature allows.
            if (holder !is ItemViewHolder) return
            val binding = holder.binding
            // RecyclerView passes positions in 0 until getItemCount(), so both calls must read the
            // same getItems() list or this lookup can go out of range.
            val item = getItems().get(position)

            binding.tvMoreItem.text = context.resources.getString(item.getTextRes())
            binding.ivMoreItem.setImageResource(item.getIconRes())
            // The listener captures this row's item, so rebinding a recycled row replaces it with
            // the new item.
            binding.llMoreItem.setOnClickListener { getOnItemClick().invoke(item) }
        }

        override fun getItemCount(): Int {
            return getItems().size
        }
    }

    /**
     * Open so subclasses can supply another list; the adapter reads items only through this
     * method, not dataList.
     */
    open fun getItems(): List<MoreItem> {
        return dataList
    }

    fun getOnItemClick(): (MoreItem) -> Unit {
        return onItemClick
    }

    inner class ItemViewHolder(val binding: DialogQuotePortraitMoreAdapterBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    )
}
