/*
 * A vertical list of slogan rows. setSlogans copies the given slogans, remembers the fragment, and
 * calls updateView, which rebuilds one BrokerSloganItemView per slogan or hides the whole view
 * when the list is empty.
 */
package com.alrivia.business.trade.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alrivia.trading_account.model.BrokerSlogan

class BrokerSloganView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {


    /**
     * A private copy, so later changes to the caller's list do not affect the rows shown.
     */
    private val slogans: MutableList<BrokerSlogan> = mutableListOf()

    private var fragment: Fragment? = null

    init {
        orientation = VERTICAL
    }

    private fun updateView() {
        // An empty list hides the view before removeAllViews runs, so earlier rows stay attached
        // but are not visible.
        if (slogans.isEmpty()) {
            visibility = View.GONE
            return
        }

        // Rows are rebuilt from scratch on every update, one per entry, duplicates included.
        removeAllViews()

        visibility = View.VISIBLE
        slogans.forEach { slogan ->
            val itemView = BrokerSloganItemView(context)
            itemView.setSlogan(slogan, fragment)
            addView(itemView)
        }
    }

    fun setSlogans(slogans: List<BrokerSlogan>, fragment: Fragment) {
        this.fragment = fragment
        this.slogans.clear()
        this.slogans.addAll(slogans)
        updateView()
    }
}
