/*
 * Implements the router-registered trade page navigator: it opens trade web pages and app frames,
 * verifies trade PIN codes and biometrics, and switches or removes trade accounts. Most navigation
 * puts an LHUrlEntity or Bundle into an EQGotoParam, attaches it to a GotoFrameAction and runs it
 * through MiddlewareProxy.executorAction. Password and fingerprint verification both go through
 * verifyTradePinCode, which turns each VerifyPwdResultStatus into a VerifyResultListener call
 * carrying a success flag and a code. isBioShut, isFingerprintModified and hasFingerInput share
 * state: each reads, and may clear, the biometric setting on AccountManager.realAccount. After
 * broker authorisation, the broker account list is reloaded off the main thread before the auth
 * page closes.
 */
package com.evtanix.apiImpl

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.alrivia.biometric.BiometricPromptUtil
import com.alrivia.business.account.AccountUtils
import com.alrivia.business.account.dialog.PdfDialog
import com.alrivia.business.account.service.AccountRouter
import com.alrivia.business.common.components.WebViewActivity
import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.trade.simulator.SimulatorHelper
import com.alrivia.business.trade.snapshot.CryptoSnapShootRepository
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.idea.Stock
import com.alrivia.sdk.commondatas.entities.LHUrlEntity
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.trading_account.manager.BrokerAccountManager
import com.alrivia.wtlogin.TradeRequestManager
import com.alrivia.wtlogin.account.RealTradeAccount
import com.alrivia.wtlogin.entities.VerifyPwdResultStatus
import com.evtanix.app.event.param.EQGotoParam
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.router.annotation.RouterService
import com.landevex.entities.BaseUserAccount
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AccountRemoveDialog
import unnamed.AppContext
import unnamed.BackAction
import unnamed.BiometricCallback
import unnamed.FingerprintUtil
import unnamed.GotoFrameAction
import unnamed.KeyEventManager
import unnamed.LoadingManager
import unnamed.Logger18
import unnamed.PaperTradeCbas
import unnamed.ResultCallback7
import unnamed.AccountManager
import unnamed.ThreadUtils2
import unnamed.ToastUtils2
import unnamed.TradeAccountCache2
import unnamed.TradeDialogHelper
import unnamed.TradePageNavigator
import unnamed.VerifyResultListener
import unnamed.WebRouteManager
import unnamed.LoginStateManager

@RouterService
internal class TradeAccountServiceImpl: TradePageNavigator {

    /**
     * Logs the account, then hands it to LoginStateManager.loginWithCache, which does the login
     * itself.
     */
    override fun startWeiTuoLogin(userAccount: BaseUserAccount) {
        Logger18.ofDefault().info("TradeWtLogin", "$userAccount start weituo login.")
        LoginStateManager.getInstance().loginWithCache(userAccount)
    }

    override fun startReLoginActivity(context: Context, name: String, brokerModel: BrokerAccountModel) {
        val model = LHUrlEntity()
        // The URL template for the name is filled with brokerUserId, accountNumber and brokerId in
        // that order. If the template has more placeholders than these three arguments,
        // String.format throws MissingFormatArgumentException.
        val url = String.format(
            UrlManager.getInstance().getUrl(name), brokerModel.brokerUserId,
            brokerModel.accountNumber, brokerModel.brokerId
        )
        // Empty title, and the URL prefix and status-bar slots are set to true. These are the
        // slots that startWebViewActivity fills from removeUrlPrefix and showStatusBar. The level
        // comes from the same UrlManager name as the URL.
        model.setData(
            "",
            url,
            true,
            UrlManager.getInstance().getLevel(name),
            "trade",
            false,
            true
        )
        startWebView(model)
    }

    override fun startBrokerAuthPage(url: String) {
        val model = LHUrlEntity()
        // Unlike the other web pages, this one keeps the URL prefix (false in that slot) and uses
        // level 0, because the URL arrives ready-made rather than from UrlManager.
        model.setData(
            "",
            url,
            false,
            0,
            "trade",
            false,
            true
        )
        // Int.MAX_VALUE widened to Long, so the page waits up to 2147483647 for its connection
        // instead of the default timeout.
        model.setConnectTimeout(Int.MAX_VALUE.toLong())
        startWebView(model)
    }

