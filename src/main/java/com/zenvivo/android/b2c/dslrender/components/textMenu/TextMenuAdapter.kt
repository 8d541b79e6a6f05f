/*
 * Binds menu items to grid cells. Each cell shows a title, an optional subtitle, an optional icon
 * loaded into a Fresco SimpleDraweeView, and a rectangular outline drawn on its text container.
 * Styling takes per-item values first and falls back to the shared MenuProps. Sizes and thicker
 * borders pass through HummerStyleUtils.convertNumber, and colors pass through
 * YogaAttrUtils.parseColor. A click on the container hands the item's url to the app's jump
 * ability. The item list is fixed at construction, so new data needs a new adapter, which TextMenu
 * builds on every setProps.
 */
package com.zenvivo.android.b2c.dslrender.components.textMenu

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvivo.android.b2c.dslRender.R
import com.zenvivo.android.b2c.dslrender.Logger
import com.zenvivo.android.b2c.dslrender.render.style.HummerStyleUtils
import com.zenvivo.android.b2c.dslrender.render.utility.YogaAttrUtils
import com.zenvivo.android.b2c.dslrender.render.utility.YogaDrawableUtil
import com.zenvivo.android.b2c.dslrender_api.provider.DSLRenderProvider

class TextMenuAdapter(
    private var menuProps: MenuProps,
    private val context: Context,
    private val items: List<Item>
) : RecyclerView.Adapter<TextMenuAdapter.ViewHolder>() {
    companion object {
        const val TAG = "TextMenuAdapter"
    }

    /**
     * Border color and width come from the item first, then from MenuProps. Width stays 1 px when
     * none is given or it does not parse. For example, "2" goes through convertNumber, "0.5" is
     * used as 0.5 px, and "0.05" or "-3" are raised to 0.1 px.
     */
    private fun setItemBorder(item: Item, container: LinearLayout) {
        val borderColor = item.textBorder ?: menuProps.textBorder
        val borderWidth = item.textBorderWidth ?: menuProps.textBorderWidth
        var width = 1f
        if (borderWidth != null) {
            borderWidth.toFloatOrNull()?.let { parsedWidth ->
                width = if (parsedWidth >= 1f) {
                    // 与前端之间约定规则：width >= 1, 则使用HUmmerP转换，否则，直接使用px大小
                    HummerStyleUtils.convertNumber(borderWidth)
                } else {
                    parsedWidth.coerceAtLeast(0.1f)
                }
            }
        }
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.shape = RectShape()
        shapeDrawable.paint.apply {
            // STROKE draws only the outline, so the container's content shows inside the
            // rectangle. When no color resolves, the paint keeps its default color.
            style = Paint.Style.STROKE
            borderColor?.let {
                it.get()?.let { colorJsonStr -> color = YogaAttrUtils.parseColor(colorJsonStr) }
            }
            strokeWidth = width
        }
        // The background is replaced on every bind, so a recycled container does not keep the
        // previous item's border.
        container.background = shapeDrawable
    }

    /**
     * The subtitle uses the same color rule as the title but has its own size prop. A null subText
     * hides it with GONE, so it takes no space.
     */
    private fun setSubTitle(item: Item, subTitle: TextView) {
        if (null != item.subText) {
            subTitle.visibility = View.VISIBLE
            subTitle.text = item.subText

            menuProps.subTextSize?.let {
                subTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, HummerStyleUtils.convertNumber(it)
                )
            }

            (item.textColor ?: menuProps.textColor)?.let {
                it.get()?.let { colorJsonStr -> subTitle.setTextColor(YogaAttrUtils.parseColor(colorJsonStr)) }
            }

        } else {
            subTitle.visibility = View.GONE
        }
    }

    private fun setTitle(item: Item, title: TextView) {
        title.text = item.text
        // When textSize is absent, or neither color is set, the TextView's current size or color
        // is left as it is.
        menuProps.textSize?.let {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, HummerStyleUtils.convertNumber(it))
        }

        (item.textColor ?: menuProps.textColor)?.let {
            it.get()?.let { colorJsonStr -> title.setTextColor(YogaAttrUtils.parseColor(colorJsonStr)) }
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = items[position]
        holder.let { it ->
            setTitle(itemData, holder.title)
            setSubTitle(itemData, holder.subTitle)
            // The icon is shown only when the item has an icon whose get() returns non-null, and
            // both null cases hide it. The loading drawable serves as both placeholder and failure
            // image, and a new hierarchy is built on each bind before the load starts.
            itemData.icon?.let {
                it.get()?.let { iconStr ->
                    holder.icon.visibility = View.VISIBLE
                    val placeHolder =
                        context.resources.getDrawable(R.drawable.icon_loading, null)
                    val hierarchy = GenericDraweeHierarchyBuilder(context.resources)
                        .setPlaceholderImage(placeHolder)
                        .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .setFailureImage(placeHolder)
                        .setFailureImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .build()
                    holder.icon.hierarchy = hierarchy
                    YogaDrawableUtil.loadSimpleDraweeView(holder.icon, iconStr)
                } ?: kotlin.run {
                    holder.icon.visibility = View.GONE
                }
            } ?: kotlin.run {
                holder.icon.visibility = View.GONE
            }

            setItemBorder(itemData, holder.textContainer)
            //点击事件
            holder.textContainer.setOnClickListener {
                Logger.i(
                    TAG, "click item: ${itemData.text}" + ",jump : url=${itemData.url}"
                )
                // If getDslService returns null, the click is only logged.
                DSLRenderProvider.getDslService()?.appAbilityProvider?.jump(itemData.url)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var icon: SimpleDraweeView
        var textContainer: LinearLayout
        var subTitle: TextView
        /**
         * The holder stores itself as its view's tag and looks up its four views once, so later
         * binds reuse them.
         */
        init {
            itemView.tag = this
            title = itemView.findViewById(R.id.item_text)
            icon = itemView.findViewById(R.id.icon)
            textContainer = itemView.findViewById(R.id.text_container)
            subTitle = itemView.findViewById(R.id.sub_text)
        }
    }

    /**
     * Inflates against parent to get its layout params but does not attach, because RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.text_menu_items_layout, parent, false)
        return ViewHolder(root)
    }

}
