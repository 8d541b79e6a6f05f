/*
 * Handles the questionnaire's native route URL. If the user is logged in it opens the Option
 * questionnaire page; otherwise it opens the login page. It returns true either way.
 */
package com.alrivia.business.questionnaire

import com.alrivia.business.account.service.AccountRouter
import com.alrivia.sdk.lhroute.RouteModule
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.app.event.param.EQGotoParam

class QuestionnaireRouteModule : RouteModule(){
    override fun getPageId(): Int {
        return 0
    }

    override fun getNativeUrl(): String {
        return "lh://Questionnaire/openQuestionnaire"
    }

    override fun getEQParam(paramMap: MutableMap<String, String>): EQGotoParam? {
        return null
    }

    override fun handleRoute(url: String, params: MutableMap<String, String>): Boolean {
        if (GalvoTroManager.getInstance().isLogin) {
            ProfessionalAuthFragment.startQuestionnairePage(QuestionnaireType.Option)
        } else {
            AccountRouter.startLoginPage()
        }
        // Returns true in both branches, so the route counts as handled even when the user was
        // sent to the login page.
        return true
    }
}
