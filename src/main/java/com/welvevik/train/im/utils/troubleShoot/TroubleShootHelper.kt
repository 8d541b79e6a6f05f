/*
 * Runs the troubleshooting checks on a pool thread and uploads the first failing result as
 * feedback. It also records when the check ran, notifies chat listeners before and after the run,
 * and tells whether a check already ran today.
 */
package com.welvevik.train.im.utils.troubleShoot

import android.content.Context

import com.evtanix.imsdk.msg.model.Status
import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.ELKInfoProvider
import com.welvevik.services.FeatureControlProvider
import com.welvevik.services.MiddlewareProvider
import com.welvevik.train.im.manager.ChatManager
import com.welvevik.train.utils.ImSpHelper
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.toJson
import com.welvevik.util.HexinThreadPool

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val FEATURE_KEY_TROUBLESHOOT = "HX_IM_Link_Check"
/**
 * The feature flag is requested once, on first read, and then cached for the process.
 */
val isFeatureTrobleShootOn: Boolean by lazy {
    FeatureControlProvider.request(FEATURE_KEY_TROUBLESHOOT)
}

fun startTroubleShoot(context: Context) {
    ChatManager.notifyListeners(Status(90020, null))
    val checkerList = listOf(DomainChecker(), TokenChecker(), ImSdkCheck())
    val chain = TroubleShootChain(context, checkerList, 0)
    // The token check and the upload use sync calls, so the whole run stays on the pool thread.
    HexinThreadPool.getThreadPool().execute {
        chain.proceed()?.let {
            // 进行问题反馈
            val feedbackParam = FeedbackParam(
                platform = FeedbackParam.FeedbackPlatform(
                    687,
                    2,
                    MiddlewareProvider.getHostVersionName(),
                    ELKInfoProvider.appVersion,
                    ELKInfoProvider.osVersion
                ),
                context = FeedbackParam.FeedbackContext(
                    content = it.describe,
                    type = 5
                )
            )
            STOkHttpTools.postJsonSync(
                url = "https://sp.feedback.example/feedback/handle/feedback/save",
                json = feedbackParam.toJson()
            )
        }
        // 问题排查时间
        ImSpHelper.saveTroubleShootTime()
        // This runs after any upload, whether or not a problem was found, so the time is saved and
        // listeners hear the end of every run.
        GlobalHandler.post {
            ChatManager.notifyListeners(Status(90018, null))
        }
    }
}

fun troubleShootShownToday(): Boolean {
    // Today's date is formatted with the device default locale, and the result is true only if the
    // stored value equals this exact string.
    val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    return ImSpHelper.lastTroubleShootTime == date
}