    override fun startForgotPwdActivity(title: String, name: String) {
        // Clears any loading overlay first, so it does not stay over the web page that opens next.
        LoadingManager.forceDismiss()
        val model = LHUrlEntity()
        // The template receives only the real account's apexAccount, so it should hold one
        // placeholder.
        val url = String.format(
            UrlManager.getInstance().getUrl(name), AccountManager.realAccount.apexAccount
        )
        model.setData(
            title, url, true,
            UrlManager.getInstance().getLevel(name), "trade", false, true
        )
        model.setConnectTimeout(Int.MAX_VALUE.toLong())
        startWebView(model)
    }

    /**
     * @param title String
     * @param name String
     * @param removeUrlPrefix Boolean
     * @param showStatusBar Boolean
     */
    fun startWebViewActivity(
        title: String, name: String, removeUrlPrefix: Boolean,
        showStatusBar: Boolean
    ) {
        val model = LHUrlEntity()
        model.setData(
            title, UrlManager.getInstance().getUrl(name), removeUrlPrefix,
            UrlManager.getInstance().getLevel(name), "trade", false, showStatusBar
        )
        // Same target frame and EQGotoParam type as startWebView, but here the title, URL prefix
        // and status-bar choices come from the caller.
        val gotoAction =
            GotoFrameAction(
                1,
                11921
            )
        val param: EQGotoParam = EQGotoParam(19, model)
        // These three flags open a fresh page that replaces the current one and goes straight onto
        // the stack, rather than reusing an existing instance.
        gotoAction.setForceCreateNewPage(true)
        gotoAction.setReplaceOld(true)
        gotoAction.setAddToStackDirect(true)
        gotoAction.setGotoParam(param)
        MiddlewareProxy.executorAction(gotoAction)
    }

    override fun showTradePrivacyPolicy(context: Context) {
        // The privacy policy URL is looked up by its fixed key each time and shown as a PDF in a
        // dialog, not as a web page.
        val strUrlU = UrlManager.getInstance().getUrl("trade_privacy_policy")
        PdfDialog(context, strUrlU, "Trade Privacy Policy").show()
    }

    override fun removeKeyDownListener() {
        // Delegates to the KeyEventManager singleton, so the listener registered by
        // setOnKeyDownListener is dropped there.
        KeyEventManager.getInstance().removeLoginStatusListener()
    }

    override fun setOnKeyDownListener(listener: KeyEventManager.LoginStatusListener) {
        KeyEventManager.getInstance().addLoginStatusListener(listener)
    }

    override fun registerCryptoQuote(crypto: Stock): LiveData<StockSnapShoot> {
        // Each call returns LiveData from the repository that CryptoSnapShootRepository.of gives
        // for this crypto.
        return CryptoSnapShootRepository.of(crypto).getLiveStockSnapShoot()
    }

    override fun getGalvoTroId(): String {
        return MiddlewareProxy.getUserId()
    }

    override fun getBaseAccount(): RealTradeAccount {
        return AccountManager.realAccount
    }

    override fun goHexinPage(pageId: Int, bundle: Bundle?, finishAfter: Boolean) {
        // The third constructor argument is false here, whereas startWebView uses the two-argument
        // form.
        val gotoAction =
            GotoFrameAction(1, pageId, false)
        // Only a non-null bundle is attached, wrapped with EQGotoParam type 0. With null, the
        // frame opens with no parameter.
        if (bundle != null) gotoAction.setGotoParam(
            EQGotoParam(
                0,
                bundle
            )
        )
        // With finishAfter=true the same three flags as startWebView replace the current page.
        // With false the frame is pushed using the action's defaults.
        if (finishAfter) {
            gotoAction.setForceCreateNewPage(true)
            gotoAction.setReplaceOld(true)
            gotoAction.setAddToStackDirect(true)
        }
        MiddlewareProxy.executorAction(gotoAction)
    }

    override fun backAction() {
        // Runs a BackAction through the same executor as the navigation methods, so back
        // navigation follows the frame stack.
        MiddlewareProxy.executorAction(BackAction(1))
    }

    override fun startPaperTradingPage() {
        SimulatorHelper.startPaperTradingPage()
    }

