/*
 * Binds a list of image URLs to picture cells. Each image is drawn through its own rounded-corner
 * transform, and a tap opens the picture viewer at that index.
 */
package com.welvevik.train.im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvevik.services.ApplicationProvider
import com.welvevik.train.common.ImageHelper
import com.welvevik.train.common.transform.RoundRadiusTransform
import com.welvevik.train.utils.STAppUtils
import unnamed.DensityUtils
import unnamed.R

class MsgPicAdapter(private val context: Context, private val imgList: List<String>) :
    RecyclerView.Adapter<MyViewHolder>() {



    override fun getItemCount(): Int {
        return imgList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val roundRadiusTransform =
            RoundRadiusTransform(DensityUtils.dpToPx(ApplicationProvider.provide(), 4f))
        // For a grid of three per row, the flags select the first cell, the end of the first row
        // (index 2, or the last cell if there are fewer than three), the start of the last row and
        // the last cell; e.g. 7 images give 0, 2, 6, 6, and 6 images give 0, 2, 3, 5.
        roundRadiusTransform.setNeedCorner(
            position == 0,
            position == 2 || position == itemCount - 1 && itemCount < 3,
            position == (if (itemCount % 3 == 0) itemCount - 1 else itemCount) / 3 * 3,
            position == itemCount - 1
        )
        ImageHelper.displayImageByTransform(
            imgList[position],
            holder.imgPic,
            roundRadiusTransform
        )

        // The click handler uses the position captured at bind time.
        holder.imgPic.setOnClickListener { v -> STAppUtils.gotoViewPicture(position, imgList) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val root: View =
            LayoutInflater.from(context).inflate(R.layout.tg_item_im_msg_pic_view, parent, false)
        return MyViewHolder(root)
    }

}
