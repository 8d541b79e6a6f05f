/*
 * Hosts the first-page toolbar layout, sizes its status-bar placeholder to the height ScreenUtils
 * reports, and on request swaps a ToolbarFragmentNewer into the toolbar container.
 */
package com.alrivia.business.firstpage

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.quote.ToolbarFragmentNewer
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import unnamed.ScreenUtils

class MarketToolBarFragment : BaseFragment(R.layout.fragment_toolbar_firstpage) {

	fun dealNewUser() {
		// commitAllowingStateLoss lets the swap run even after state is saved, though it is then
		// lost on restore.
		childFragmentManager.beginTransaction().replace(
			com.alrivia.business.ad.R.id.fragment_toolbar,
			ToolbarFragmentNewer()
		).commitAllowingStateLoss()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val statusBar = view.findViewById<View>(R.id.view_statusbar)
		val params = statusBar.layoutParams
		params.height = ScreenUtils.getStatusBarHeight2(context, MiddlewareProxy.getHexin())
		statusBar.layoutParams = params
	}
}
