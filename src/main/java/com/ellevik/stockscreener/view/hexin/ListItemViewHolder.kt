/*
 * Holder that remembers its parent ViewGroup; ListAdapter sets it at creation, and only
 * attachParent can change it.
 */
package com.ellevik.stockscreener.view.hexin

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class ListItemViewHolder protected constructor(view: View) : RecyclerView.ViewHolder(view) {
    var parent: ViewGroup? = null
        private set

    fun attachParent(parent: ViewGroup?) {
        this.parent = parent
    }
}
