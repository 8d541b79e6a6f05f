/*
 * Popup listing watchlist groups, marking the current one and, on a tap, passing that group to the
 * callback and closing. The init block inflates the layout, attaches the adapter, then sizes the
 * popup: width comes from the watchlist helper, height from the item count capped to the screen.
 * show() opens it below the anchor with a small vertical offset.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.global.oem.curve.feature.landscape.watchlist.QuoteLandscapeWatchlistHelper
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import com.zenvivo.android.b2c.libandroid.wvb_curve.databinding.PopQuoteLandscapeWatchlistGroupAdapterBinding

/**
 * 自选分组选择弹窗
 */
class WatchlistGroupPopup(
    val context: Context,
    val groupList: List<WatchlistGroupEntity>,
    val currentGroup: WatchlistGroupEntity,
    val callback: (WatchlistGroupEntity) -> Unit
) : PopupWindow() {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_quote_landscape_watchlist_group_layout, null)
        initRecyclerView(view)
        setupPopup(view)
    }

    /**
     * Height is item height times group count, capped at the screen height minus a margin, e.g.
     * 126 px items: 5 groups give 630; 40 groups give 5040, above a 2000 px screen minus 180, so
     * 1820. An empty list gives 0.
     */
    private fun calculateHeight(): Int {
        val itemHeight = context.resources.getDimensionPixelSize(R.dimen.dp_42)
        var height = itemHeight * groupList.size
        val maxHeight = context.resources.displayMetrics.heightPixels - context.resources.getDimensionPixelSize(R.dimen.dp_60)
        if (height > maxHeight) {
            height = maxHeight
        }
        return height
    }

    private fun calculateWidth(): Int {
        return QuoteLandscapeWatchlistHelper.calculateColumnWidth(context, groupList)
    }

    private fun setupPopup(view: View) {
        contentView = view
        width = calculateWidth()
        height = calculateHeight()
        setBackgroundDrawable(null)
        isTouchable = true
        // Focusable lets the popup take focus while it is shown.
        isFocusable = true
    }

    private fun initRecyclerView(view: View) {
        view.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GroupAdapter()
        }
    }

    fun show(anchor: View) {
        // No horizontal offset; the vertical gap comes from the dp_6 dimension.
        this.showAsDropDown(anchor, 0, context.resources.getDimensionPixelSize(R.dimen.dp_6))
    }

    private inner class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PopQuoteLandscapeWatchlistGroupAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
            return GroupViewHolder(binding)
        }

        override fun getItemCount(): Int = groupList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? GroupViewHolder)?.binding?.run {
                val item = groupList[position]
                // Marking uses equals, so the current group is marked only when it equals a listed
                // item.
                ivSelected.visibility = if (currentGroup == item) View.VISIBLE else View.GONE
                tvGroupName.text = item.groupName
                // The callback runs before dismiss(), so it still sees the popup open.
                root.setOnClickListener { callback(item); dismiss() }
            }
        }
    }

    private class GroupViewHolder(val binding: PopQuoteLandscapeWatchlistGroupAdapterBinding) : 
        RecyclerView.ViewHolder(binding.root)
}
