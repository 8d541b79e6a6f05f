/*
 * Supplies a web page with the user's paper-trading competition accounts, split into a default one
 * and the rest. loadCompetitionInfo answers straight from CompetitionCache when the cache holds a
 * default competition. Otherwise it watches the WebView for detachment and asks SimRequestManager
 * to create a sim user, then reads the cache again in the callback. The isViewDetached flag, set
 * by detachListener, is shared with those callbacks so that they drop their result once the
 * WebView has left the window.
 */
package com.alrivia.business.webview.jsbridge.trade

import android.view.View
import android.webkit.WebView
import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.trade.account.model.UserCompetitionModel
import com.google.gson.Gson
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface
import org.json.JSONObject
import unnamed.CompetitionCache
import unnamed.Logger18

/**
 * 获取模拟炒股锦标赛信息
 */
class GetPaperTradeCompetitionInfo: PrinterJavaScriptInterface() {

    /**
     * This flag is only ever set to true and is never reset. Once the WebView detaches, every
     * later creation callback from this instance is dropped.
     */
    private var isViewDetached: Boolean = false

    private val detachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {

        }

        override fun onViewDetachedFromWindow(v: View) {
            isViewDetached = true
        }

    }

    private fun buildFailureCallbackInfo(e: Throwable?): JSONObject {
        val errorMsg = e?.message ?: ""
        val data = mapOf(
            "errorCode" to -1,
            "errorMsg" to errorMsg,
        )

        Logger18.ofDefault().d("getPaperTradeCompetitionList", "failure callback info ${ Gson().toJson(data) }")
        return JSONObject(data)
    }

    private fun buildSuccessCallbackInfo(
        competitionList: List<UserCompetitionModel>,
        defaultCompetition: UserCompetitionModel,
    ): JSONObject {
        // otherAccounts keeps every competition whose clientId differs from the default's. For
        // example, clientIds [A, B, C] with default B give [A, C]. Any duplicates of the default's
        // clientId are dropped too.
        val otherCompetitionList = competitionList.filter {
            it.clientId != defaultCompetition.clientId
        }
        val data = mapOf(
            "errorCode" to 0,
            "errorMsg" to "",
            "data" to mapOf(
                "defaultAccount" to defaultCompetition,
                "otherAccounts" to otherCompetitionList,
            )
        )

        val resultInfo = Gson().toJson(data)
        Logger18.ofDefault().d("getPaperTradeCompetitionList", "success callback info $resultInfo")
        return JSONObject(resultInfo)
    }

    private fun createPracticeCompetitionAccount() {
        // Both callbacks return silently once the view is detached. On success the cache is read
        // again, and a default competition that is still missing is reported as a failure with an
        // empty errorMsg.
        SimRequestManager.createSimUserinfo(10, object : SimRequestManager.Callback {
            override fun onFailed(errorMsg: String?) {
                if (isViewDetached) {
                    return
                }
                val resultInfo = buildFailureCallbackInfo(Exception(errorMsg ?: ""))
                onActionCallBack(resultInfo)
            }

            override fun onSucceed() {
                if (isViewDetached) {
                    return
                }
                val competitionList: List<UserCompetitionModel> = CompetitionCache.competitionList ?: ArrayList()
                val defaultCompetition: UserCompetitionModel? = CompetitionCache.findSpecialCompetition()

                if (defaultCompetition != null) {
                    val resultInfo = buildSuccessCallbackInfo(competitionList, defaultCompetition)
                    onActionCallBack(resultInfo)
                } else {
                    val resultInfo = buildFailureCallbackInfo(null)
                    onActionCallBack(resultInfo)
                }
            }
        })

    }

    private fun loadCompetitionInfo(view: WebView?) {
        val competitionList: List<UserCompetitionModel> = CompetitionCache.competitionList ?: ArrayList()
        val defaultCompetition: UserCompetitionModel? = CompetitionCache.findSpecialCompetition()

        if (defaultCompetition != null) {
            // 获取段位信息
            SimRequestManager.getDivisionInfo()
            val resultInfo = buildSuccessCallbackInfo(competitionList, defaultCompetition)

            onActionCallBack(resultInfo)
            return
        } else {
            // Removing the listener before adding it keeps repeated calls from registering it
            // twice on the same WebView. With a null view no listener is attached, so results are
            // never suppressed.
            view?.removeOnAttachStateChangeListener(detachListener)
            view?.addOnAttachStateChangeListener(detachListener)
            createPracticeCompetitionAccount()
        }
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?) {
        super.onEventAction(view, name, value)
        loadCompetitionInfo(view)
    }

    override fun onEventAction(view: WebView?, name: String?, value: String?, message: String?) {
        super.onEventAction(view, name, value, message)
        loadCompetitionInfo(view)
    }

    override fun onEventAction(
        view: WebView?,
        name: String?,
        arg: String?,
        value: String?,
        message: String?
    ) {
        super.onEventAction(view, name, arg, value, message)
        loadCompetitionInfo(view)
    }
}
