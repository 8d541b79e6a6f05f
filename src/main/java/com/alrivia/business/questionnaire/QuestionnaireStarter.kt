/*
 * Opens the questionnaire as a web page, looking up its address under the "questionnaire_page" key
 * and passing an empty parameter map.
 */
package com.alrivia.business.questionnaire

import com.alrivia.business.common.managers.UrlManager
import unnamed.WebRouteManager

class QuestionnaireStarter {
    companion object {
        const val TAG = "Questionnaire"

        @JvmStatic
        fun startQuestionnairePage() {
            val url = UrlManager.getInstance().getUrl("questionnaire_page")
            WebRouteManager.getInstance().openUrlPage(url, mapOf())
        }
    }
}
