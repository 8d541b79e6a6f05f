/*
 * Exposes static bridge methods that pages in the Falcon container call to drive the AiMe
 * assistant overlay, send it queries, record analytics events and reach account features. The
 * show, hide and inset calls branch on the context: a FalconWebViewContext changes its own
 * embedded view at once and gets no callback. Any other context becomes a host key through
 * toString(), and the work is posted via HandlerUtils to AimeAnyWhereHolder, which replies OK once
 * it has run. The other methods reply through their FalconCallback either at once or, for the
 * login dialog, later from an observer, except the two that hand the callback to invokeFunction.
 */
package com.alrivia.sdk.falcon

import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.chat.AimeAnyWhereHolder
import com.alrivia.business.aime.chat.Type
import com.alrivia.business.aime.repo.JsonAiMeContext
import com.alrivia.business.common.content.requireAsActivity
import com.alrivia.business.user.LoginDialogFragment
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtanix.android.component.webjs.LoginDialogController
import com.zenvivo.android.b2c.falcon.FalconContext
import com.zenvivo.android.b2c.falcon.FalconWebViewContext
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent
import com.zenvivo.android.b2c.falcon.api.CallBackModel
import com.zenvivo.android.b2c.falcon.api.ErrorInfo
import com.zenvivo.android.b2c.falcon.api.FalconCallback
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent
import com.zenvivo.event_capture_api.event.Action
import kotlin.jvm.JvmStatic
import unnamed.changeAimeVisible
import unnamed.BridgeInfoManager
import unnamed.CbasReporter4
import unnamed.DensityUtils
import unnamed.HandlerUtils
import unnamed.LiveDataUtils
import unnamed.Logger18
import unnamed.ResultCallback5
import unnamed.UserInfoFunction
import unnamed.ViewControllerFunction
import unnamed.getFragment
import unnamed.invokeFunction
import unnamed.updateAnyWhereAImeSafeAreaInsets

@FalconComponent("fl")
@Keep
class FalconApi() : IFalconComponent {

