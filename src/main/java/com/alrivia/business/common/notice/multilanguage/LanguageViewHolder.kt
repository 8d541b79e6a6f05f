/*
 * Holds one row of the language list and paints it as selected or unselected. The popup's adapter
 * creates it for each inflated item and calls bindViewHolder on every bind.
 */
package com.alrivia.business.common.notice.multilanguage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtanix.android.theme.ThemeManager
import com.ellevik.stockscreener.R

/**
 * 语言类别ItemView
 */
class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The cast needs the item layout's root to be a ViewGroup, or construction throws
     * ClassCastException. The views are looked up once here, not on every bind.
     */
    private val selectedIcon: ImageView = (itemView as ViewGroup).findViewById(R.id.notice_language_selected)
    private val titleTv: TextView = (itemView as ViewGroup).findViewById(R.id.notice_language_title)
    private val descriptionTv: TextView = (itemView as ViewGroup).findViewById(R.id.notice_language_description)
    private val context: Context = itemView.context

    fun bindViewHolder(title: String, desc: String, selected: Boolean) {
        titleTv.text = title
        descriptionTv.text = desc
        // Each branch sets both colors and the icon visibility, so a recycled holder never keeps
        // the previous row's look.
        if (selected) {
            titleTv.setTextColor(context.resources.getColor(R.color.text_color_blue_165dff))
            descriptionTv.setTextColor(context.resources.getColor(R.color.text_color_blue_165dff))
            selectedIcon.visibility = View.VISIBLE
        } else {
            titleTv.setTextColor(
                ThemeManager.getColor(
                    context, R.color.translate_title_color
                )
            )
            descriptionTv.setTextColor(
                ThemeManager.getColor(
                    context, R.color.translate_description_color
                )
            )
            selectedIcon.visibility = View.GONE
        }
    }

}
