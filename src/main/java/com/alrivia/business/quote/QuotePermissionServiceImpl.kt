/*
 * Answers quote-permission questions for other modules. It offers a LiveData that tracks whether
 * the NSDQ_QUOTE product permission is granted, and a direct check that needs both a logged-in
 * session and the middleware's grant. It also offers a verification dialog that opens only from
 * inside the Competitor compete callback for the QUOTE_PERMISSION_VERIFY business. The dialog is
 * then shown on the competitor's child fragment manager instead of the fragment passed in.
 */
package com.alrivia.business.quote

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.alrivia.business.common.product.permission.Permissions
import com.alrivia.business.competition.Competitor
import com.alrivia.business.competition.GeneralBusiness
import com.alrivia.business.pages.QuotePermissionVerifyDialog
import com.alrivia.business.product.Product
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.router.annotation.RouterService

import unnamed.QuotePermissionHandler
import unnamed.ServiceLocator
import unnamed.UserSession

@RouterService
class QuotePermissionServiceImpl : QuotePermissionHandler {
    override fun quotePermissionLiveData(): LiveData<Boolean> {
        return  Permissions.livePermissionOf(Product.of(Product.Type.NSDQ_QUOTE)).map {
            // Maps each permission value to a plain granted flag, so observers get true or false.
            it.isGranted()
        }
    }

    override fun isUserQuotePermissionGranted(): Boolean {
        // The && short-circuits, so the middleware grant is not checked when the user is logged
        // out.
        return ServiceLocator.getService(UserSession::class.java)
            .isLogin() && MiddlewareProxy.isUserQuotePermissionGranted()
    }

    override fun showQuotePermissionVerifyDialog(fragment: Fragment) {
        Competitor.with(fragment).business(GeneralBusiness.QUOTE_PERMISSION_VERIFY.asBusiness()).compete {
            val competitor = it
            QuotePermissionVerifyDialog().apply {
                show(competitor.childFragmentManager, "quotePermissionVerify")
            }
        }
    }
}
