/*
 * Displays a list rank number and tints the top three with skin colors.
 */
package com.alrivia.business.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.ColorResourceIds
import unnamed.SkinResourceHelper

class RankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    fun setRank(rank: Int) {
        text = rank.toString()
        // Ranks other than 1 to 3 keep whatever text color was set before, and -1 replaces the
        // number with "--".
        when (rank) {
            1 -> {
                setTextColor(SkinResourceHelper.getSkinColor(context, ColorResourceIds.rank_list_color_rank_1))
            }
            2 -> {
                setTextColor(SkinResourceHelper.getSkinColor(context, ColorResourceIds.rank_list_color_rank_2))
            }
            3 -> {
                setTextColor(SkinResourceHelper.getSkinColor(context, ColorResourceIds.rank_list_color_rank_3))
            }
            -1 -> {
                text = "--"
            }
        }
    }
}