    override fun setBioInfo(authCode: String, callback: ResultCallback7) {
        // Turns the boolean result of setBiometric2 into ResultCallback7, always passing an empty
        // message.
        TradeRequestManager.setBiometric2(authCode, object : TradeRequestManager.AuthCallback {
            override fun onResult(success: Boolean) {
                callback.onResult(success, "")
            }

        })
    }

    /**
     * 是否需要删除指纹
     * 1、账号保存了指纹数据；
     * 2、但指纹不可用
     */
    override fun isBioShut(listener: AccountRemoveDialog.OnConfirmClickListener):Boolean {
        // The run block is reached only when biometrics are enabled on the account and the
        // fingerprint is unavailable. It then shows the shutdown dialog, deletes the stored
        // biometric and returns true. In every other case it returns false with no side effects.
        return AccountManager.realAccount.isBiometricEnabled() &&
                !FingerprintUtil.getInstance().isFingerprintAvailable && run {
            TradeDialogHelper.showShutDownDialog(MiddlewareProxy.getCurrentActivity(), listener
            )
            AccountManager.realAccount.deleteBiometric()
            true
        }
    }

    override fun isBiosExceeded(count: Int): Boolean {
        // The count is passed unchanged as the code tested by isLockoutErrorCode.
        return BiometricPromptUtil.isLockoutErrorCode(count)
    }

    /**
     * 指纹录入发生变更，需要删除此前的指纹
     */
    fun isFingerprintModified(listener: AccountRemoveDialog.OnConfirmClickListener): Boolean {
        // Short-circuit chain: the dialog and the deletion happen only when all four checks pass.
        // If the refresh check fails, the other three are never evaluated and false is returned.
        return FingerprintUtil.getInstance().shouldRefresh() &&
                AccountManager.realAccount.isBiometricEnabled() &&
                BiometricPromptUtil.hasFingerprintHardware() &&
                BiometricPromptUtil.hasEnrolledFingerprints2() && run {
            TradeDialogHelper.showNoticeDialog(MiddlewareProxy.getCurrentActivity(), listener
            )
            AccountManager.realAccount.deleteBiometric()
            true
        }
    }

    // 是否可以使用生物信息
    override fun hasFingerInput(): Boolean {
        // When no fingerprint is enrolled, the stored biometric is deleted before the enabled flag
        // is read. The flag read next therefore reflects that deletion, and the method returns
        // false.
        val hasBio  = BiometricPromptUtil.hasEnrolledFingerprints2()
        if (!hasBio)
            AccountManager.realAccount.deleteBiometric()
        val hasBioInfo = AccountManager.realAccount.isBiometricEnabled()
        // 1、账号是否开启生物识别；
        // 2、有无录入指纹；
        return hasBioInfo && hasBio
    }

