/*
 * Serves the app-rating route by showing a dialog instead of opening a page. dispatchNativeAction
 * decodes the "data" parameter and passes it to postShowAppGradeDialog, which moves to the main
 * thread. showAppGradeDialog then reads the activity held by AppGradeAttach and adds an
 * AppGradeDialog built from that text to the activity's fragment manager.
 */
package com.alrivia.sdk.lhroute

import android.app.Activity
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.alrivia.business.dialog.grade.AppGradeAttach
import com.alrivia.business.dialog.grade.AppGradeDialog
import com.evtanix.app.event.param.EQGotoParam
import unnamed.Logger18
import unnamed.ThreadUtils

/**
 * Android采用的是弹窗形式
 */
class AppRatingGuidanceModule : RouteModule() {

    private val logger = Logger18.ofDefault()

    override fun getNativeUrl(): String = "lh://Setting/appRatingGuidance"

    override fun dispatchNativeAction(paramMap: Map<String, String?>): Boolean {
        // The data param is percent-decoded once. A missing "data" entry still returns true, so
        // the route counts as handled while no dialog is shown.
        val data = paramMap["data"]?.let { Uri.decode(it) } ?: run { return true }
        postShowAppGradeDialog(data)
        return true
    }

    private fun getCurActivity(): Activity? {
        return AppGradeAttach.currentActivity
    }

    private fun postShowAppGradeDialog(originalMessage: String) {
        // Fragment transactions belong on the main thread, so the dialog is always shown from a
        // posted task, whatever thread dispatched the route.
        ThreadUtils.postToMainThread {
            showAppGradeDialog(originalMessage)
        }
    }

    private fun showAppGradeDialog(originalMessage: String) {
        val curActivity = getCurActivity() ?: let {
            logger.w(TAG, "AppGradeAttach.curActivity == null")
            return
        }

        AppGradeDialog.newInstance(originalMessage).apply {
            // An activity that is not a FragmentActivity gives a null manager, so the dialog is
            // dropped without the warning that a missing activity logs.
            val fragmentManager = (curActivity as? FragmentActivity)?.supportFragmentManager
            fragmentManager?.let { it.beginTransaction().add(this, "WatchAppGradePush").commitNowAllowingStateLoss() }
        }
    }

    override fun getPageId(): Int {
        return -1
    }

    override fun getEQParam(paramMap: Map<String, String?>): EQGotoParam {
        return EQGotoParam(1003, paramMap)
    }

    companion object {
        private const val TAG = "AppRatingGuidanceModule"
    }

}
