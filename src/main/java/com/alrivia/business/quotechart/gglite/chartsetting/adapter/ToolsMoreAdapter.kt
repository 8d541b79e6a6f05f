/*
 * Fills each item_functions row from a GGLiteMenuEntity: name and description text, an icon found
 * by drawable name for the current light or dark theme, a "new" badge and a RoundedSweepBorder
 * background. The badge shows only when the entity is flagged new, the adapter is not in crypto
 * mode and its jumpType is absent from the MMKV string under "newFunctionList". In crypto mode,
 * ids in CryptoUtils.getCryptoUnSupportMenu() get the unable icon and fixed border colors, while
 * other rows use the entity's own icon and colors.
 */
package com.alrivia.business.quotechart.gglite.chartsetting.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alrivia.business.crypto.utils.CryptoUtils
import com.alrivia.business.quotechart.gglite.menu.GGLiteMenuEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellevik.stockscreener.R
import unnamed.LightHorseThemeManager
import unnamed.MmkvManager
import unnamed.RoundedSweepBorder

class ToolsMoreAdapter(val mContext: Context, list: MutableList<GGLiteMenuEntity>?, val isCrypto: Boolean = false) : BaseQuickAdapter<GGLiteMenuEntity, BaseViewHolder>(R.layout.item_functions, list) {


     override fun convert(helper: BaseViewHolder, ggLiteMenuEntity: GGLiteMenuEntity) {
        val first_item_name_tv = helper.getView<TextView>(R.id.first_item_name_tv)
        val first_item_info_tv = helper.getView<TextView>(R.id.first_item_info_tv)
        val first_icon = helper.getView<ImageView>(R.id.first_icon)
        val first_item_bg = helper.getView<RelativeLayout>(R.id.first_item_bg)
        val first_new_icon = helper.getView<ImageView>(R.id.first_new_icon)

        first_item_name_tv.text = ggLiteMenuEntity.nameText.resolve(context)
        first_item_info_tv.text = ggLiteMenuEntity.descriptionText.resolve(context)
        val resourceName =
            if (LightHorseThemeManager.getInstance().isLightTheme) ggLiteMenuEntity.funIcon?.light else ggLiteMenuEntity.funIcon?.dark
        // isNewFunction is nullable, so only an explicit true shows the badge and null acts like
        // false.
        first_new_icon.visibility = if (ggLiteMenuEntity.isNewFunction == true && !isCrypto) View.VISIBLE else View.GONE
        val newFunctionString = MmkvManager.getInstance().defaultMmkv.getString("newFunctionList","")
        // hide the "new" badge for functions already listed as seen
        if (newFunctionString.contains(ggLiteMenuEntity.jumpType!!)){
            first_new_icon.visibility = View.GONE
        }

        if (isCrypto && CryptoUtils.getCryptoUnSupportMenu().contains(ggLiteMenuEntity.id)) {
            // This shadows the outer resourceName, so this branch loads the unable icon variant
            // instead of funIcon.
            val resourceName =
                if (LightHorseThemeManager.getInstance().isLightTheme) ggLiteMenuEntity.requireFunIconUnable()?.light else ggLiteMenuEntity.requireFunIconUnable()?.dark
            first_icon.setImageResource(
                context.resources.getIdentifier(resourceName, "drawable", context.packageName)
            )
            val actionsDrawable = RoundedSweepBorder()
            // Fixed colors replace the entity's own, so every unsupported row gets the same border
            // whatever its configured palette.
            actionsDrawable.setColors(
                12f,
                intArrayOf(
                    Color.parseColor("#0A000000"),
                    Color.parseColor("#14000000")
                ),
                intArrayOf(
                    Color.parseColor("#4A1C2343"),
                    Color.parseColor("#0D000000")
                )
            )
            first_item_bg.setBackground(actionsDrawable)

        } else {
            first_icon.setImageResource(
                context.resources.getIdentifier(resourceName, "drawable", context.packageName)
            )

            //设置背景
            val actionsDrawable = RoundedSweepBorder()
            // The first array takes firstColor and secondColor and the second takes the night
            // pair, in the same order as the fixed arrays above; all four are force-unwrapped, so
            // any missing color throws.
            actionsDrawable.setColors(
                12f,
                intArrayOf(ggLiteMenuEntity.firstColor!!, ggLiteMenuEntity.secondColor!!),
                intArrayOf(ggLiteMenuEntity.firstNightColor!!, ggLiteMenuEntity.secondNightColor!!)
            )
            first_item_bg.setBackground(actionsDrawable)

        }
    }

}
