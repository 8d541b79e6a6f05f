/*
 * Shows a list of MenuItem entries in a RecyclerView, one falcon_dialog_menu_item row per entry,
 * and reports taps through ItemClickListener. onCreateViewHolder inflates a row into an
 * ItemViewHolder, onBindViewHolder passes it the item at that position, and the holder fills in
 * title and icon and sends clicks back to the listener given to the adapter.
 */
package com.zenvivo.android.b2c.falcon.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.android.b2c.falcon.core.R
import com.zenvivo.android.b2c.falcon.util.ImageUtil

class ItemAdapter(
    var context: Context,
    var menuItems: ArrayList<out MenuItem>,
    var clickListener: ItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return menuItems.size
    }

    /**
     * Every holder created here is an ItemViewHolder, so the safe cast only guards against holders
     * from elsewhere.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as? ItemViewHolder)?.apply {
            bindData(menuItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.falcon_dialog_menu_item, parent, false)
        )
    }

    //自定义监听器，实现点击事件。
    interface ItemClickListener {
        fun onClick(data: MenuItem)
    }

    inner class ItemViewHolder(var view: View) : RecyclerView.ViewHolder(view) {

        fun bindData(data: MenuItem) {
            val titleTv = view.findViewById<TextView>(R.id.tv_title)
            titleTv.text = data.title
            val iconIv = view.findViewById<ImageView>(R.id.iv_icon)
            val iconUrl = data.iconUrl
            // A non-empty iconUrl wins; otherwise iconRes is used, and any error from setting it,
            // such as an invalid resource id, is swallowed so the row still shows its title.
            if (iconUrl != null && iconUrl.isNotEmpty()) {
                ImageUtil.loadImg(iconIv, data.iconUrl)
            } else {
                //设置图标资源失败时忽略
                try {
                    iconIv.setImageResource(data.iconRes)
                } catch (e: Throwable) {
                }
            }
            // The listener is set on every bind, so a recycled row reports the item it now shows,
            // not the one it held before.
            view.setOnClickListener { clickListener.onClick(data) }
        }
    }
}
