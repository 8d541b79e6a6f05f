/*
 * Debug screen that renders a Hummer page whose URL comes from the fragment arguments. The
 * layout's root view must be a HummerDebugPage, and resume, pause and view destruction are
 * forwarded to it as foreground, background and removal.
 */
package com.alrivia.sdk.hummer

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alrivia.business.firstpage.component.HomeHummerView
import com.ellevik.stockscreener.R
import com.zenvivo.b2c.android.futures.apt2.SupportPage

@SupportPage(
    frameId = 12345,
    cbasId = "lhsg_hummer_debug",
    stackLevel = 30,
)
class HummerDebugFragment @JvmOverloads constructor(layoutId: Int = R.layout.page_hummer_debug) :
    Fragment(layoutId) {
    companion object {
        const val ARGUMENT_HUMMER_URL: String = "hummer_url"

    }

    fun getDebugPage(): HummerDebugPage {
        // requireView throws outside the view's lifetime, and the cast fails if the layout root is
        // not a HummerDebugPage.
        return requireView() as HummerDebugPage
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getDebugPage().onRemove()
    }

    override fun onPause() {
        super.onPause()
        getDebugPage().onBackground()
    }

    override fun onResume() {
        super.onResume()
        getDebugPage().onForeground()
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val inputArea = view.findViewById<LinearLayout>(R.id.input_area)

        val hummerContainer = view.findViewById<HomeHummerView>(com.alrivia.business.R.id.hummer_container)

        super.onViewCreated(view, savedInstanceState)

        val url = arguments?.getString(ARGUMENT_HUMMER_URL) ?: ""
        // A URL of at least two characters hides the manual input area; without the argument the
        // area stays visible.
        if (url.length > 1) {
            inputArea.visibility = View.GONE

        }

        hummerContainer.setRenderOnlineUrl(url)

        hummerContainer.hummerRender?.H(this)

    }




}
