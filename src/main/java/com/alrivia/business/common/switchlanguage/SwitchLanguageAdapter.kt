/*
 * Binds language items to rows that show a local name and an English name, with both marked by the
 * item's selected flag. A click on a row moves the selection to that row in the shared item list,
 * reports the position to the callback and redraws every row.
 */
package com.alrivia.business.common.switchlanguage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ellevik.stockscreener.R

class SwitchLanguageAdapter(
    private val context: Context,
    private val dataList: List<SwitchLanguageItem>,
    private val callback: ((position: Int) -> Unit)? = null
) : RecyclerView.Adapter<SwitchLanguageAdapter.ViewHolder>() {
    override fun getItemCount() = dataList.size
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var showLanguage: TextView? = null
        var showEnglishLanguage: TextView? = null

        init {
            showLanguage = view.findViewById(R.id.showLanguage)
            showEnglishLanguage = view.findViewById(R.id.englishShowName)
        }
    }

    /**
     * The position is captured when the row is bound, so the click handler uses the index the row
     * had at its last bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, absoluteAdapterPosition: Int) {
        val translateConfig = dataList[absoluteAdapterPosition]
        holder.showLanguage?.text = translateConfig.translateConfig.displayLocalLanguage
        holder.showLanguage?.isSelected = translateConfig.isSelected
        holder.showEnglishLanguage?.text = translateConfig.translateConfig.showWithEnglish
        holder.showEnglishLanguage?.isSelected = translateConfig.isSelected
        holder.itemView.setOnClickListener {
            dataList.forEachIndexed { index, switchLanguageItem ->
                switchLanguageItem.isSelected = absoluteAdapterPosition == index
            }
            callback?.invoke(absoluteAdapterPosition)
            // Refreshes every row because the previous selection could be on any of them.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(context).inflate(R.layout.switch_language_recyclerview_item, parent, false)
        return ViewHolder(layout)
    }
}
