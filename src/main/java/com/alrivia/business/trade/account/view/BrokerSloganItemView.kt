/*
 * One slogan row: a horizontal icon and a text line inflated from a layout. setSlogan fills both,
 * but loads the icon only when it gets a fragment to tie the image request to.
 */
package com.alrivia.business.trade.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alrivia.trading_account.model.BrokerSlogan
import com.bumptech.glide.Glide
import unnamed.ResourceIds4
import unnamed.ViewIdConstants

class BrokerSloganItemView(
    context: Context?,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {


    private val sloganIcon: ImageView
    private val sloganText: TextView

    init {

        orientation = HORIZONTAL

        val view = LayoutInflater.from(context).inflate(
            ResourceIds4.broker_slogan_item_view, this, true
        )
        sloganIcon = view.findViewById(ViewIdConstants.slogan_icon)
        sloganText = view.findViewById(ViewIdConstants.slogan_text)
    }

    fun setSlogan(slogan: BrokerSlogan, fragment: Fragment?) {
        // With a null fragment no image is loaded and the icon stays as the layout leaves it,
        // while the text is still set.
        fragment?.also {
            Glide.with(it).load(slogan.getSloganIconUrl())
                .into(sloganIcon)
        }

        sloganText.text = slogan.getSloganContent()
    }
}
