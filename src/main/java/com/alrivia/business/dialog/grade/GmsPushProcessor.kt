/*
 * Routes push events from PushMessageProcessor's live data by their type. A JUMP event whose
 * jumpUrl is the rating-guidance route goes through GradeDialogLegalityChecker, which later calls
 * back into openGradeDialog. Other JUMP URLs are dispatched directly. A POP_UP_WINDOW event opens
 * CommonMessageDialog on the UI thread. Any other type is ignored. Nothing is handled until
 * registerPush runs, and each call adds another observer.
 */
package com.alrivia.business.dialog.grade

import com.alrivia.sdk.lhroute.RouteIllegalException
import com.evtanix.middleware.MiddlewareProxy
import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush
import android.net.Uri
import org.json.JSONObject
import unnamed.GsonUtil2
import unnamed.LogUtil2
import unnamed.Logger18
import unnamed.PushEvent
import unnamed.PushMessageProcessor
import unnamed.ThreadUtils2
import unnamed.WebRouteManager

/**
 * 评分弹窗推送、公共弹窗消息处理
 */
object GmsPushProcessor {
    const val TAG = "WatchAppGradePush"
    private val LOGGER = Logger18.ofDefault()

    fun registerPush() {
        val pushMessageBusData = PushMessageProcessor.getMessageLiveData()
        // observeForever is not bound to a lifecycle, so this observer is never removed here.
        pushMessageBusData.observeForever { pushMessage: PushEvent ->
            LogUtil2.debug(TAG, pushMessage.type)
            LogUtil2.debug(TAG, pushMessage.message.toString())
            when (pushMessage.type) {
                "JUMP" -> {
                    val jumpUrl = pushMessage.message.optString("jumpUrl")
                    // This is an exact string match: the same route with extra query parameters
                    // falls to the else branch as an ordinary jump.
                    if (jumpUrl == "lh://Setting/appRatingGuidance") {
                        //触发弹窗前需要进行校验，包括开市后半小时内等
                        GradeDialogLegalityChecker.openGradeDialogWithCheck(pushMessage.originalMessage)
                    } else {
                        try {
                            //其他跳转走正常jump逻辑
                            WebRouteManager.getInstance().dispatchRoute(jumpUrl, false)
                        } catch (e: RouteIllegalException) {
                            LOGGER.w(TAG, "jump url failed:$jumpUrl")
                        }
                    }
                }
                "POP_UP_WINDOW" -> {
                    //开启公共弹窗
                    ThreadUtils2.runOnUiThread { openCommonDialog(pushMessage.message, pushMessage.originalMessage) }
                }
            }
        }
    }

    /**
     * 通过路由打开评分引导页
     */
    fun openGradeDialog(message: OperatePush?) {
        ThreadUtils2.runOnUiThread {
            try {
                // The push is serialized to JSON and URI-encoded into the data parameter, so
                // characters such as & or = in the JSON do not split the query.
                val url = "lh://Setting/appRatingGuidance?data=" + Uri.encode(GsonUtil2.toJson(message))
                WebRouteManager.getInstance().dispatchRoute(url, false)
            } catch (e: RouteIllegalException) {
                LOGGER.w(TAG, "openGradeDialog", e)
            }
        }
    }

    /**
     * Called from registerPush inside ThreadUtils2.runOnUiThread.
     */
    fun openCommonDialog(message: JSONObject, originalMessage: OperatePush) {
        LogUtil2.debug(TAG, message.toString())
        try {
            // The dialog is hosted by the current page fragment's child FragmentManager. show()
            // after state is saved throws IllegalStateException, which the catch below logs.
            val childFragmentManager = MiddlewareProxy.getCurrentPage().getFragment().childFragmentManager
            val originalMessageJson = GsonUtil2.toJson(originalMessage)
            LogUtil2.debug(TAG, "openCommonDialog--$originalMessageJson")
            val jsonString = message.toString()
            val dialog = CommonMessageDialog.newInstance(jsonString, originalMessageJson)
            dialog.show(childFragmentManager, TAG)
        } catch (e: RouteIllegalException) {
            LOGGER.w(TAG, "openCommonDialog", e)
        } catch (e: IllegalStateException) {
            LOGGER.w(TAG, "openCommonDialog", e)
        }
    }
}
