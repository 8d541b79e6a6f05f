/*
 * Binds strategy entities into RecyclerView rows that show the name and the ninety-day return as a
 * percentage, with the return hidden for OFFICIAL_AIME strategies. setData replaces the whole list
 * and rebinds every row. A single click callback, set through seOnItemClickListener, receives the
 * bound entity when a row is tapped.
 */
package com.alrivia.business.watchlists.stockgroup.strategy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView
import com.privinia.watchlist.bean.following.StrategyEntity

import java.math.BigDecimal
import java.text.DecimalFormat

import unnamed.Logger18
import unnamed.StockColorHelper

class StrategyAdapter : RecyclerView.Adapter<StrategyAdapter.StrategyItemHolder>() {
    companion object {
        private const val TAG = "StrategyAdapter"
        /**
         * The percent pattern multiplies by 100, and clearing the positive prefix leaves a sign
         * only on negatives, e.g. 0.1234 shows as 12.34% and -0.05 as -5.00%.
         */
        private val PERCENT_FORMAT = DecimalFormat("+#0.00%;-#0.00%").apply {
            this.positiveSuffix = "%"
            this.positivePrefix = ""
        }
    }

    private val logger: Logger18 = Logger18.ofAndroid()

    private var dataList = mutableListOf<StrategyEntity>()
    private var onItemClick: ((StrategyEntity) -> Unit)? = null

    /**
     * BigDecimal(Double) throws for NaN or infinity; those values and null all map to null, which
     * the binder shows as --.
     */
    private fun parseBigDecimal(value: Double?): BigDecimal? {
        if (value == null) {
            return null
        }
        return try {
            BigDecimal(value)
        } catch (e: Exception) {
            logger.w(TAG, "value=${value} parseBigDecimal error.", e)
            null
        }
    }

    override fun getItemCount(): Int = dataList.size

    fun setData(data: List<StrategyEntity>) {
        // The data is copied into the adapter's own list, so later changes to the caller's list
        // are not seen until setData is called again.
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun seOnItemClickListener(listener: (StrategyEntity) -> Unit) {
        onItemClick = listener
    }

    override fun onBindViewHolder(holder: StrategyItemHolder, position: Int) {
        val item = dataList[position]

        holder.name.text = item.name ?: "--"

        // Only visibility changes here; the change text and colour below are still set on every
        // row.
        if (item.strategyType == "OFFICIAL_AIME") {
            holder.change.visibility = View.GONE
            holder.changeTip.visibility = View.GONE
        } else {
            holder.change.visibility = View.VISIBLE
            holder.changeTip.visibility = View.VISIBLE
        }

        holder.change.text = parseBigDecimal(item.ninetyDaysReturn)?.let {
            PERCENT_FORMAT.format(it)
        } ?: "--"

        holder.change.setTextColor(StockColorHelper.getColorForPercent(item.ninetyDaysReturn.toString()))

        // The lambda captures this row's entity, and onItemClick is read at click time, so a
        // listener set after binding is still used.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StrategyItemHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.strategy_item_view, parent, false)
        return StrategyItemHolder(view)
    }

    inner class StrategyItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lazy delegate looks its view up on first access and reuses it on later binds of
         * this holder.
         */
        val name: SkinTextView by lazy { itemView.findViewById(com.alrivia.business.R.id.name) }
        val change: SkinTextView by lazy { itemView.findViewById(R.id.change) }
        val changeTip: SkinTextView by lazy { itemView.findViewById(R.id.change_tip) }
    }
}
