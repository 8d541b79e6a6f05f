/*
 * Hosts a web view inside a page frame. onViewCreated hands it the LHUrlEntity from the fragment
 * arguments, and resume, pause and view destruction are forwarded to it as foreground, background
 * and removal calls.
 */
package com.alrivia.business.pages

import android.os.Bundle
import android.view.View
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.evtanix.app.event.param.EQGotoParam
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

/**
 * [ModalWebViewFragment] 中包含一个 [LightHorseWebView] ，可加载 H5 Web 网页
 */
@SupportPage(cbasId = "", frameId = ModalWebViewFragment.FRAME_ID, stackLevel = 30)
class ModalWebViewFragment : BaseFragment(R.layout.modal_webview_fragment) {

    companion object {
        /**
         * [LHUrlEntity]对象
         */
        const val EXTRA_URL_ENTITY = "extra:UrlEntity"

        /**
         * 此Page的固定frameID
         */
        const val FRAME_ID = 13021
    }

    /**
     * Null before onViewCreated and still set after onDestroyView, so each lifecycle call uses a
     * safe call.
     */
    private var webView: LightHorseWebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.component_web_view)

        // A missing argument gives a null entity, and that null is still passed to the web view.
        val entity = arguments?.getSerializable(EXTRA_URL_ENTITY) as LHUrlEntity?
        webView?.parseRuntimeParam(EQGotoParam(19, entity))
    }

    override fun onResume() {
        super.onResume()
        webView?.onForeground()
    }

    override fun onPause() {
        super.onPause()
        webView?.onBackground()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView?.onRemove()
    }

}
