/*
 * Horizontal RecyclerView that shows reminder items through TradeAccountReminderAdapter. init sets
 * the padding and per-position spacing. setReminderData gives the adapter a fresh mutable copy of
 * each new list.
 */
package com.alrivia.trading_account.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.trading_account.model.TradeReminderInfo
import unnamed.ColorResources
import unnamed.DensityUtils4

class TradeReminderView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null
) : RecyclerView(context, attributes) {

    private val adapter = TradeAccountReminderAdapter(context)
    /**
     * Holds the caller's list reference; the adapter works on its own copy made in
     * setReminderData.
     */
    private var reminders: List<TradeReminderInfo> = ArrayList()

    init {
        setAdapter(adapter)
        setBackgroundResource(ColorResources.color_foreground_layer1)
        DensityUtils4.let {
            // Adds 10dp above and 16dp below the row; horizontal spacing comes from the item
            // decoration instead.
            setPadding(0, it.dpToPx(10f, context).toInt(), 0, it.dpToPx(16f, context).toInt())
        }
        addItemDecoration(createItemDecoration())
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    private fun createItemDecoration(): ItemDecoration {
        return object : ItemDecoration() {

            private val normalOffset: Int
            private val edgeOffset: Int

            init {
                DensityUtils4.let {
                    normalOffset = it.dpToPx(8f, context).toInt()
                    edgeOffset = it.dpToPx(16f, context).toInt()
                }
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // With three items, the left offsets are 16dp, 8dp and 8dp, and only the last item
                // gets a 16dp right offset. A single item matches the first branch, so it gets no
                // right edge offset.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.set(edgeOffset, 0, 0, 0)
                } else if (position == (parent.adapter?.itemCount ?: 0) - 1) {
                    // A view with no adapter position (-1) also lands here when the adapter is
                    // empty, since itemCount - 1 is then -1.
                    outRect.set(normalOffset, 0, edgeOffset, 0)
                } else {
                    outRect.set(normalOffset, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Replaces the whole list; the adapter receives a mutable copy of it.
     */
    fun setReminderData(reminderList: List<TradeReminderInfo>) {
        reminders = reminderList
        adapter.setItems(reminders.toMutableList())
    }
}
