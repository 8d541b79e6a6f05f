package com.alrivia.sdk.lhroute

import android.app.Dialog
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.R
import com.alrivia.business.account.AccountRetainPage
import com.alrivia.business.account.bean.DeleteAccountStatusResponse
import com.alrivia.business.account.model.AccountModel
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.skinwidget.base.SkinTextView
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import unnamed.AppLanguageManager
import unnamed.BackAction
import unnamed.DialogFactory2
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.SkinResourceHelper
import unnamed.ToastUtils2

/**
 * deleteAccount module
 */
class UserDeletionModule: RouteModule() {

    /**
     * 异步查询到的账号注销状态，路由时取出后清空
     */
    private var pendingAccountStatus: DeleteAccountStatusResponse? = null

    override fun getNativeUrl(): String {
        return "lh://Setting/deleteAccount"
    }

    override fun getPageId(): Int {
        return 11921
    }

    override fun getEQAction(): GotoFrameAction {
        return super.getEQAction().apply {
            // getEQParam ignores its map, so passing an empty one here means the page always opens
            // the same account_cancellation URL whatever the route parameters are.
            setParam(getEQParam(emptyMap()))
            setForceCreateNewPage(true)
            setReplaceOld(true)
            setAddToStackDirect(true)
        }
    }

    override fun getEQParam(paramMap: Map<String, String>): EQGotoParam {
        val eqUrlEntity = LHUrlEntity().apply {
            // The URL is looked up from UrlManager under the key account_cancellation; the other
            // arguments are fixed values.
            setData(
                "", UrlManager.getInstance().getUrl("account_cancellation"),
                false, 1, "", false, true
            )
        }
        return EQGotoParam(19, eqUrlEntity)
    }

    override fun needAsyncAndRetry(
        p: Map<String, String>?,
        retryCallback: RouteModule.RetryCallback?
    ): Boolean {
        // A fetch starts only when no status is stored; returning true tells the caller the route
        // is deferred until the callback.
        if (pendingAccountStatus == null) {
            AccountModel().deleteAccountStatus
                .subscribe(object : RxSubscribe<DeleteAccountStatusResponse>() {
                    override fun error(e: ExceptionWrapper) {
                        // On error nothing is stored and retryCallback is not invoked, so the
                        // route does not continue and the user sees only the toast.
                        logger.e(TAG, "Fail to delete account, cause by ${e.message}", e)
                        ToastUtils2.showToast(e.showMessage())
                    }

                    override fun next(response: DeleteAccountStatusResponse) {
                        // The status is stored before the callback fires, so the retried
                        // needAsyncAndRetry finds it non-null and returns false.
                        pendingAccountStatus = response
                        retryCallback?.onResult(true)
                    }
                })
            return true
        }
        return false
    }

    override fun handleRoute(url: String, params: Map<String, String>): Boolean {
        // Reading and clearing the field first means each fetched status serves one route only,
        // and the next route fetches again.
        val currentPendingAccountStatus = pendingAccountStatus
        pendingAccountStatus = null
        if (currentPendingAccountStatus != null) {
            // Status 3 opens AccountRetainPage with calmTime and the current token; its callback
            // dispatches BackAction(1).
            if (currentPendingAccountStatus.status == 3) {
                logger.i(TAG, "This user account state is DELETE_STATE_CALMING_DOWN")
                AccountRetainPage.show(
                    currentPendingAccountStatus.calmTime, GalvoTroManager.getInstance().token
                ) { MiddlewareProxy.executorAction(BackAction(1)) }
                return true
            } else if (currentPendingAccountStatus.status == 2) {
                logger.i(TAG, "This user account state is DELETE_STATE_FORBID")
                showForbidDialog(currentPendingAccountStatus.retryTime)
                return true
            }
        }
        return super.handleRoute(url, params)
    }

    fun showForbidDialog(retryTime: Long?) {
        val context = MiddlewareProxy.getCurrentActivity()
        // Both values are required; if either is missing the dialog is skipped and only a warning
        // is logged.
        if (context == null || retryTime == null) {
            logger.w(
                TAG,
                "Fail to show forbid dialog, cause by context = null or retryTime = null."
            )
            return
        }

        // Epoch milliseconds are shown as US Eastern wall time, for example retryTime 0 becomes
        // Dec 31,1969, 19:00 ET with the English pattern.
        val time = LocalDateTime.ofInstant(Instant.ofEpochMilli(retryTime), ZoneId.of("US/Eastern"))
        val formatter = if (AppLanguageManager.isEnglish()) {
            DateTimeFormatter.ofPattern("MMM dd,yyyy, HH:mm 'ET'", Locale.ENGLISH)
        } else {
            // The Chinese pattern is built without an explicit Locale, so the default locale
            // applies.
            DateTimeFormatter.ofPattern("美东时间 yyyy年MM月dd HH:mm")
        }
        val formatDateTime = time.format(formatter)

        val stringTemplate5 = context.resources.getString(R.string.alrivia_deleteaccount_question_5)
        // The formatted time is substituted into the localized string resource template.
        val dialogTip = String.format(stringTemplate5, formatDateTime)
        val contentView = SkinTextView(context)
        contentView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        contentView.text = dialogTip
        contentView.setTextColorResource(R.color.lh_color_title_rank1)
        // getDimension returns pixels, which is why the size unit is PX.
        contentView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.dp_16)
        )
//设置行间距
        contentView.setLineSpacing(
            context.resources.getDimension(R.dimen.dp_6),  //行间距
            1f //行间距的倍数
        )
        val confirmBtnStr = context.resources.getString(R.string.confirm_button)
        val title = context.resources.getString(R.string.alrivia_pattern_notice)
        val dialog = DialogFactory2.createOneButtonDialogByView(
            context,
            title,
            contentView,
            confirmBtnStr,
            2
        )
        // If the factory returns null, no dialog is shown and nothing is logged.
        dialog?.let {
            // The single button is found by the id cancel_btn; it is recolored and made to dismiss
            // the dialog.
            val cancelButton = it.findViewById<TextView>(R.id.cancel_btn)
            cancelButton.setTextColor(
                SkinResourceHelper.getSkinColor(
                    context,
                    R.color.lh_blue_0084FF
                )
            )

            cancelButton.setOnClickListener { _ -> dismissDialog(it) }
            // The dialog can also be closed with back or by touching outside it.
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            it.show()
        }
    }

    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    companion object {
        private const val TAG = "UserDeletionModule"

        /**
         * 用于打印log
         */
        private val logger: Logger18
            get() = Logger18.ofDefault()
    }

}
