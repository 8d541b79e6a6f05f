/*
 * Handles the open-account route by choosing a screen from the brokerId parameter and the login
 * state. The route needs a non-empty brokerId, sends users who are not logged in to the login
 * page, and sends users with complete, checked contact details to the broker authorisation page.
 * Everyone else goes to the add-account-info page. Each path returns true, so the route counts as
 * handled even when it stops early.
 */
package unnamed

import com.alrivia.business.account.service.AccountRouter
import com.alrivia.business.trade.account.AddAccountInfoFragment
import com.alrivia.sdk.lhroute.RouteModule
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.app.event.param.EQGotoParam

class OpenAccountRoute : RouteModule() {
    companion object

    @JvmField
    val settings: Logger18 = Logger18.ofDefault()


    override fun getPageId(): Int {
        return 0
    }

    override fun handleRoute(url: String, params: MutableMap<String, String?>): Boolean {
        val brokerId = params["brokerId"]
        if (brokerId.isNullOrEmpty()) {
            settings.e("TradeOpenAccount", "start open account, but no brokerId")
            return true
        }

        if (!GalvoTroManager.getInstance().isLogin) {
            AccountRouter.startLoginPage()
            return true
        }

        val user = GalvoTroManager.getInstance().userModel
        // The email-check flag, a non-empty email, a non-empty phone and checkIsRealEmail must all
        // hold; if any one fails, the user gets the info-entry page.
        if (user.isCheckEmail && !user.email.isNullOrEmpty() && !user.phone.isNullOrEmpty() && user.checkIsRealEmail()) {
            TradeAccountUrlHelper.startBrokerAuthPage("open", brokerId, null)
            return true
        }

        AddAccountInfoFragment.startAddAccountInfoPage(brokerId)
        return true
    }

    override fun getEQParam(paramMap: MutableMap<String, String?>): EQGotoParam? {
        return null
    }

    override fun getNativeUrl(): String {
        return "lh://Trading/openAccount"
    }


}
