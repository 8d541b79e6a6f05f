/*
 * Linear layout manager for the conversation list that scrolls back to the top when one item is
 * inserted at, or moved to, position 0 while the user is already at or next to the top. In every
 * other case it leaves the scroll position alone.
 */
package com.welvevik.train.im.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevik.util.Log

class ConversationLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = VERTICAL,
    reversLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reversLayout) {
    private val TAG = ConversationLayoutManager::class.java.simpleName

    init {
        // Items are laid out from the top, which the position-0 checks below rely on.
        stackFromEnd = false
    }


    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        var findFirstVisibleItemPosition = findFirstVisibleItemPosition()
        Log.d(TAG,"onItemsAdded:positionStart=$positionStart,itemCount=$itemCount,findFirstVisibleItemPosition=$findFirstVisibleItemPosition")
        // Example: one item inserted at 0 while the first visible position is 1 scrolls to 0 so
        // the new item shows; a batch insert, or a first visible position of 5, leaves the scroll
        // as it is.
        if (positionStart == 0 && itemCount == 1 && (findFirstVisibleItemPosition == 0 || findFirstVisibleItemPosition == 1)) {
            scrollToPosition(0)
        }
    }

    override fun onItemsMoved(
        recyclerView: RecyclerView,
        from: Int,
        to: Int,
        itemCount: Int
    ) {
        super.onItemsMoved(recyclerView, from, to, itemCount)
        val findFirstVisibleItemPosition = findFirstVisibleItemPosition()
        Log.d(TAG,"onItemsMoved:from=$from,to=$to,itemCount=$itemCount,findFirstVisibleItemPosition=${findFirstVisibleItemPosition}")

        // Unlike the insert check, this also passes when no item is visible (-1), since only <= 1
        // is tested.
        if (itemCount == 1 && to == 0 && findFirstVisibleItemPosition <= 1) {
            scrollToPosition(0)
        }
    }

}
