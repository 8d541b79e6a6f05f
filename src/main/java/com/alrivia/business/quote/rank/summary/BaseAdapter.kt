/*
 * Base for fragment pager adapters that holds a read-only item list and derives each page's stable
 * id from its item's hash code.
 */
package com.alrivia.business.quote.rank.summary

import androidx.fragment.app.Fragment
import com.alrivia.business.quote.rank.logger
import com.alrivia.widget.FragmentStateAdapter
import java.util.Collections
import unnamed.HandlerUtils

abstract class BaseAdapter<T>(fragment: Fragment) : FragmentStateAdapter(fragment) {
    var items: List<T> = emptyList()
        set(value) {
            logger().d("BaseAdapter", "Items change to $value")
            if (field == value) return
            // The list is copied before wrapping, so later changes to the caller's list cannot
            // alter what the adapter shows.
            field = Collections.unmodifiableList(ArrayList(value))
            notifyDataSetChanged()

            HandlerUtils.post { notifyDataSetChanged() }
        }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // A null item gets id 0; containsItem below uses the same rule so the ids match.
        return items[position]?.hashCode()?.toLong() ?: 0
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.any { (it?.hashCode()?.toLong() ?: 0) == itemId }
    }
}
