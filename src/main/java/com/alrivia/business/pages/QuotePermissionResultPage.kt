/*
 * Result page that, when its view is created, resets the QuoteAuthManager server connection and
 * plays the account_finish.pag animation. It also wires the continue button to remove page 12108
 * and then run a back action of one step.
 */
package com.alrivia.business.pages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinshapewidget.view.ShapeTextView
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.BackAction
import unnamed.QuoteAuthManager

/**
 * Pro认证成果页
 */
@SupportPage(cbasId = "lhsg_quote_permission_result_page",
    frameId = QuotePermissionResultPage.FRAME_ID,
    stackLevel = 70)
class QuotePermissionResultPage : Fragment(R.layout.quote_permission_result_page) {

    companion object {
        const val FRAME_ID = 12109
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so returning to this page resets the connection again.
        QuoteAuthManager.getInstance().resetServer("专业性认证 成功后,重连主站")

        view.findViewById<PAGView>(com.alrivia.business.R.id.pag_view).composition =
            PAGFile.Load(requireContext().assets, "account_finish.pag")

        // The removal is called before the back action, so both run in this order on one tap.
        view.findViewById<ShapeTextView>(R.id.continue_btn).setOnClickListener {
            // 移除页面 12108 后返回
            MiddlewareProxy.removePage(12108)
            MiddlewareProxy.executorAction(BackAction(1))
        }
    }
}
