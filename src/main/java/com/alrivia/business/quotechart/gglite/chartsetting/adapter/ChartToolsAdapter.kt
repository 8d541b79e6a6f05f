/*
 * Binds each chart tool entry to a cell in a grid. It picks a light or dark drawable by resource
 * name, shows the cached role avatar for the entry whose id equals robotTag, and dims and stops
 * animating disabled entries. A long press on an entry that is not disabled starts a system drag
 * with a ToolsDragShadowBuilder shadow, then passes the entry to listener. The drag still starts
 * when listener is null.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.adapter

import android.text.TextUtils
import android.view.HapticFeedbackConstants
import com.alrivia.business.common.managers.LogoWrapperConfigManager
import com.alrivia.business.quotechart.gglite.chartsetting.fragment.CustomizeItemEntity
import com.alrivia.business.quotechart.gglite.chartsetting.transformer.AnimationFactory
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.landevex.skinwidget.base.SkinTextView
import unnamed.LightHorseThemeManager

class ChartToolsAdapter :
    BaseQuickAdapter<CustomizeItemEntity, BaseViewHolder>(R.layout.item_chart_tool, null) {


    /**
     * Set by the host. It is called after the drag has started, with the entry that was
     * long-pressed.
     */
    var listener: LongClickListener? = null

    companion object {
        const val robotTag = "kuahoo"
    }

    override fun convert(holder: BaseViewHolder, item: CustomizeItemEntity) {
        val textView=holder.getView<SkinTextView>(com.alrivia.business.R.id.tv_name)
        val imageView=  holder.getView<SkinImageView>(R.id.iv_tool)
        val layout=  holder.getView<SkinRelativeLayout>(R.id.tool_wrapper)

        // Cancels any Glide load still running on this recycled view, so an avatar requested for
        // an earlier item cannot overwrite the drawable set below.
        Glide.with(context).clear(imageView)
        val isSkinLight = LightHorseThemeManager.getInstance().isLightTheme
        if (isSkinLight) {
            // The drawable is looked up by name at runtime, so the thumb light and dark strings
            // must match drawable resource names in the app package.
            imageView.setImageResource(
                context.resources.getIdentifier(
                    item.data?.thumb?.light,
                    "drawable",
                    context.packageName
                )
            )
        } else {
            imageView.setImageResource(
                context.resources.getIdentifier(
                    item.data?.thumb?.dark,
                    "drawable",
                    context.packageName
                )
            )
        }

        // The robot tool shows the cached role avatar instead of its drawable
        if (TextUtils.equals(item.data?.id, robotTag)) {
            // With no cached avatar, the theme drawable set above stays in place.
            if (!TextUtils.isEmpty(LogoWrapperConfigManager.cachedRoleAvatar)) {
                Glide.with(context).load(LogoWrapperConfigManager.cachedRoleAvatar)
                    .into(imageView)
            }
        }

        // Only the normal and disabled states set alpha and animation. An item of any other type
        // keeps whatever the recycled view last had.
        when (item.type) {
            ToolIconStatus.TYPE_NORMAL -> {
                imageView.alpha = 1f
                textView.alpha = 1f
                // The rotation animation is restarted on every bind of a normal item.
                imageView.startAnimation(AnimationFactory.rotateAnimation())
            }
            ToolIconStatus.TYPE_DISABLE -> {
                imageView.alpha = 0.5f
                textView.alpha = 0.5f
                imageView.clearAnimation()
            }
        }
        val name = item.data?.nameText?.getString(context)
        textView.text=name

        // The listener is set again on each bind, so it always holds the item currently bound to
        // this cell.
        layout.setOnLongClickListener {
            if (item.type == ToolIconStatus.TYPE_DISABLE) {
                return@setOnLongClickListener false
            }
            layout.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            // The image view is passed as local state, so drop targets can read the dragged view
            // from the DragEvent.
            imageView.startDragAndDrop(null, ToolsDragShadowBuilder(imageView), imageView, 0)
            listener?.onLongClick(item)
            // Returns false, so the long click is reported as not consumed even after the drag has
            // started.
            false
        }
    }


    interface LongClickListener {
        fun onLongClick(item: CustomizeItemEntity)
    }


}
