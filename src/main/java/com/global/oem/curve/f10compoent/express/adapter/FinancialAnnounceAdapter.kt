/*
 * Displays a mutable list of EventData rows in a RecyclerView, binding each row through
 * AnnouncementViewHolder together with the stock code and market. When a row's first action fires,
 * the adapter removes that row from its list, notifies the view and passes the shortened list to
 * callback. The second action only calls cb2. The list is the caller's rawData by reference, so
 * each removal also changes that list.
 */
package com.global.oem.curve.f10compoent.express.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.f10compoent.express.viewholder.AnnouncementViewHolder
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.EventData

class FinancialAnnounceAdapter constructor(
    private val context: Context,
    rawData: MutableList<EventData>,
    private val stockCode: String,
    private val stockMarket: String,
    private var callback: (List<EventData>) -> Unit,
    private val cb2: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh
     * itself.
     */
    var announcements = rawData
        set(value) {
            field = value
        }

    companion object {
        @JvmField
        val highlightTypes = listOf(
            "earning",
            4,
            5
        )
    }

    override fun getItemViewType(position: Int): Int {
        if (announcements.isEmpty()) {
            return 0
        }
        // Maps eventType to a view type: for example "dividend" gives 4, and any unknown type
        // gives 0.
        return when (announcements[position].eventType) {
            "earning" -> {
                1
            }

            "ipo" -> {
                2
            }

            "economic_indicator" -> {
                3
            }

            "dividend" -> {
                4
            }

            "stock_split" -> {
                5
            }

            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AnnouncementViewHolder) {
            holder.bind(
                announcements[position],
                stockCode,
                stockMarket,
                {
                    // Reads the position at click time, since earlier removals shift the rows;
                    // NO_POSITION means the holder is no longer bound to a row.
                    val pos = holder.adapterPosition
                    if (pos == RecyclerView.NO_POSITION) return@bind
                    announcements.removeAt(pos)
                    notifyItemRemoved(pos)
                    // Rows after the removed one rebind so they show their new positions.
                    notifyItemRangeChanged(pos, announcements.size)
                    callback(announcements)
                },
                { cb2() }
            )
        }
    }

    /**
     * viewType is not used here, so every type inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_announcement_earning_view, parent, false)
        return AnnouncementViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (announcements.isEmpty()) 0 else announcements.size
    }
}
