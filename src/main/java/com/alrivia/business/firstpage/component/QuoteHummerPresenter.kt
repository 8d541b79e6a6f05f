/*
 * Loads a Hummer page URL into the base presenter's view once, using the online or regular render
 * call as chosen by setUrl.
 */
package com.alrivia.business.firstpage.component

import android.content.Context

class QuoteHummerPresenter(context: Context, layoutId: Int) : QuoteComponentBasePresenter(context, layoutId) {
	private var hummerUrl: String? = null
	private var online: Boolean = false
	private var isLoad: Boolean = false

	fun setUrl(hummerUrl: String?, online: Boolean = false) {
		this.hummerUrl = hummerUrl
		this.online = online
	}


	override fun getComponentView(): QuoteComponentBaseView? {
		val baseView = super.getComponentView()
		if (baseView is HummerComponent) {
			// After the first load, later calls return the loaded view, and a later setUrl does
			// not reload it.
			if (!isLoad) {
				if (online) {
					baseView.setOnlineRenderUrl(hummerUrl);
				} else {
					baseView.setRenderUrl(hummerUrl);
				}
				isLoad = true;
			}
		}
		return baseView
	}


}
