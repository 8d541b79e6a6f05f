/*
 * Shows one row each for Google, Facebook and Twitter and lets the user connect or disconnect that
 * account from the signed-in profile. onFinishInflate records each row's views in thirdPartMap,
 * sets click listeners and paints each label from the shared user model held by GalvoTroManager.
 * Tapping an unlinked row runs thirdPartAuth, then thirdPartBind sends a BIND request. Tapping a
 * linked row opens a confirm dialog, then thirdPartSignOut and thirdPartUnBind send an UNBIND
 * request. After a server success the user model is updated and stored, the label is refreshed,
 * and enableThirdPartButton re-enables the row.
 */
package com.alrivia.business.pages

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.alrivia.app.AppType
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.account.bean.ThirdPartyBindRequest
import com.alrivia.business.account.log.AccountLog
import com.alrivia.business.account.model.AccountModel
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.DataWrapper
import com.galvotro.alrivia.GalvoTroManager
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinTextView
import com.zenvivo.event_capture_api.event.Action
import unnamed.AppConfig4
import unnamed.AuthObject
import unnamed.CallbackAdapter
import unnamed.CbasReporter4
import unnamed.DialogFactory2
import unnamed.MessageDispatcher3
import unnamed.SkinResourceHelper
import unnamed.ToastUtils2

class SelfInfoThirdPartyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Filled only in onFinishInflate, so any call that reads it before inflation finishes finds no
     * entry and does nothing.
     */
    private val thirdPartMap = HashMap<ThirdPartLogin, ThirdPartView>()

    /**
     * The views for one row: the clickable container, its status label and a spinner shown while a
     * request is running.
     */
    data class ThirdPartView(
        val linearLayout: LinearLayout,
        val textView: SkinTextView,
        val loadingView: ImageView
    )

    /**
     * isAnim false only toggles whether the row is enabled and leaves label and spinner as they
     * are; the sign-out flow passes false, the connect flow passes true.
     */
    fun enableThirdPartButton(thirdPartLogin: ThirdPartLogin, enable: Boolean, isAnim: Boolean) {
        // Destructuring follows the data class property order; a platform with no row returns
        // without change.
        val (linearLayout, textView, loadingView) = thirdPartMap[thirdPartLogin] ?: return
        linearLayout.isEnabled = enable
        if(isAnim) {
            if (enable) {
                // The rotation is cleared before the spinner is hidden, so it does not keep
                // running on a view that is gone.
                loadingView.clearAnimation()
                textView.visibility = VISIBLE
                loadingView.visibility = GONE
            } else {
                textView.visibility = GONE
                loadingView.visibility = VISIBLE
                // Disabling with isAnim true swaps the label for the rotating spinner.
                loadingView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blue_rotate_anim))
            }
        }
    }

    private fun showThirdPartUnBindDialog(thirdPartLogin: ThirdPartLogin) {
        val title = context.resources.getString(R.string.google_dialog_disconnect)
        // The string form of the platform is put into the message text, for example GOOGLE for
        // ThirdPartLogin.GOOGLE.
        val message = String.format(context.resources.getString(R.string.google_dialog_disconnect_content), thirdPartLogin.name)
        val leftText = context.resources.getString(R.string.button_cancel)
        val rightText = context.resources.getString(R.string.google_dialog_disconnect_btn)
        val confirmDialog = DialogFactory2.createConfirmDialog(context, title, message, leftText, rightText)
        // The buttons are looked up by id inside the dialog built by createConfirmDialog, so that
        // dialog's layout must contain cancel_btn and ok_btn.
        val cancelBtn = confirmDialog.findViewById<View>(com.alrivia.business.R.id.cancel_btn)
        val okBtn = confirmDialog.findViewById<Button>(com.alrivia.business.R.id.ok_btn)
        okBtn.setTextColor(SkinResourceHelper.getSkinColor(context, com.alrivia.business.R.color.lh_new_red))
        cancelBtn.setOnClickListener {
            CbasReporter4.getInstance().uploadEvent("mob_accSecu_disconAc_cancel", Action.CLICK, mapOf("content" to ""))
            confirmDialog.dismiss()
        }
        okBtn.setOnClickListener {
            CbasReporter4.getInstance().uploadEvent("mob_accSecu_disconAc_discon", Action.CLICK, mapOf("content" to ""))
            // Sign-out starts before the dialog closes; it may stop early with a toast if the
            // account has no other contact detail.
            thirdPartSignOut(thirdPartLogin)
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    /**
     * Starts the platform's login flow with the row disabled and spinning; on failure it shows a
     * toast and restores the row, on success it passes the returned token on to thirdPartBind.
     */
    private fun thirdPartAuth(thirdPartLogin: ThirdPartLogin) {
        enableThirdPartButton(thirdPartLogin, false, true)
        val msgTag = "$thirdPartLogin-Auth"
        // A fresh AuthObject is used, whereas sign-out builds one from the platform's signOutKey.
        val dispatch = MessageDispatcher3.createDispatcher(AuthObject())
        dispatch.setSocial(thirdPartLogin.socialAuthTarget)
        dispatch.requestLogin(object : CallbackAdapter<Bundle>() {
            override fun onFailed(code: Int, message: String) {
                val errorMessage = "$msgTag error. code:$code;message:$message"
                AccountLog.errorLog(errorMessage, 10137, null, true)
                ToastUtils2.showToast(resources.getString(R.string.google_dialog_connect_failed))
                enableThirdPartButton(thirdPartLogin, true, true)
            }

            override fun onSucceed(result: Bundle) {
                // The token key depends on the platform, while the secret is read from one fixed
                // key for every platform and is null when the Bundle lacks it.
                val idToken = result.getString(thirdPartLogin.thirdPartTokenKey)
                val secret = result.getString("twitter_token_secret")
                // the token itself is not written to the log
                val message = "$msgTag onSucceed idTokenL${idToken != null}"
                AccountLog.debugLocalLog(message)
                thirdPartBind(thirdPartLogin, idToken, secret)
            }
        })
    }

    /**
     * Public, so it can also be called with a token from elsewhere; the row is expected to be
     * already disabled, since both outcomes re-enable it with animation.
     */
    fun thirdPartBind(thirdPartLogin: ThirdPartLogin, thirdPartyToken: String?, secret: String?) {
        val msgTag = "${thirdPartLogin}Bind"
        val request = ThirdPartyBindRequest("BIND", thirdPartyToken, thirdPartLogin.name, secret)
        AccountModel().thirdPartyBind(request).subscribe(
            object : RxSubscribe<DataWrapper<Any>>(false) {
                override fun error(e: ExceptionWrapper) {
                    // On a server error the platform login is signed out locally too, so the
                    // platform session and the server's unlinked state stay in step.
                    AccountUtils.thirdPartSignOut(thirdPartLogin)
                    ToastUtils2.showToast(e.showMessage())
                    val message = "$msgTag error. exception:${e.message}"
                    AccountLog.errorLog(message, 10137, null, true)
                    enableThirdPartButton(thirdPartLogin, true, true)
                }

                override fun next(t: DataWrapper<Any>) {
                    val message = "$msgTag onSucceed ${t.nullAble}"
                    AccountLog.debugLocalLog(message)
                    val userModel = GalvoTroManager.getInstance().userModel
                    // The model is updated before storeUserInfo so that the linked flag and token
                    // are the values that get saved.
                    userModel.updateThirdPart(true, thirdPartLogin, thirdPartyToken)
                    GalvoTroManager.getInstance().storeUserInfo()
                    // Only after the model is saved is the label switched to the linked state and
                    // the spinner removed.
                    updateThirdPartBind(thirdPartLogin, true)
                    enableThirdPartButton(thirdPartLogin, true, true)
                }
            }
        )
    }

    /**
     * 取消第三方账号登录.
     */
    private fun thirdPartSignOut(thirdPartLogin: ThirdPartLogin) {
        // The user model is read once, when the sign-out starts.
        val userModel = GalvoTroManager.getInstance().userModel
        // Disconnect is refused when the model has no checked email and an empty or null phone; a
        // toast is shown and the row stays enabled.
        if (!userModel.isCheckEmail &&
            TextUtils.isEmpty(userModel.phone))  {
            ToastUtils2.showToast(context.resources.getString(R.string.account_bind_email_number))
            return
        }
        val signOutTag = "$thirdPartLogin-SignOut"
        // The row is disabled without the spinner, so its label stays visible during sign-out and
        // unbind.
        enableThirdPartButton(thirdPartLogin, false, false)
        // Sign-out goes through the same dispatcher and requestLogin call as login, told apart by
        // the AuthObject built from signOutKey.
        val dispatcher = MessageDispatcher3.createDispatcher(
            AuthObject(thirdPartLogin.signOutKey, null, null)
        )
        dispatcher.setSocial(thirdPartLogin.socialAuthTarget)
        dispatcher.requestLogin(object : CallbackAdapter<Bundle>() {
            override fun onFailed(code: Int, message: String) {
                val errorMessage = "$signOutTag onFailed code:$code;message:$message"
                AccountLog.errorLog(errorMessage, 10137, null, true)
                ToastUtils2.showToast(resources.getString(R.string.google_dialog_disconnect_failed))
                enableThirdPartButton(thirdPartLogin, true, false)
            }

            override fun onSucceed(result: Bundle) {
                val m = "$signOutTag onSucceed"
                AccountLog.debugLocalLog(m)
                // The server unbind only starts after the platform sign-out succeeds; a failed
                // sign-out never reaches the server.
                thirdPartUnBind(thirdPartLogin)
            }
        })
    }

    /**
     * 三方登录 解除绑定.
     */
    fun thirdPartUnBind(thirdPartLogin: ThirdPartLogin) {
        // Captured before the request and used in the success callback, so the same model object
        // is updated after the response.
        val userModel = GalvoTroManager.getInstance().userModel
        val unBindTag = "$thirdPartLogin-UnBind"
        AccountModel().thirdPartyBind(
            ThirdPartyBindRequest("UNBIND", null, thirdPartLogin.name, null)
        ).subscribe(
            object : RxSubscribe<DataWrapper<Any>>(false) {
                override fun error(e: ExceptionWrapper) {
                    val message = e.message
                    ToastUtils2.showToast(resources.getString(R.string.google_dialog_disconnect_failed))
                    AccountLog.errorLog(
                        "$unBindTag error. exception:$message",
                        10137,
                        null,
                        true
                    )
                    // On failure the linked flag in the model is left as it was, so the next tap
                    // opens the disconnect dialog again.
                    enableThirdPartButton(thirdPartLogin, true, false)
                }

                override fun next(t: DataWrapper<Any>) {
                    val message = "$unBindTag onSucceed ${t.nullAble}"
                    AccountLog.debugLocalLog(message)
                    // The label and row are reset first, then the model is cleared of the token
                    // and stored.
                    updateThirdPartBind(thirdPartLogin, false)
                    enableThirdPartButton(thirdPartLogin, true, false)
                    userModel.updateThirdPart(false, thirdPartLogin, null)
                    GalvoTroManager.getInstance().storeUserInfo()
                }
            }
        )
    }


    /**
     * isCheck true sets the google_connect text in the grey color; false sets google_disconnect in
     * the blue color.
     */
    fun updateThirdPartBind(thirdPartLogin: ThirdPartLogin, isCheck: Boolean) {
        val view = thirdPartMap[thirdPartLogin] ?: return
        val textView = view.textView
        if (isCheck) {
            textView.text = resources.getString(R.string.google_connect)
            textView.setTextColorResource(com.alrivia.business.R.color.lh_color_798392)
        } else {
            textView.text = resources.getString(R.string.google_disconnect)
            textView.setTextColorResource(com.alrivia.business.R.color.lh_blue_tv_165DFF)
        }
    }

    /**
     * Rows are looked up after inflation because their views only exist once the children from the
     * layout file are attached.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        val google_ly = findViewById<LinearLayout>(R.id.google_ly)
        val googleTv = findViewById<SkinTextView>(R.id.googleTv)
        val googleLoading = findViewById<ImageView>(R.id.googleLoading)
        thirdPartMap[ThirdPartLogin.GOOGLE] = ThirdPartView(google_ly, googleTv, googleLoading)

        val facebook_ly = findViewById<LinearLayout>(R.id.facebook_ly)
        val facebookTv = findViewById<SkinTextView>(R.id.facebookTv)
        val facebookLoading = findViewById<ImageView>(R.id.facebookLoading)
        thirdPartMap[ThirdPartLogin.FACEBOOK] = ThirdPartView(facebook_ly, facebookTv, facebookLoading)

        val twitter_ly = findViewById<LinearLayout>(R.id.twitter_ly)
        val twitterTv = findViewById<SkinTextView>(R.id.twitterTv)
        val twitterLoading = findViewById<ImageView>(R.id.twitterLoading)
        thirdPartMap[ThirdPartLogin.TWITTER] = ThirdPartView(twitter_ly, twitterTv, twitterLoading)

        // Facebook and Twitter rows are only made visible for ALRIVIA. Otherwise they keep the
        // visibility set in the layout, but they still get map entries and click listeners.
        if(AppConfig4.appType == AppType.ALRIVIA) {
            // The separator views above the Facebook and Twitter rows are shown together with the
            // rows.
            findViewById<SkinTextView>(R.id.facebook_split).visibility = VISIBLE
            facebook_ly.visibility = VISIBLE
            findViewById<SkinTextView>(R.id.twitter_split).visibility = VISIBLE
            twitter_ly.visibility = VISIBLE
        }
        // Each row reads its linked flag at tap time, so a bind or unbind that finished earlier
        // changes what the next tap does.
        google_ly.setOnClickListener {
            if (GalvoTroManager.getInstance().userModel.isCheckGoogleId) {
                showThirdPartUnBindDialog(ThirdPartLogin.GOOGLE)
            } else {
                thirdPartAuth(ThirdPartLogin.GOOGLE)
            }
            // The state value is worked out after the branch from the current flag: "false" when
            // Google is linked and "true" when it is not, because the dialog and the login both
            // finish asynchronously.
            CbasReporter4.getInstance().uploadEvent(
                "mob_accSecu_main_google", Action.CLICK,
                mapOf("state" to if (GalvoTroManager.getInstance().userModel.isCheckGoogleId) "false" else "true")
            )
        }
        // The Facebook and Twitter rows report no click event, unlike the Google row.
        facebook_ly.setOnClickListener {
            if (GalvoTroManager.getInstance().userModel.isCheckFacebookId) {
                showThirdPartUnBindDialog(ThirdPartLogin.FACEBOOK)
            } else {
                thirdPartAuth(ThirdPartLogin.FACEBOOK)
            }
        }
        twitter_ly.setOnClickListener {
            if (GalvoTroManager.getInstance().userModel.isCheckTwitterId) {
                showThirdPartUnBindDialog(ThirdPartLogin.TWITTER)
            } else {
                thirdPartAuth(ThirdPartLogin.TWITTER)
            }
        }

        // Initial labels come from the stored user model, so the rows match the saved linked state
        // before any tap.
        val userModel = GalvoTroManager.getInstance().userModel
        updateThirdPartBind(ThirdPartLogin.GOOGLE, userModel.isCheckGoogleId)
        updateThirdPartBind(ThirdPartLogin.TWITTER, userModel.isCheckTwitterId)
        updateThirdPartBind(ThirdPartLogin.FACEBOOK, userModel.isCheckFacebookId)
    }
}
