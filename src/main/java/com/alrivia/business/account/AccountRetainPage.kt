/*
 * Shows a page that lets a user ask the login service to recover their account, along with the
 * time its waiting period ends. The companion show() stores a callback in a shared static field.
 * It then navigates to this frame with a Bundle holding the user token and, when known, the expiry
 * time. onViewCreated reads those arguments and formats the expiry, fetching it from AccountModel
 * first when it is absent. It also wires the back, recover and done buttons. Recovery sends the
 * token to the login service; on success it invokes the stored callback once with true and then
 * clears it.
 */
package com.alrivia.business.account

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.alrivia.business.account.bean.DeleteAccountStatusResponse
import com.alrivia.business.account.model.AccountModel
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.business.httpService.LoginService
import com.alrivia.business_login_edittext.spannable.SpannableCommonTextView
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.DataWrapper
import com.galvotro.alrivia.GalvoTroManager
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinshapewidget.view.ShapeTextView
import com.landevex.skinwidget.base.SkinImageView
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import unnamed.Action3
import unnamed.AppLanguageManager
import unnamed.Logger18
import unnamed.BackAction
import unnamed.CbasReporter4
import unnamed.GotoFrameAction

@SupportPage(cbasId = "", frameId = AccountRetainPage.FRAME_ID, stackLevel = 61)
class AccountRetainPage : Fragment(R.layout.alrivia_retain_page) {
    private val logger = Logger18.ofDefault()

    private fun recoverDeleteAccount(token: String?) {
        // A null or empty token stops here with only a warning, so no request is made and the
        // callback stays registered. Past this check the token is non-empty, which is what lets
        // the !! below hold.
        if (TextUtils.isEmpty(token)) {
            val appToken = GalvoTroManager.getInstance().token
            logger.w(
                TAG,
                "帐号恢复异常,token为空 当前应用账户:${if (appToken.isNullOrEmpty()) appToken else "***"}"
            )
            return
        }
        val loginService: LoginService = HttpServiceManager.getLoginService()
        loginService.recoverDeleteAccount(
            token!!
        )
            .compose(RxHelper.handleNullableResult<Any>())
            .subscribe(object : RxSubscribe<DataWrapper<Any>>() {
                override fun error(e: ExceptionWrapper) {
                    logger.e(TAG, "帐号恢复失败", e)
                }

                override fun next(t: DataWrapper<Any>) {
                    logger.i(TAG, "帐号恢复成功")
                    // The companion field is read into a local, so when no callback was registered
                    // a success is only logged. Clearing it afterwards means a later success
                    // cannot invoke the same callback twice.
                    val accountRetainSuccess = accountRetainSuccess ?: return
                    accountRetainSuccess(true)
                    Companion.accountRetainSuccess = null
                }
            })
    }

    private fun requestExpireTime(onExpireTime: (Long) -> Unit) {
        val accountModel = AccountModel()
        accountModel.deleteAccountStatus
            .subscribe(object : RxSubscribe<DeleteAccountStatusResponse>(false) {
                override fun error(e: ExceptionWrapper) {
                    logger.e(TAG, "请求冷静期到期时间失败", e)
                }

                override fun next(t: DeleteAccountStatusResponse) {
                    // A response without calmTime never calls onExpireTime, so the text keeps
                    // whatever the layout shows.
                    t.calmTime?.let(onExpireTime)
                }
            })
    }

    internal fun updateExpireTime(l: Long) {
        // The result of requestExpireTime arrives asynchronously, so the view may already be gone;
        // when view is null nothing is updated.
        view?.apply {
            val contentTv: SpannableCommonTextView? =
                findViewById(com.alrivia.business.R.id.content_tv)
            // Epoch millis become Eastern wall-clock time, with daylight saving applied by the
            // zone rules. For example, 0 becomes 1969-12-31 19:00, printed as "Dec 31, 1969, 19:00
            // ET" in English or "美东时间 1969年12月31 19:00" otherwise.
            val dateTime: LocalDateTime = Instant
                .ofEpochMilli(l)
                .atZone(ZoneId.of("US/Eastern"))
                .toLocalDateTime()
            val dateTimeFormatter =
                if (AppLanguageManager.isEnglish()) {
                    DateTimeFormatter.ofPattern("MMM dd, yyyy, HH:mm 'ET'", Locale.ENGLISH)
                } else {
                    DateTimeFormatter.ofPattern("美东时间 yyyy年MM月dd HH:mm")
                }
            contentTv?.setSpannableValue(
                SpannableCommonTextView.SpannableBeanBuilder()
                    .text(
                        dateTime.format(dateTimeFormatter)
                    )
                    .color(com.alrivia.business.R.color.lh_color_ed4949)
                    .build()
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments give null, and a missing key gives -1. show() omits the key when its
        // expireTime is null, so both cases fall through to the network request below.
        val expireTime = arguments?.getLong(EXTRA_EXPIRE_TIME, -1L)
        val userToken = arguments?.getString(EXTRA_USER_TOKEN)
        logger.d(
            TAG,
            "恢复帐号页面展示 expireTime=$expireTime；userToken=${if (userToken.isNullOrEmpty()) userToken else "***"}"
        )
        if (expireTime == null || expireTime == -1L) {
            requestExpireTime {
                updateExpireTime(it)
            }
        } else {
            updateExpireTime(expireTime)
        }
        view.findViewById<SkinImageView>(R.id.icon_back)?.setOnClickListener {
            MiddlewareProxy.executorAction(BackAction(1))
        }
        // The recover button records a click event before sending the token read from the
        // arguments; the back icon and the done button both pop one frame with BackAction(1).
        view.findViewById<ShapeTextView>(R.id.recover_account_btn).apply {
            setOnClickListener {
                CbasReporter4.getInstance()
                    .trackClick("mob_deleteaccount_recoveraccount2_recoveraccount")
                recoverDeleteAccount(userToken)
            }
        }
        view.findViewById<ShapeTextView>(R.id.done_btn).apply {
            setOnClickListener {
                MiddlewareProxy.executorAction(BackAction(1))
                CbasReporter4.getInstance().trackClick("mob_deleteaccount_recoveraccount2_cancel")
            }
        }
    }

    companion object {
        const val TAG = "AccountRetainPage"
        const val FRAME_ID = 11948
        const val EXTRA_USER_TOKEN = "extra:user_token"
        const val EXTRA_EXPIRE_TIME = "extra:expire_time"

        /**
         * Held statically so it outlives the fragment; each show() call replaces any earlier
         * callback.
         */
        var accountRetainSuccess: ((Boolean) -> Unit)? = null

        fun show(expireTime: Long?, userToken: String, callback: ((Boolean) -> Unit)?) {
            this.accountRetainSuccess = callback
            val action: Action3 = GotoFrameAction(1, FRAME_ID)
            val bundle = Bundle()
            if (expireTime != null) {
                bundle.putLong(EXTRA_EXPIRE_TIME, expireTime)
            }
            bundle.putString(EXTRA_USER_TOKEN, userToken)
            val param = EQGotoParam(0, bundle)
            action.setParam(param)
            MiddlewareProxy.executorAction(action)
        }
    }
}
