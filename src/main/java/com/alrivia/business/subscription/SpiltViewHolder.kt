/*
 * Wraps an item view that has no binding or behavior of its own.
 */
package com.alrivia.business.subscription

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpiltViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
