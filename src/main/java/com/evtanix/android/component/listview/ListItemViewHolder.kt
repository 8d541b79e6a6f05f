/*
 * A ViewHolder carrying the parent ViewGroup, which ListAdapter sets at creation and reuses when
 * binding.
 */
package com.evtanix.android.component.listview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var parent: ViewGroup? = null
}
