/*
 * Header page of the stock list whose title, when tapped, posts a click analytics event and opens
 * the description bottom sheet. Its context and inflater come from ContextOwner, like the sibling
 * pages.
 */
package com.alrivia.business.trade.ola

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alrivia.business.common.CbasPoster
import com.zenvivo.event_capture_api.event.Action

internal class HeaderFragment : Fragment(R.layout.trade_ola_fragment_header) {

    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)

        tvTitle.setOnClickListener {
            performShowDescription()
        }
    }

    private fun performShowDescription() {
        // The click event is posted before the sheet is shown.
        CbasPoster.post {
            eventId("mob_fractionOperate_main_tips")
            action(Action.CLICK)
        }

        val dialogFragment = DescriptionDialogFragment()
        // Uses the parent fragment's child manager when nested, such as inside ContentFragment's
        // adapter, so the sheet belongs to the hosting page; otherwise its own.
        dialogFragment.show((parentFragment ?: this).childFragmentManager, null)
    }
}
