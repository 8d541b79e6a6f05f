/*
 * Checks whether a newer build of the app is available and, depending on the server's answer,
 * shows an optional or a forced update dialog that leads the user to the app store. checkUpdate
 * reads the installed version name and sends it with a fixed app id, and UpdateCheckCallback
 * receives the reply on the main thread. The callback picks showUpdateDialog or
 * showForceUpdateDialog from the response state, and their buttons end in gotoAppStore. The
 * optional dialog is limited to once per calendar day through the "suggest_update_timestamp" value
 * in the default MMKV store, which showUpdateDialog writes and the callback reads.
 * showNetworkErrorDialog is a separate single-button prompt whose confirm button signs the user
 * out.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.account.bean.CheckApkUpdateRequest
import com.alrivia.business.account.bean.CheckApkUpdateResponse
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.lib_http.work.RxSubscribe
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

object ApkUpdateManager {

    /**
     * Opens this app's store listing, first in the Play Store app and otherwise in whatever
     * handles the fallback URL. It does nothing for a null context, and any exception thrown while
     * building or starting the intent is logged and swallowed. FLAG_ACTIVITY_NEW_TASK is added
     * because callers pass the application context, which cannot start an activity without a new
     * task.
     */
    @JvmStatic
    fun gotoAppStore(context: Context?) {
        if (context == null) return
        val pkg = context.packageName
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg"))
            intent.setPackage("com.android.vending")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // resolveActivity returns null when no installed activity in the Play Store package
            // accepts the intent, so startActivity is only tried once something can handle it.
            val resolveInfo = intent.resolveActivity(context.packageManager)
            if (resolveInfo != null) {
                context.startActivity(intent)
            } else {
                LogUtil2.error("ApkUpdateManager", "用户未安装Google play")
                // Clearing the package lets any app handle the intent, and the data is swapped to
                // the google_play_url string with the package name filled into its format
                // placeholder.
                intent.setPackage(null)
                val urlFormat = context.getString(R.string.google_play_url)
                val uri = Uri.parse(String.format(urlFormat, pkg))
                intent.data = uri
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            LogUtil2.error("ApkUpdateManager", e.message)
        }
    }

    /**
     * 跳转应用市场
     */
    fun onUpdateBtnClick(view: View) {
        // Uses the application context and does not dismiss any dialog, so the non-cancelable
        // force-update dialog stays on screen after the store opens.
        gotoAppStore(HexinApplication.getApp())
    }

    /**
     * Click handler for the network-error dialog: it signs the user out through
     * AccountUtils.lhSignOut with the flag true and a reason message, then closes the dialog.
     */
    fun onLogoutConfirmClick(dialog: AdjustableDialog, view: View) {
        AccountUtils.lhSignOut(true, "主站返回Userid与已经登录的Userid不一致 强制跳转登录")
        dialog.dismiss()
    }

    /**
     * The dialog is dismissed before the store is opened, so it is already gone when the user
     * returns.
     */
    fun onOkBtnClick(dialog: Dialog, view: View) {
        dialog.dismiss()
        gotoAppStore(HexinApplication.getApp())
    }

    fun onCancelBtnClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Starts one update check for the current activity's package. It returns early without a
     * request when there is no current activity or no version name. The network call runs on the
     * IO scheduler, and its result is delivered to UpdateCheckCallback on the main thread.
     */
    fun checkUpdate() {
        val appId = "4000"
        LogUtil2.debug("ApkUpdateManager", "requestAPKUpdate appId=$appId")
        // The elvis return exits the whole method when there is no current activity or it has no
        // PackageManager.
        val pm: PackageManager? = MiddlewareProxy.getCurrentActivity()?.packageManager
            ?: return
        try {
            var versionName: String? = null
            val pi = pm?.getPackageInfo(
                MiddlewareProxy.getCurrentActivity().packageName,
                0
            )
            if (pi != null) {
                versionName = pi.versionName
            }

            // A package without a versionName gets no request, because CheckApkUpdateRequest needs
            // a version string.
            if (versionName == null) return
            val request = CheckApkUpdateRequest(appId, versionName)
            HttpServiceManager.getDefaultService()
                .checkApkUpdate(request.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateCheckCallback())
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtil2.error("ApkUpdateManager", "checkApk exception:" + e.message)
            e.printStackTrace()
        }
    }



    /**
     * Maps the server's update state to UI: 0 only logs, 1 shows the optional dialog at most once
     * per calendar day, and 2 always shows the forced dialog. Any other state value is ignored.
     */
    class UpdateCheckCallback : RxSubscribe<CheckApkUpdateResponse>(false) {
        override fun next(data: CheckApkUpdateResponse) {
            LogUtil2.debug("ApkUpdateManager", "response:$data")
            when (data.data.state) {
                0 -> LogUtil2.debug("ApkUpdateManager", "不需要升级")
                1 -> {
                    // The default of 0 is the epoch, so on the first check Date(0) never falls on
                    // the same day as now and the dialog shows. Once a dialog has been shown,
                    // later checks on that same day log and skip it.
                    val lastSuggestTime = MmkvManager.getInstance().defaultMmkv
                        .getLong("suggest_update_timestamp", 0L)
                    val currentTimestamp = System.currentTimeMillis()
                    if (!MarketDateUtils.isSameDay(
                            Date(lastSuggestTime),
                            Date(currentTimestamp)
                        )
                    ) {
                        showUpdateDialog(data)
                    } else {
                        LogUtil2.warn("ApkUpdateManager",
                            "当前时间戳:$currentTimestamp 上次弹框时间戳:$lastSuggestTime 不弹框")
                    }
                }

                2 -> showForceUpdateDialog(data)
            }
        }

    }

    /**
     * 展示强制升级弹窗
     */
    fun showForceUpdateDialog(checkApkUpdateResponse: CheckApkUpdateResponse?) {
        // Builds a dialog with one button that opens the store and cannot be closed by back or an
        // outside tap. It uses the application context for resources and the current activity as
        // the dialog's host, and returns without a dialog when there is no application.
        val context = HexinApplication.getApp() ?: return
        AppLanguageManager.applyLanguage(context)
        val tv = SkinTextView(context)
        tv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val content = checkApkUpdateResponse?.data?.content
        // A null or empty server message falls back to the bundled apk_update_dialog_content
        // string.
        tv.text = if (TextUtils.isEmpty(content)) context.resources.getString(R.string.apk_update_dialog_content) else content
        tv.setTextColorResource(com.alrivia.business.R.color.lh_color_title_rank1)
        // The size is given in raw pixels taken from the dp_16 dimension, so the dp-to-pixel
        // conversion happens only once, in the resource lookup.
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16).toFloat()
        )
        tv.setLineSpacing(
            context.resources.getDimension(com.alrivia.business.R.dimen.dp_6),
            1f
        )
        val prefix = context.resources.getString(R.string.apk_update_dialog_title)
        val desc = context.resources.getString(R.string.apk_update_dialog_right)
        val adjustableDialog = LegacyNoticeFactory.createViewNotice(MiddlewareProxy.getCurrentActivity(), prefix, tv, desc, 2)

        val canceladjustableDialogTv = adjustableDialog.findViewById<TextView>(com.alrivia.business.R.id.cancel_btn)
        canceladjustableDialogTv.setTextColor(
            SkinResourceHelper.getSkinColor(
                context,
                com.alrivia.business.R.color.lh_blue_0084FF
            )
        )
        // The cancel_btn view acts as the update button here, and its click only opens the store
        // without dismissing the dialog.
        canceladjustableDialogTv.setOnClickListener{ view -> onUpdateBtnClick(view) }

        // With both cancel paths disabled, the dialog has no way to close in this code, which is
        // what keeps the update forced.
        adjustableDialog.setCancelable(false)
        adjustableDialog.setCanceledOnTouchOutside(false)
        adjustableDialog.show()
    }

    /**
     * 弹出重新登录提示框
     */
    fun showNetworkErrorDialog() {
        //内网不弹框
        if (BuildChannel.isIntranet()) return
        // Needs a live activity to host the dialog and returns when there is none, or when
        // BuildChannel reports an intranet build.
        val activity = MiddlewareProxy.getCurrentActivity() ?: return
        AppLanguageManager.applyLanguage(HexinApplication.getApp())
        val tv = SkinTextView(activity)
        tv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        tv.text = activity.resources.getString(R.string.network_error_login_again)
        tv.setTextColorResource(com.alrivia.business.R.color.lh_color_title_rank1)
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            activity.resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16).toFloat()
        )
        tv.setLineSpacing(
            activity.resources.getDimension(com.alrivia.business.R.dimen.dp_6),
            1f
        )
        val desc = activity.resources.getString(com.alrivia.business.R.string.confirm_button)
        // Empty title, the network_error_login_again text as the body, and a single confirm button
        // taken from cancel_btn.
        val dianogNoticeDialog = LegacyNoticeFactory.createViewNotice(activity, "", tv, desc, 2)
        val tv2 = dianogNoticeDialog.findViewById<TextView>(com.alrivia.business.R.id.cancel_btn)
        tv2.setTextColor(
            SkinResourceHelper.getSkinColor(
                activity,
                com.alrivia.business.R.color.lh_blue_0084FF
            )
        )
        tv2.setOnClickListener { v ->
            onLogoutConfirmClick(dianogNoticeDialog, v)
        }
        dianogNoticeDialog.setCancelable(false)
        dianogNoticeDialog.setCanceledOnTouchOutside(false)
        dianogNoticeDialog.show()
    }

    /**
     * 展示非强制更新
     */
    fun showUpdateDialog(checkApkUpdateResponse: CheckApkUpdateResponse?) {
        // Builds the optional update dialog with an update button (ok_btn) and a dismiss button
        // (cancel_btn). The body text follows the same fallback as the forced dialog, and it
        // returns without a dialog when the application instance is null.
        val context = HexinApplication.getInstance() ?: return
        AppLanguageManager.applyLanguage(context)
        val tv = SkinTextView(context)
        tv.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val content = checkApkUpdateResponse?.data?.content
        tv.text = if (TextUtils.isEmpty(content)) context.resources.getString(R.string.apk_update_dialog_content) else content
        tv.setTextColorResource(com.alrivia.business.R.color.lh_color_title_rank1)
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16).toFloat()
        )
        tv.setLineSpacing(
            context.resources.getDimension(com.alrivia.business.R.dimen.dp_6),
            1f
        )
        val prefix = context.resources.getString(R.string.apk_update_dialog_title)
        val suffix1 = context.resources.getString(R.string.apk_update_dialog_left)
        val suffix2 = context.resources.getString(R.string.apk_update_dialog_right)
        // The title is apk_update_dialog_title and the two buttons get the left and right strings.
        // Only ok_btn is coloured with the highlight blue.
        val adjustableDialog = LegacyNoticeFactory.createViewNoticeWithTitle(MiddlewareProxy.getCurrentActivity(), prefix, tv, suffix1, suffix2)
        val okBtn = adjustableDialog.findViewById<TextView>(com.alrivia.business.R.id.ok_btn)
        val cancelBtn: TextView = adjustableDialog.findViewById(com.alrivia.business.R.id.cancel_btn)

        okBtn.setTextColor(
            SkinResourceHelper.getSkinColor(
                context,
                com.alrivia.business.R.color.lh_blue_0084FF
            )
        )
        cancelBtn.setTextColor(
            SkinResourceHelper.getSkinColor(
                context,
                com.alrivia.business.R.color.lh_color_title_rank1
            )
        )
        okBtn.setOnClickListener { view -> onOkBtnClick(adjustableDialog, view) }
        cancelBtn.setOnClickListener { view -> onCancelBtnClick(adjustableDialog, view) }
        // The timestamp is saved before show() whichever button is later pressed, so any further
        // state-1 reply on the same calendar day is skipped by UpdateCheckCallback.
        MmkvManager.getInstance().defaultMmkv.putLong(
            "suggest_update_timestamp",
            System.currentTimeMillis()
        )
        adjustableDialog.show()
    }
}
