/*
 * Holds the footer row of the fund list and keeps its text view so FundAdapter can write the
 * footer tip on bind.
 */
package com.alrivia.business.funmanager

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.ad.R
import com.landevex.skinwidget.base.SkinTextView

class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var textView: SkinTextView? = null

    init {
        textView = itemView.findViewById(R.id.text_view)
    }
}
