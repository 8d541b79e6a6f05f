/*
 * A RecyclerView adapter that lists watchlist groups, with a fixed create row at position 0 and
 * one row per entry of data after it. Each group row shows a checked or unchecked icon, and
 * selection is decided by matching groupId against the selected list. Callers fill data and
 * selected directly or through the selection methods, and then must refresh the adapter
 * themselves, because none of these methods notifies it. Row and create clicks are only forwarded
 * to listener, which decides what happens next.
 */
package com.alrivia.business.watchlists.dialog.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.R
import com.alrivia.business.watchlist.WatchListManager
import com.landevex.skinwidget.base.SkinRelativeLayout
import unnamed.ThemeResourceManager
import unnamed.WatchlistGroup3

class UgcAddWatchlistAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows after the create row, so adapter position p shows data[p - 1].
     */
    val data = mutableListOf<WatchlistGroup3>()

    val selected = mutableListOf<WatchlistGroup3>()

    var listener: UgcAddStockListener? = null

    /**
     * Replaces the whole selection; the elements are copied into selected, so later changes to the
     * caller's list are not reflected.
     */
    fun addAllSelectedItem(data: List<WatchlistGroup3>) {
        selected.clear()
        selected.addAll(data)
    }

    fun addSelectedItem(item: WatchlistGroup3) {
        selected.add(item)
    }

    fun removeSelectedItem(item: WatchlistGroup3) {
        selected.remove(item)
    }

    /**
     * A linear scan that matches on groupId, so a different instance with the same groupId still
     * counts as selected.
     */
    private fun isSelected(item: WatchlistGroup3): Boolean {
        selected.forEach {
            if (it.groupId == item.groupId) return true
        }
        return false
    }

    companion object {
        const val TYPE_CREATE = 0
        const val TYPE_NORMAL = 1
    }

    override fun getItemCount(): Int {
        // The extra row is the create row, so an empty data list still shows one row.
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_CREATE
        } else {
            TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CREATE) {
            val view = LayoutInflater.from(context)
                .inflate(com.ellevik.stockscreener.R.layout.item_create_watchlist_group, parent, false)
            CreateGroupHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(com.ellevik.stockscreener.R.layout.item_select_watchlist_group, parent, false)
            GroupHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is CreateGroupHolder -> {
                // Both the text and its container fire the same create callback, so either tap
                // target works.
                holder.create.setOnClickListener {
                    listener?.onClickCreate()
                }
                holder.icon.setOnClickListener {
                    listener?.onClickCreate()
                }
            }
            is GroupHolder -> {
                bindGroup(holder, position)
            }
        }
    }

    fun bindGroup(
        holder: GroupHolder,
        position: Int
    ) {
        // Shifts by one to skip the create row; for example, position 1 binds data[0].
        val item = data[position - 1]

        // The default group shows a fixed localized label instead of its stored groupName.
        if (item.groupId == WatchListManager.groupQueryService.defaultStockGroup?.groupId) {
            holder.name.text = context.getString(R.string.alrivia_watchlist_mylist)
        } else {
            holder.name.text = item.groupName
        }
        if (isSelected(item)) {
            holder.icon.setImageResource(
                ThemeResourceManager.getThemedDrawable(context, com.ellevik.stockscreener.R.drawable.watchlist_select)
            )
        } else {
            holder.icon.setImageResource(com.ellevik.stockscreener.R.drawable.watchlist_no_selected)
        }
        // Only reports the tapped item; toggling selected and refreshing the row are left to the
        // listener.
        holder.content.setOnClickListener {
            listener?.onClickItem(item)
        }
    }

    /**
     * Child views are looked up on first access and then cached for the life of the holder.
     */
    inner class GroupHolder(val content: View) :
        RecyclerView.ViewHolder(content) {
        val icon: ImageView by lazy { content.findViewById(com.ellevik.stockscreener.R.id.select_icon) }
        val name: TextView by lazy { content.findViewById(com.ellevik.stockscreener.R.id.text_choice) }
    }

    inner class CreateGroupHolder(content: View) :
        RecyclerView.ViewHolder(content) {
        val icon: SkinRelativeLayout by lazy { content.findViewById(com.ellevik.stockscreener.R.id.rl_create) }
        val create: TextView by lazy { content.findViewById(com.ellevik.stockscreener.R.id.tv_create) }
    }
}
