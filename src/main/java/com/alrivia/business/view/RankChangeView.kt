/*
 * Shows a rank movement as its size plus an up or down arrow, and hides itself when the rank did
 * not move.
 */
package com.alrivia.business.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import unnamed.DrawableRes
import unnamed.SkinResourceHelper

class RankChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * colorStats is used as a color resource id, while colorUpIsGreen set to false swaps to the
     * red-up and green-down arrow pair.
     */
    fun setValue(rankChange: Int, colorStats: Int, colorUpIsGreen: Boolean) {
        // Strips the sign so only the magnitude shows, e.g. -3 becomes "3"; the arrow carries the
        // direction.
        text = rankChange.toString().replace("-", "")
        setTextColor(ContextCompat.getColorStateList(context, colorStats))

        var up = DrawableRes.rank_list_color_rank_up_green
        var down = DrawableRes.rank_list_color_rank_down_red
        if (!colorUpIsGreen) {
            up = DrawableRes.rank_list_color_rank_up_red
            down = DrawableRes.rank_list_color_rank_down_green
        }

        if (rankChange > 0) {
            visibility = View.VISIBLE
            val drawable = SkinResourceHelper.getSkinDrawable(context, up)
            // The padding between arrow and text is in pixels.
            compoundDrawablePadding = 4
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        } else if (rankChange < 0) {
            visibility = View.VISIBLE
            val drawable = SkinResourceHelper.getSkinDrawable(context, down)
            compoundDrawablePadding = 4
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        } else {
            // Zero hides the view; any arrow set by an earlier call stays attached but is not
            // seen.
            visibility = View.GONE
        }
    }
}
