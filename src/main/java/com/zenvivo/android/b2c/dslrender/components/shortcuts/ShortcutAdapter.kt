/*
 * Shows a list of Shortcut items in a RecyclerView, inflating one item layout per row and filling
 * title, icon and click handling in the inner ViewHolder. On every bind, the dark or light theme
 * reported by DSLRenderProvider picks both the title color and which icon URL is loaded. A click
 * first notifies the optional onItemClickListener, then asks the DSL service's app ability
 * provider to jump to the shortcut's URL. The layout string only changes item width, and only when
 * it equals "scrollBar".
 */
package com.zenvivo.android.b2c.dslrender.components.shortcuts

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvivo.android.b2c.dslRender.R
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

class ShortcutAdapter(
    private val context: Context,
    private val shortcuts: List<Shortcut>,
    private val layout: String,
    private val lightTitleColor: Int?,
    private val darkTitleColor: Int?
) :
    RecyclerView.Adapter<ShortcutAdapter.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int, shortcut: Shortcut)
    }

    /**
     * Optional; when it is null, a click still performs the jump.
     */
    var onItemClickListener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return shortcuts.size
    }

    override fun onBindViewHolder(holder: ShortcutAdapter.ViewHolder, position: Int) {
        holder.bind(position, shortcuts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.shortcuts_item_layout,
            parent, false
        )
        // scroll-bar 模式适配横向滑动宽度
        if (layout == "scrollBar") {
            // Width is fixed to the dp_72 dimension; any other layout value keeps the width from
            // the inflated item layout.
            val lp =
                view.layoutParams as RecyclerView.LayoutParams
            lp.width = context.resources.getDimensionPixelSize(R.dimen.dp_72)
            view.layoutParams = lp
        }
        return ViewHolder(view)
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: SimpleDraweeView? = null
        private var title: TextView? = null

        init {
            // Stores the holder as the item view's tag, so code holding only the view can get the
            // holder back.
            itemView.tag = this
            title = itemView.findViewById(R.id.title)
            icon = itemView.findViewById(R.id.icon)
        }

        /**
         * When the color for the current theme is null, the text keeps whatever color it already
         * has.
         */
        private fun setTitleColor() {
            if (DSLRenderProvider.isDarkTheme()) {
                darkTitleColor?.let {
                    title?.setTextColor(darkTitleColor)
                }
            } else {
                lightTitleColor?.let {
                    title?.setTextColor(lightTitleColor)
                }
            }
        }

        /**
         * Rebuilds the image hierarchy on every bind, using the same loading drawable as both
         * placeholder and failure image, all fit-centered, then starts loading the URL; nothing
         * happens if no icon view was found.
         */
        private fun updateIcon(url: String) {
            icon?.let {
                val drawable: Drawable = it.context.resources.getDrawable(
                    R.drawable.icon_loading,
                    null
                )
                it.hierarchy = (
                        GenericDraweeHierarchyBuilder(it.context.resources)
                            .setPlaceholderImage(
                                drawable
                            )
                            .setPlaceholderImageScaleType(
                                ScalingUtils.ScaleType
                                    .FIT_CENTER
                            )
                            .setActualImageScaleType(
                                ScalingUtils.ScaleType
                                    .FIT_CENTER
                            )
                            .setFailureImage(
                                drawable
                            )
                            .setFailureImageScaleType(
                                ScalingUtils.ScaleType
                                    .FIT_CENTER
                            )
                        ).build()

                it.setImageURI(url)
            }
        }

        fun bind(position: Int, shortcut: Shortcut) {
            title?.text = shortcut.title
            setTitleColor()
            // The theme is read at bind time, so a bound row keeps its icon until it is bound
            // again.
            val iconUrl = if (DSLRenderProvider.isDarkTheme()) {
                shortcut.darkIconUrl
            } else {
                shortcut.iconUrl
            }
            updateIcon(iconUrl)

            // The position is captured when the row is bound, so the listener receives the index
            // the item had at that bind.
            itemView.setOnClickListener {
                onItemClickListener?.onItemClick(position, shortcut)
                // 全局能力-跳转
                DSLRenderProvider.getDslService()?.appAbilityProvider?.jump(shortcut.jumpUrl)
            }
        }
    }
}
