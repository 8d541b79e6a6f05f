/*
 * Fragment that finds the UsETFItemView in its layout and drives it from the fragment lifecycle:
 * resume brings it to the foreground, pause sends it to the background, and destroy removes it.
 * When the view is created, the back image is wired to dispatch a BackAction, and a "MarketEtf"
 * module context is posted to the AiMeViewModel scoped to this fragment.
 */
package com.alrivia.business.firstpage

import android.os.Bundle
import android.view.View
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.fragment.BaseFragment
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinImageView
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import unnamed.BackAction

@SupportPage(frameId = 10102, stackLevel = 30, cbasId = "")
class UsETFItemFragment : BaseFragment(R.layout.fragment_home_etf_view) {

    private var etfItemView: UsETFItemView? = null

    override fun onDestroy() {
        super.onDestroy()
        // The reference is dropped after removal, so any later lifecycle call on it becomes a
        // no-op.
        etfItemView?.onComponentContainerRemove()
        etfItemView = null
    }

    override fun onPause() {
        super.onPause()
        etfItemView?.onComponentContainerBackground()
    }

    override fun onResume() {
        super.onResume()
        etfItemView?.onComponentContainerForeground()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is null until onViewCreated, so the safe calls in the lifecycle methods do
        // nothing before this point.
        etfItemView = view.findViewById(R.id.us_etf_item_view)
        view.findViewById<SkinImageView>(R.id.back_iv).setOnClickListener {
            MiddlewareProxy.executorAction(BackAction(0))
        }
        AiMeViewModel.of(this).post(
            AiMeContext.builder().module("MarketEtf").build()
        )
    }
}
