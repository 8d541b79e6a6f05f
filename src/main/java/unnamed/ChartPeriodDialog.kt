/*
 * Shows a sliding dialog that lists chart periods in a two-column grid, split into session,
 * interval and range groups. The init block builds one flat list of group headers, blank cells and
 * period items, and adds blanks so each header starts in the left column. PeriodAdapter renders
 * that list. On a tap it passes the period to the lambda given in init, which stores a flag,
 * dismisses the dialog, notifies the outer listener and logs a select event. onResult logs close
 * or cancel events, and option quotes get only the plain intraday session.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.feature.chartperiod.QuoteChipChartPeriodHelper
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.global_business_transfer.BusinessTransferProvider
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.DialogQuoteChipPeriodAllAdapterBinding
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.DialogQuoteChipPeriodAllGroupAdapterBinding

class ChartPeriodDialog(
    context: Context,
    val currentPeriod: ChartPeriod?,
    val isOption: Boolean,
    val periodSelectListener: PeriodSelectListener?
) :
    SlideDialog(context) {
    /**
     * The flat list the grid shows, in order; GroupData(-1) entries are blank cells, not headers.
     */
    val items: MutableList<Item> = ArrayList()
    override val layoutId: Int get() {
        return R.layout.dialog_quote_chip_period_all_layout
    }

    /**
     * Logs a close event when close is true and a cancel event otherwise, with no extra data.
     */
    override fun onResult(close: Boolean) {
        val result = if (close) {
            "mob_proquote_topperiodpop_close"
        } else {
            "mob_proquote_topperiodpop_cancel"
        }
        BusinessTransferProvider.captureEvent(
            result, 0, null
        )
    }

    /**
     * Logs the chosen period's label under the "name" key.
     */
    fun trackSelect(period: ChartPeriod) {
        val data = mapOf(
            "name" to period.toLabel()
        )
        BusinessTransferProvider.captureEvent(
            "mob_proquote_topperiodpop_select",
            0,
            data
        )
    }

    init {

        // Each header is followed by a blank GroupData(-1), so the header and the blank fill one
        // row of the two-column grid.
        items.add(GroupData(R.string.global_quote_period_pop_Session))
        items.add(GroupData(-1))
        // For options only INTRA_DAY is listed, so the session group holds one item instead of
        // four.
        val session = if (isOption) {
            listOf(ChartPeriod.INTRA_DAY)
        } else {
            listOf(
                ChartPeriod.INTRA_DAY,
                ChartPeriod.INTRA_DAY_PRE,
                ChartPeriod.INTRA_DAY_POST,
                ChartPeriod.INTRA_DAY_ALL
            )
        }
        items.addAll(session.map { ItemData(it) })
        //add placeholder for align.
        if (items.size % 2 == 1) {
            // Example: options give a header, a blank and one item, which is 3 entries (odd), so a
            // blank is added to make 4. Non-options give 6 entries and need no blank.
            items.add(GroupData(-1))
        }
        items.add(GroupData(R.string.global_quote_period_pop_Interval))
        items.add(GroupData(-1))
        // Eleven intervals follow. Non-options reach 6 + 2 + 11 = 19 entries and options 4 + 2 +
        // 11 = 17; both are odd, so a blank is appended below.
        val interval =
            listOf(
                ChartPeriod.MIN_1,
                ChartPeriod.MIN_5,
                ChartPeriod.MIN_30,
                ChartPeriod.HOUR,
                ChartPeriod.HOUR_2,
                ChartPeriod.HOUR_4,
                ChartPeriod.DAY,
                ChartPeriod.WEEK,
                ChartPeriod.MONTH,
                ChartPeriod.QUARTER,
                ChartPeriod.YEAR_1
            )
        items.addAll(interval.map { ItemData(it) })
        if (items.size % 2 == 1) {
            items.add(GroupData(-1))
        }
        items.add(GroupData(R.string.global_quote_period_pop_Ranges))
        items.add(GroupData(-1))
        val ranges = listOf(
            ChartPeriod.INTRA_DAY_5,
            ChartPeriod.FIX_ZONE_MONTH_1,
            ChartPeriod.FIX_ZONE_MONTH_3,
            ChartPeriod.FIX_ZONE_YEAR_1,
            ChartPeriod.FIX_ZONE_YEAR_5,
            ChartPeriod.YTD,
            ChartPeriod.MAX,
        )
        // The range group comes last, so no padding follows; its seven items leave the final row
        // half filled.
        items.addAll(ranges.map { ItemData(it) })

        // The local copy lets the null check smart-cast contentView for the lookup below.
        val contentView = contentView
        if (contentView != null) {
            val rvContent = contentView.findViewById<RecyclerView>(R.id.rv_content)
            rvContent?.run {
                // Headers and blanks take one cell each, like period items, which is why the
                // padding above keeps groups aligned.
                layoutManager = GridLayoutManager(context, 2)
                adapter = PeriodAdapter(context, currentPeriod, items) {
                    // On a pick, a stored flag is set, then the dialog is dismissed, then the
                    // outer listener is called and the event is logged, in that order.
                    SPStorage.getInstance("name_change_period")
                        .putBoolean("ket_change_period", true)
                    dismiss()
                    periodSelectListener?.onPeriodSelected(it)
                    trackSelect(it)
                }
            }
        }
    }

    override fun show() {
        super.show()
        // The height limit is applied after the base show call.
        limitHeight()
    }

    interface Item

    data class GroupData(val textResId: Int) : Item

    data class ItemData(val period: ChartPeriod) : Item

    class PeriodAdapter(
        val context: Context,
        val currentPeriod: ChartPeriod?,
        val datas: List<Item>,
        val periodSelectListener: PeriodSelectListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            /**
             * Only ItemData cells get this click handler, so the cast holds; the clicked view is
             * not used.
             */
            private fun onItemClick(
                adapter: PeriodAdapter,
                data: Item,
                it: View
            ) {
                (data as ItemData).let {
                    adapter.periodSelectListener?.onPeriodSelected(it.period)
                }

            }
        }

        override fun getItemViewType(position: Int): Int {
            val data = datas[position]
            // View type 0 is a period cell, and 1 is any GroupData, whether a header or a blank.
            return if (data is ItemData) 0 else 1
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            return if (viewType == 0) {
                val binding =
                    DialogQuoteChipPeriodAllAdapterBinding.inflate(layoutInflater, parent, false)
                PeriodViewHolder(binding)
            } else {
                val binding =
                    DialogQuoteChipPeriodAllGroupAdapterBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                GroupViewHolder(binding)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val data = datas[position]) {
                is ItemData -> {
                    (holder as? PeriodViewHolder)?.let {
                        it.binding.tvContent.run {
                            text = QuoteChipChartPeriodHelper.getPeriodPopLabel(
                                this@PeriodAdapter.context.resources,
                                data.period
                            )
                            // The current period is shown selected and bold. Every other cell is
                            // reset to plain, so a recycled holder does not keep the old style.
                            isSelected = data.period == currentPeriod
                            if (data.period == currentPeriod) {
                                typeface = Typeface.DEFAULT_BOLD
                            } else {
                                typeface = Typeface.DEFAULT
                            }
                            // A new click listener is set on every bind, replacing the one from
                            // the holder's previous position.
                            setOnClickListener {
                                onItemClick(this@PeriodAdapter, data, it)
                            }
                        }
                    }
                }
                is GroupData -> {
                    (holder as? GroupViewHolder)?.let { viewHolder ->
                        if (data.textResId != -1) {
                            // Placeholders (-1) skip this block; their text is cleared below and
                            // no margin is set for them.
                            viewHolder.binding.tvGroupName.text =
                                context.resources.getString(data.textResId)

                            (viewHolder.binding.tvGroupName.layoutParams as? FrameLayout.LayoutParams)?.let {
                                // The header at position 0 gets no top margin, and later headers
                                // get dp_12 to space the groups apart.
                                it.topMargin = if (position == 0) {
                                    0
                                } else {
                                    context.resources.getDimensionPixelSize(R.dimen.dp_12)
                                }
                                viewHolder.binding.tvGroupName.layoutParams = it
                            }
                        } else {
                            // Blank cells clear their text, because a recycled holder may still
                            // show a header name.
                            viewHolder.binding.tvGroupName.text = ""
                        }
                    }
                }
            }
        }
    }

    class PeriodViewHolder(val binding: DialogQuoteChipPeriodAllAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GroupViewHolder(val binding: DialogQuoteChipPeriodAllGroupAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun interface PeriodSelectListener {
        fun onPeriodSelected(period: ChartPeriod)
    }
}
