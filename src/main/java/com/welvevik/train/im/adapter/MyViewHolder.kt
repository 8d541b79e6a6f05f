/*
 * Holds the single picture ImageView of a cell, looked up once by id when the holder is created.
 */
package com.welvevik.train.im.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import unnamed.R

class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imgPic: ImageView = itemView.findViewById(R.id.iv_pic)

}