    /**
     * 展示生物信息认证弹窗
     * 由activity调用，便于销毁
     */
    fun verifyBio (vli: VerifyResultListener?){
        // With no cached biometric value it returns without calling the listener, so callers get
        // no result at all in that case.
        if (TextUtils.isEmpty(TradeAccountCache2.getBiometric()))return

        // Only API 28 (Android P) and above show the prompt. Older versions report failure
        // straight away with code -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The top activity must be a FragmentActivity, otherwise the cast throws
            // ClassCastException before any prompt is shown.
            BiometricPromptUtil.showBiometricPrompt(AppContext.getTopActivity() as FragmentActivity,
                object : BiometricCallback {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // Errors pass the prompt's own error code through. Both failure and
                        // success report -1, so only the boolean tells them apart.
                        vli?.isVerifySucceed(false, errorCode)
                    }

                    override fun onAuthenticationFailed() {
                        vli?.isVerifySucceed(false, -1)
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        vli?.isVerifySucceed(true, -1)
                    }

                    fun onAuthenticationChanged() {
                    }

                })
        } else {
            vli?.isVerifySucceed(false, -1)
        }
    }

    override fun showBiometricPrompt(
        activity: FragmentActivity,
        vli: VerifyResultListener?,
        forFingerScan: Boolean
    ) {
        // forFingerScan is passed through to the fallback prompt. Here success reports code 0,
        // unlike the -1 that verifyBio reports.
        BiometricPromptUtil.showBiometricPromptWithFallback(activity,
            object : BiometricCallback {
                fun onAuthenticationChanged() {
                    vli?.isVerifySucceed(false, -1)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    vli?.isVerifySucceed(false, errorCode)
                }

                override fun onAuthenticationFailed() {
                    vli?.isVerifySucceed(false, -1)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    vli?.isVerifySucceed(true, 0)
                }
            }, forFingerScan)
    }

    override fun verifyTradeFingerPrint(baseUserAccount: BaseUserAccount?, verifyResultListener: VerifyResultListener?) {
        // Fingerprint verification sends the cached biometric value as the password, with
        // forFingerScan set to true.
        verifyTradePinCode(baseUserAccount, TradeAccountCache2.getBiometric(),
            verifyResultListener, true)

    }

    override fun verifyTradePassword(
        baseUserAccount: BaseUserAccount?,
        pwd: String,
        verifyResultListener: VerifyResultListener?
    ) {
        // Sends the password the user typed, with forFingerScan false. Results are mapped exactly
        // as for the fingerprint path.
        verifyTradePinCode(baseUserAccount, pwd, verifyResultListener,
            false)
    }

    override fun switchAccount(baseUserAccount: BaseUserAccount?) {
        // A null account makes AccountManager.realAccount the current account instead.
        baseUserAccount?.also {
            AccountManager.setCurrentAccount(it)
        } ?: AccountManager.setCurrentAccount(
            AccountManager.realAccount)

    }

    private fun verifyTradePinCode(baseUserAccount: BaseUserAccount?, password: String,
        verifyResultListener: VerifyResultListener?, forFingerScan: Boolean
    ) {
        // A null account or one that is not a RealTradeAccount falls back to the real account from
        // AccountManager.
        val userAccount = baseUserAccount as? RealTradeAccount
            ?: AccountManager.realAccount
        // the pin code itself is never written to the log
        Logger18.ofDefault()
            .debug("verifyPinCode", "pinCode = ******, isBiometricCheck = $forFingerScan")
        // The result is mapped as follows: SUCCESS gives (true, -1), INCORRECT_PASSWORD gives
        // (false, -1), DISMISS gives (false, -600), and any other status gives (false, -500) plus
        // a toast. The codes let listeners tell a dismissal and other failures apart from a wrong
        // password.
        TradeRequestManager.verifyPinCode(userAccount, password, object : TradeRequestManager.PinCodeCallback {

                override fun onResult(result: VerifyPwdResultStatus, msg: String?) {
                    Logger18.ofDefault().debug("verifyPinCode", "result = $result, errorMsg = $msg")
                    when (result) {
                        VerifyPwdResultStatus.SUCCESS -> {
                            verifyResultListener?.isVerifySucceed(true, -1)
                        }
                        VerifyPwdResultStatus.INCORRECT_PASSWORD -> {
                            verifyResultListener?.isVerifySucceed(false, -1)
                        }
                        VerifyPwdResultStatus.DISMISS -> {
                            verifyResultListener?.isVerifySucceed(false, -600)
                        }
                        else -> {
                            verifyResultListener?.isVerifySucceed(false, -500)
                            // The toast is posted through ThreadUtils2.runOnUiThread, so it is
                            // shown from the UI thread whatever thread delivers the result.
                            ThreadUtils2.runOnUiThread { ToastUtils2.showToast(msg) }
                        }
                    }
                }
            }, forFingerScan)

    }

    override fun onSwitchBrokerAccount(brokerAccount: BrokerAccountModel) {
        val realAccount = AccountManager.realAccount
        // Writes the chosen broker account onto the real account, tagged with the "AccountList"
        // source string.
        realAccount.setBrokerAccountInfo(brokerAccount, "AccountList")
    }

    fun hasFingerHardware(): Boolean = BiometricPromptUtil.hasFingerprintHardware()

    fun deleteTradeAccount(brokerAccount: RealTradeAccount?) {
        // A null account is ignored; only a non-null account reaches
        // AccountUtils.deleteTradeAccount.
        brokerAccount?.also {
            AccountUtils.deleteTradeAccount(it)
        }

    }

    override fun startCheckEmailPage() {
        AccountRouter.startVerifyEmailPage()
    }

    override fun startAddEmailPage() {
        AccountRouter.startBindEmailPage()
    }

    override fun startAddPhoneNumberPage() {
        AccountRouter.startBindPhoneNumberPage()
    }

    override fun startAssetAnalysisPage(userAccount: BaseUserAccount) {
        // The analytics event is reported even when no page ends up opening below.
        PaperTradeCbas.reportEventWithType(".asset.analysis")
        val realAccount = userAccount as? RealTradeAccount
        // Nothing opens when the account is not a RealTradeAccount or has no brokerAccountModel.
        realAccount?.brokerAccountModel?.also {
            // Builds the query string. For example, brokerUserId 7 and brokerId 3 give
            // "?brokerUserId=7&brokerId=3&…". isManual is "1" when the account is tradable and "0"
            // otherwise.
            var url = StringBuilder().append("?brokerUserId=${it.brokerUserId}")
                .append("&brokerId=${it.brokerId}")
                .append("&clientId=${it.clientId}")
                .append("&accountId=${it.accountId}")
                .append("&clearAccount=${userAccount.account}")
                .append("&accountType=${it.accountType}")
                .append("&isManual=${if (userAccount.isTradable) "1" else "0"}")
                .toString()
            // Demo accounts, and the account whose userName equals the literal shown, get the
            // "asset_analysis" base URL. All others get "third_party_asset_analysis". The query is
            // appended to whichever base is chosen.
            url = if (userAccount.isDemo || ("90026" == userAccount.userName)) {
                UrlManager.getInstance().getUrl("asset_analysis") + url
            } else {
                UrlManager.getInstance().getUrl("third_party_asset_analysis") + url
            }
            // The hidden-bar settings are sent both in the URL and in the params map given to
            // openUrlPage.
            url += "&showNavigationBar=false&showStatusBar=false"
            val params = mapOf(
                "showTitle" to false,
                "showNavigationBar" to false,
                "showStatusBar" to false
            )
            WebRouteManager.getInstance().openUrlPage(url, params)
        }
    }

    /**
     * Shared by the re-login, broker-auth and forgot-password pages. It replaces the current page
     * with a fresh web frame that carries the model.
     */
    private fun startWebView(model: LHUrlEntity) {
        val action: GotoFrameAction =
            GotoFrameAction(
                1,
                11921
            )
        val param: EQGotoParam = EQGotoParam(19, model)
        action.setForceCreateNewPage(true)
        action.setReplaceOld(true)
        action.setAddToStackDirect(true)
        action.setGotoParam(param)
        MiddlewareProxy.executorAction(action)
    }

    override fun onBrokerAuthComplete(activity: Activity?, isReAuthorization: Boolean) {
        val logger = Logger18.ofDefault()
        val tag = "onBrokerAuthComplete"
        // For re-authorisation the broker list is not reloaded and the auth page closes
        // immediately.
        if (isReAuthorization) {
            logger.info(tag, "is re-auth, do nothing.")
            finishAuthPage(activity)
            return
        }
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the activity checks and finishAuthPage run on the UI thread.
        BrokerAccountManager.loadBrokerAccountFromServer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If the activity is already finishing, nothing more is done to it.
                if (activity?.isFinishing == true) {
                    logger.debug(tag, "activity is finishing, do nothing")
                    return@subscribe
                }
                logger.debug(tag, it.toString())
                finishAuthPage(activity)
            }, {

                // On failure the error is only logged, and the auth page stays open.
                if (activity?.isFinishing == true) {
                    logger.debug(tag, "activity is finishing, do nothing")
                    return@subscribe
                }
                logger.error(tag, "getAuthorizedBrokerList failed", it)
            })
    }

    fun finishAuthPage(activity: Activity?) {
        Logger18.ofDefault().also {
            // A WebViewActivity is finished directly. Any other activity, including null, is
            // closed by a frame BackAction instead.
            if (activity is WebViewActivity) {
                it.debug("onBrokerAuthComplete", "finish activity")
                activity.finish()
            } else {
                it.debug("onBrokerAuthComplete", "back click")
                backAction()
            }
        }
    }
}
