/*
 * Binds one function to a grid cell: its icon, a rounded background, its name and a click that
 * runs the function's action.
 */
package com.welvevik.train.im.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtanix.android.stocktrain.chat.databinding.TgItemImFuncBinding
import com.welvevik.train.common.ImageHelper
import com.welvevik.train.utils.createRoundedRectDrawable
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.viewbindingdelegate.viewBinding
import unnamed.DimenRes5

class IMChatFuncHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding by viewBinding<TgItemImFuncBinding>()

    fun bind(data: List<IMChatFunc>, position: Int) {
        val func = data[position]

        // A null iconUrl falls back to the local iconRes; otherwise the image is loaded from the
        // URL.
        func.iconUrl.let {
            if (it == null) {
                binding.ivIcon.setImageResource(func.iconRes)
            } else {
                ImageHelper.displayImage(it, binding.ivIcon)
            }
        }

        binding.ivIcon.background =
            createRoundedRectDrawable(itemView.dimensionPixels(DimenRes5.tg_def_360dp_of_4))

        binding.tvName.text = func.name

        // A function with no action makes taps do nothing; the action receives the link and the
        // icon view.
        binding.root.setOnClickListener {
            func.action?.invoke(func.link, binding.ivIcon)
        }
    }
}
