/*
 * View holder for the "add position" row: it styles the button and opens the add-position page for
 * the account given at construction.
 */
package com.alrivia.business.common.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.utils.OperationClickManager
import com.alrivia.business.trade.account.utils.DrawableUtils
import com.ellevik.stockscreener.R
import com.landevex.entities.BaseUserAccount
import unnamed.DensityUtils4

class ManualAccountAddPositionHolder(itemView: View, account: BaseUserAccount?) :
    RecyclerView.ViewHolder(itemView) {
    init {
        val context = itemView.context
        with(itemView.findViewById<View>(R.id.hold_position_add)) {
            // A 40dp radius converted to pixels for the current screen density.
            val radius = DensityUtils4.dpToPx(40f, context)
            val color = com.alrivia.business.common.R.color.hx_color_button_black_default
            background = DrawableUtils.buildDrawableCompat(context, radius, color)
            setOnClickListener {
                // Passes the account captured when the holder was built, which may be null.
                OperationClickManager.startAddPositionPage(account)
            }
        }
    }
}