    companion object {
        private const val TAG = "CustomFalconApi"
        /**
         * Shared by all companion methods; internal, so other code in the module can log through
         * it too.
         */
        internal val logger = Logger18.ofDefault()

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun showAnyWhereAIme(context: FalconContext, params: Map<String, Any>, callback: FalconCallback) {
            // Web pages toggle their own embedded view and get no callback
            if (context is FalconWebViewContext) {
                context.changeAimeVisible(View.VISIBLE)
            } else {
                // The host string is the key AimeAnyWhereHolder uses, so show, hide and update
                // reach the same entry only when they come from the same context string.
                val host = context.toString()
                logger.d(TAG, "showAnyWhereAIme host=$host params=$params")
                // Posting defers the holder call, so this method returns before the callback is
                // called from inside the posted block.
                HandlerUtils.post {
                    showAnyWhereHost(params, host, callback)
                }
            }
        }

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun hideAnyWhereAIme(context: FalconContext, callback: FalconCallback) {
            if (context is FalconWebViewContext) {
                context.changeAimeVisible(View.GONE)
            } else {
                val host = context.toString()
                logger.d(TAG, "hideAnyWhereAIme. host=$host")
                HandlerUtils.post {
                    hideAnyWhereHost(host, callback)
                }
            }
        }

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun updateAnyWhereAImeSafeAreaInsets(context: FalconContext, params: Map<String, Any>, callback: FalconCallback) {
            val bottom = params["bottom"]
            // "bottom" is given in dp; unparsable or missing values count as 0
            val insets = DensityUtils.dpToPx(context.context, bottom?.let {
                // A numeric value such as 12.5 becomes "12.5" through toString and parses to
                // 12.5f; "abc" throws, becomes null and falls back to 0f. Pixels are computed
                // once, before the branch, so both paths receive the same value.
                runCatching {
                    (it.toString()).toFloat()
                }.getOrNull()
            } ?: 0f)
            if (context is FalconWebViewContext) {
                context.updateAnyWhereAImeSafeAreaInsets(insets)
            } else {
                val host = context.toString()
                logger.d(TAG, "updateAnyWhereAImeSafeAreaInsets host=$host params=$params")
                HandlerUtils.post {
                    updateAnyWhereHostInsets(host, insets, callback)
                }
            }
        }

        private fun showAnyWhereHost(params: Map<String, Any>, host: String, callback: FalconCallback) {
            // A missing attachment gives the string "null" here, so only the exact value "input"
            // selects TYPE_COMBINE and everything else falls back to TYPE_PROMPT.
            val type = if ("input" == params["attachment"].toString()) Type.TYPE_COMBINE else Type.TYPE_PROMPT
            AimeAnyWhereHolder.show(host, 0, type)
            callback.call(ErrorInfo.OK)
        }

        private fun hideAnyWhereHost(host: String, callback: FalconCallback) {
            AimeAnyWhereHolder.hide(host)
            callback.call(ErrorInfo.OK)
        }

        private fun updateAnyWhereHostInsets(host: String, insets: Int, callback: FalconCallback) {
            AimeAnyWhereHolder.update(host, insets)
            callback.call(ErrorInfo.OK)
        }

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun callAImeQuery(context: FalconContext, params: Map<String, Any?>, callback: FalconCallback?) {
            try {
                Logger18.ofDefault().i("sendEventToWeb", "callAImeQuery with params = $params")
                logger.d(TAG, "callAImeQuery with params = $params")
                val gson = Gson()
                // The loose maps from the bridge are serialized and parsed again to get typed
                // JsonAiMeContext objects. A missing funcCards becomes "null", parses to null, and
                // the map call below then throws into the catch, which replies INTERNAL_ERROR.
                val funcCardsJson = gson.toJson(params["funcCards"])
                Logger18.ofDefault().i("sendEventToWeb", "funcCards = $funcCardsJson")
                // A stockCode or lang that is present but not a String fails this cast and also
                // ends in INTERNAL_ERROR.
                val stockCode = params["stockCode"] as String?
                val lang = params["lang"] as String?
                val jsonCardList = gson.fromJson<List<JsonAiMeContext>>(
                    funcCardsJson,
                    object : TypeToken<List<JsonAiMeContext>>() {}.type
                )
                val cards = jsonCardList.map {
                    it.asAiMeContext()
                }
                // Prefer the hosting fragment's view model, fall back to the activity's
                val aimeViewModel = runCatching {
                    // If no fragment can be found, runCatching switches to the activity's view
                    // model; the cast there throws, and is caught below, when the activity is not
                    // a FragmentActivity.
                    AiMeViewModel.of(context.getFragment())
                }.getOrElse {
                    AiMeViewModel.of(context.context.requireAsActivity() as FragmentActivity)
                }
                // The language is set before contexts and stock. A missing stockCode passes null
                // as the stock rather than leaving the stock unchanged.
                aimeViewModel.post {
                    lang?.let { language-> this.language = language }
                    contexts = cards
                    stock = stockCode?.let { code-> Stock.ofWithText("", code, Text.of(code)) }
                }
                // OK is sent right after the update is posted, not after the view model has
                // applied it.
                callback?.call(ErrorInfo.OK)
            } catch (e: Exception) {
                Logger18.ofDefault().w("sendEventToWeb", "Fail to cal AIme query.", e)
                logger.w(TAG, "Fail to cal AIme query.", e)
                callback?.call(ErrorInfo.INTERNAL_ERROR)
            }
        }

        /**
         * Maps the integer action codes from pages to analytics actions; codes outside 0–9 have no
         * entry.
         */
        private val actionMap = mapOf(
            0 to Action.CLICK,
            1 to Action.SLIDE,
            2 to Action.SHOW,
            3 to Action.HOVER,
            4 to Action.STAY,
            5 to Action.DIS,
            6 to Action.PULL,
            7 to Action.DCLICK,
            8 to Action.START,
            9 to Action.PRESS
        )

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun eventCaptureRecord(eventCaptureParam: EventCaptureParam, callback: FalconCallback) {
            logger.i(TAG, "eventCaptureRecord $eventCaptureParam")
            // An unknown actionType, for example 12, gives null from the map and is recorded as
            // CLICK.
            CbasReporter4.getInstance().uploadEventWithBuilder(eventCaptureParam.eventId, actionMap[eventCaptureParam.actionType] ?: Action.CLICK,
                object : CbasReporter4.ParamBuilder {
                    override fun build(): Map<String, Any>? {
                        // The page's parameters go to the reporter unchanged and may be null.
                        return eventCaptureParam.logMap
                    }
                })
            callback.call(ErrorInfo.OK)
        }

        @Keep
        data class EventCaptureParam(val eventId: String, val actionType: Int, val logMap: Map<String, Any>?)

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun getHostUserInfo(context: FalconContext, map: Map<String, Any>?, callback: FalconCallback) {
            /**
             * A null argument map is replaced by an empty one, so UserInfoFunction always receives
             * a map.
             */
            callback.invokeFunction(context, map ?: emptyMap(), ::UserInfoFunction)
        }

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun openViewController(context: FalconContext, map: Map<String, Any>?, callback: FalconCallback) {
            callback.invokeFunction(context, map ?: emptyMap(), ::ViewControllerFunction)
        }

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun showLoginDialog(context: FalconContext, params: Map<String, Any>, callback: FalconCallback) {
            // The dialog and fragment work runs on the main thread; the bridge call returns before
            // it does.
            LiveDataUtils.runOnMain {
                showLoginDialogHost(params, context, callback)
            }
        }

        private fun showLoginDialogHost(params: Map<String, Any>, context: FalconContext, callback: FalconCallback) {
            try {
                // A missing or non-String type throws here, and the catch below passes that
                // exception to the callback.
                val type = params["type"] as String
                logger.i(TAG, "Attempt to showLoginDialog with type=$type")
                val fragment = context.getFragment()
                LoginDialogController()
                    .showLoginDialogFragment(fragment, type)
                    .observe(fragment, object : ResultCallback5<LoginDialogFragment.Result> {
                        override fun onResult(result: LoginDialogFragment.Result) {
                            logger.i(TAG, "onLoginDialogResult: $result")
                            callback.call(mapOf("isLoggedIn" to result.isLoggedIn))
                        }

                        override fun onException(exception: Exception) {
                            logger.w(TAG, "onLoginDialogException: $exception")
                            callback.call(exception)
                        }
                    })
            } catch (e: Exception) {
                logger.w(TAG, "Fail to show login Dialog", e)
                callback.call(e)
            }
        }

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun logout(callback: FalconCallback) {
            logger.i(TAG, "loginOut")
            // OK is sent as soon as lhSignOut returns, without checking any outcome.
            AccountUtils.lhSignOut(false, "FalconApi")
            callback.call(ErrorInfo.OK)
        }

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun getUserData(callback: FalconCallback?) {
            val userInfo = BridgeInfoManager.getUserInfo()
            logger.d(TAG, "getUserData $userInfo")
            // The user info is wrapped in a CallBackModel; with a null callback nothing is sent
            // back.
            callback?.call(CallBackModel(userInfo))
        }

        @JvmStatic
        @com.zenvivo.android.b2c.falcon.annotation.FalconApi
        fun openAppStoreSubscriptions(falconContext: FalconContext, callback: FalconCallback?) {
            logger.d(TAG, "openAppStoreSubscriptions")
            // The boolean from BridgeInfoManager decides the reply: true gives OK, false gives
            // INTERNAL_ERROR.
            val success = BridgeInfoManager.openGooglePlaySubscriptions(falconContext.context)
            callback?.call(if (success) ErrorInfo.OK else ErrorInfo.INTERNAL_ERROR)
        }

    }
}
