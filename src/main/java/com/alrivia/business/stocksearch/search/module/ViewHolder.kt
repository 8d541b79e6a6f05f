/*
 * Keeps the icon and name views of one list row, found once when the holder is created so binding
 * can reuse them.
 */
package com.alrivia.business.stocksearch.search.module

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.stocksearch.R

internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val iconIV: ImageView = itemView.findViewById(R.id.iv_icon)
    val nameTV: TextView = itemView.findViewById(R.id.tv_name)

}
