/*
 * Shows a bottom sheet that offers three choices: cancel, Google sign-in, or another sign-in
 * route. It produces one Result, which is emitted when the fragment is destroyed. The layout
 * resource comes from the arguments that Builder writes, and buttons are wired only when their ids
 * exist in that layout. On Google success, onLoggedIn copies the response fields and cookies into
 * the shared GalvoTroManager user model before building the Result. Each path stores its outcome
 * in `result`, and onDestroy posts it through liveResultEvent, or posts a cancel failure if
 * nothing was stored.
 */
package com.alrivia.business.user

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.account.AccountLoginFragment
import com.alrivia.business.account.bean.AccountLoginParam
import com.alrivia.business.account.presenter.AccountPresenter
import com.alrivia.business.common.CbasPoster
import com.alrivia.business.common.content.ContextOwner
import com.alrivia.business.common.lang.CancelException
import com.alrivia.business.pages.ThirdPartLogin
import com.alrivia.business.user.repo.GoogleLoginResult
import com.alrivia.business.user.repo.Repository
import com.galvotro.alrivia.GalvoTroManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvivo.event_capture_api.event.Action
import okhttp3.Cookie
import unnamed.AnalyticsUtils
import unnamed.Logger18
import unnamed.ResultCallback5
import unnamed.SingleEvent
import unnamed.ThreadUtils2

class LoginDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds either a user id or an exception, never both; reading the member that does not match
     * isLoggedIn throws IllegalStateException.
     */
    class Result {
        val isLoggedIn: Boolean
        private val _userId: String?
        private val _exception: Exception?

        val userId: String
            get() {
                if (!isLoggedIn) {
                    // The stored failure is chained as the cause, so the reason for the failed
                    // login is not lost.
                    throw IllegalStateException("Not logged in", exception)
                }
                return _userId!!
            }
        val exception: Exception
            get() {
                if (isLoggedIn) {
                    throw IllegalStateException("Already logged in")
                }
                return _exception!!
            }

        constructor(userId: String) {
            this.isLoggedIn = true
            this._userId = userId
            this._exception = null
        }

        constructor(exception: Exception) {
            this.isLoggedIn = false
            this._userId = null
            this._exception = exception
        }
    }

    /**
     * A layoutRes left at 0 makes onCreateView fall back to the default view.
     */
    class Builder {
        @LayoutRes
        var layoutRes: Int = 0

        fun layoutRes(@LayoutRes layoutRes: Int): Builder {
            this.layoutRes = layoutRes
            return this
        }

        fun build(): LoginDialogFragment {
            val fgm = LoginDialogFragment()
            fgm.arguments = bundleOf(
                EXTRA_LAYOUT_RES to this.layoutRes,
            )
            return fgm
        }
    }

    /**
     * Any failure here, such as a null body or data, missing context or a presenter error, is
     * caught and returned as a failed Result, so the caller always gets a value.
     */
    private fun onLoggedIn(result: GoogleLoginResult): Result {
        try {
            val userModel = GalvoTroManager.getInstance().userModel
            val tpResponse = result.response.body()!!.data!!
            val cookie = StringBuilder()
            // Joins every response cookie as name=value pairs; for cookies a=1 and b=2 this gives
            // "a=1; b=2; ", keeping the trailing separator.
            for (v in Cookie.parseAll(result.response.raw().request.url, result.response.headers())) {
                cookie.append(v.name).append("=").append(v.value).append("; ")
            }
            logger().d(TAG, "Success to login by Google, userId = ${tpResponse.userId}")
            userModel.apply {
                googleId = result.googleIdToken
                setCheckGoogleId(true)
                token = tpResponse.token
                userId = tpResponse.userId
                isCheckRegister = tpResponse.checkRegister
                fingerprint = tpResponse.fingerprint
                loginType = tpResponse.loginType
                type = tpResponse.type
                userLevel = tpResponse.userLevel
                expireTime = tpResponse.expireTime
                setCookie(cookie.toString())
            }
            // Runs only after the user model is fully filled in, because the presenter receives
            // that model.
            AccountPresenter("googleLogin").thirdPartySignIn(context!!, ThirdPartLogin.GOOGLE, userModel)
            AnalyticsUtils.getAnalytics(requireContext())
                .logEvent("login", bundleOf("method" to "login_by_google"))
            return Result(tpResponse.userId)
        } catch (ex: Exception) {
            logger().w(TAG, "Fail to handle loginRecord=$result", ex)
            return Result(ex)
        }
    }

    private fun performCancel() {
        CbasPoster.post {
            eventId("mob_newuserreward_signPop_close")
            action(Action.CLICK)
        }
        // `result` stays null on this path, so onDestroy reports a "Cancel login" failure.
        dialog?.cancel()
    }

    private fun performLoginByGoogle() {
        CbasPoster.post {
            eventId("mob_newuserreward_signPop_googLogIn")
            action(Action.CLICK)
        }

        // Need to cancel the loading action manually.
        setLoading(true)

        Repository.of(requireContext())
            .loginByGoogleAsync()
            .observe(viewLifecycleOwner, object : ResultCallback5<GoogleLoginResult> {
                override fun onException(ex: Exception) {
                    logger().w(TAG, ex)
                    setLoading(false)
                }

                override fun onResult(loginResult: GoogleLoginResult) {
                    setLoading(false)
                    // Assigned before dismissing so that onDestroy finds and posts this outcome.
                    result = onLoggedIn(loginResult)
                    dismissAllowingStateLoss()
                }
            })
    }

    private fun performLoginByOthers() {
        // The cancel outcome is recorded first, and the other sign-in screen is opened through a
        // later post instead of inline.
        result = Result(CancelException("Cancel quick login"))
        dismissAllowingStateLoss()

        ThreadUtils2.post {
            AccountLoginFragment.startSignInUpFragment(AccountLoginParam())
        }
    }

    /**
     * Keeps the plain flag and the LiveData in step; the LiveData drives the Google button's
     * enabled state, and setting `value` must happen on the main thread.
     */
    private fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        liveIsLoading.value = isLoading
    }

    private val layoutRes: Int
        get() {
            // Missing arguments or a missing key both yield 0.
            return arguments?.getInt(EXTRA_LAYOUT_RES) ?: 0
        }

    private val liveIsLoading = MutableLiveData<Boolean>(false)
    private val _liveResultEvent: MutableLiveData<SingleEvent<Result>> by lazy { MutableLiveData() }
    private var isLoading: Boolean = false
    private var result: Result? = null

    val liveResultEvent: LiveData<SingleEvent<Result>> get() = _liveResultEvent

    /**
     * Substitutes the ContextOwner context, but only while the fragment is attached; otherwise it
     * returns null.
     */
    override fun getContext(): Context? {
        return if (super.getContext() != null) {
            ContextOwner.of(this).context
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which reads `theme` to build the BottomSheetDialog.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AlriVia_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutRes = this.layoutRes
        return if (layoutRes > 0) {
            inflater.inflate(layoutRes, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses postValue because this runs during teardown; falls back to a cancel failure when no
        // path set `result`, so observers always receive an outcome.
        _liveResultEvent.postValue(SingleEvent.of(result ?: Result(CancelException("Cancel login"))))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater so that layouts inflate with the context returned by the overridden
        // getContext.
        return super.getLayoutInflater(savedInstanceState).cloneInContext(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every button is optional; a layout without a given id simply offers no such action.
        val cancelView = view.findViewById<View>(R.id.btn_cancel)
        val googleView = view.findViewById<View>(R.id.btn_google)
        val othersView = view.findViewById<View>(R.id.btn_others)
        cancelView?.setOnClickListener {
            performCancel()
        }
        googleView?.let {
            it.setOnClickListener {
                performLoginByGoogle()
            }
            // Disables the Google button while a request is in flight, which prevents duplicate
            // sign-in requests.
            liveIsLoading.observe(viewLifecycleOwner) { isLoading ->
                it.isEnabled = !isLoading
            }
        }
        othersView?.setOnClickListener {
            performLoginByOthers()
        }
    }

    companion object {
        private const val TAG = "LoginDialogFragment"

        @JvmStatic fun builder() = Builder()

        /**
         * Lets callers configure the Builder in a lambda, for example of { layoutRes(id) }, and
         * then builds the fragment.
         */
        fun of(func: Builder.() -> Unit): LoginDialogFragment {
            return builder().apply(func).build()
        }

        private fun logger() = Logger18.ofDefault()

        private const val EXTRA_LAYOUT_RES = "layoutRes"
    }
}
