/*
 * Wraps the trade-password service calls that check a trade token's permission, validate a PIN,
 * register a biometric and fetch fresh trade tokens, turning each JSON reply into a typed result.
 * The permission and PIN checks return Observables that work on the io scheduler and deliver on
 * the main thread, and the caller subscribes to them. setBiometric2 and checkPinCode subscribe
 * themselves and report through AuthCallback or PinCodeCallback. Tokens are read and written
 * through TradeTokenManager, keyed by the account's userName and accountType, so a token saved by
 * checkPinCode is the one a later permission check sends.
 */
package com.alrivia.wtlogin

import android.annotation.SuppressLint
import android.text.TextUtils

import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.BusinessException
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.wtlogin.account.RealTradeAccount
import com.alrivia.wtlogin.entities.CheckTradeTokenParams
import com.alrivia.wtlogin.entities.BiometricResponse
import com.alrivia.wtlogin.entities.GetTokenParams
import com.alrivia.wtlogin.entities.GetTokenResponse
import com.alrivia.wtlogin.entities.PinCodeParams
import com.alrivia.wtlogin.entities.SetBiometricParams
import com.alrivia.wtlogin.entities.VerifyPwdResultStatus
import com.galvotro.alrivia.GalvoTroManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.BaseUserAccount
import com.landevex.moduleapi.ApiManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.Logger18
import unnamed.PinCodeDialogCallback
import unnamed.ServiceLocator5
import unnamed.TradeAccountCache2
import unnamed.TradePswApiProvider
import unnamed.UuidProvider

@SuppressLint("CheckResult")
object TradeRequestManager {

    @JvmField
    var logger: Logger18 = Logger18.ofDefault()

    //查询tradeToken是否有交易权限
    fun checkTradeTokenHasTradePermission2(userAccount: BaseUserAccount): Observable<Boolean> {
        // Inside run the logger is the receiver, so this.d logs through it and this@run hands the
        // same logger to the parser. A tradable account emits true without any request. Otherwise
        // the stored trade token is sent, or an empty string if none was saved, and the reply's
        // isTrade flag becomes the emitted value.
        return Logger18.ofDefault().run {
            if (userAccount.isTradable) {
                this.d(
                    TAG,
                    "checkTradeTokenHasTradePermission ${userAccount.toString()} is manual account."
                )
                Observable.just(true)
            } else {
                //1.remote request
                val tradeToken = TradeTokenManager.getTradeToken(userAccount)
                val checkTradeTokenParams = CheckTradeTokenParams(tradeToken)

                this.d(
                    TAG,
                    "checkTradeTokenHasTradePermission request for non-tradable account"
                )
                TradePswApiProvider.getTradePswService()
                    .checkTradeTokenHasTradePermission(checkTradeTokenParams)
                    .compose(
                        RxHelper.parseResponse(
                            TradePermissionParser(
                                this@run,
                                TAG
                            )
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    //校验前需要加密处理
    fun checkPinCodeValidate(pinCode: String): Observable<String> {
        // The PIN is encrypted by the app API before sending, and only its length is logged here.
        val encryptPinCode = ApiManager.getAppApi().encryptPwd(pinCode)
        //2.remote request
        Logger18.ofDefault()
            .d(
                "checkPinCodeValidate", "check pin code, length = ${pinCode.length}"
            )
        // Emits the authCode field of the reply, as extracted by AuthCodeParser.
        return TradePswApiProvider.getTradePswService()
            .checkPinCodeValidate(PinCodeParams(encryptPinCode))
            .compose(RxHelper.parseResponse(AuthCodeParser()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    class AuthCodeParser : IResponseParser<String, JsonElement> {
        /**
         * Returns null when the element is null or has no authCode key. A non-object element makes
         * getAsJsonObject throw.
         */
        override fun onParseResponse(t: JsonElement?): String? {
            val jsonObject: JsonObject? = t?.getAsJsonObject()
            return jsonObject?.get("authCode")?.asString
        }
    }

    @JvmOverloads
    fun setBiometric2(authCode: String, callback: AuthCallback? = null) {
        //3.remote request
        val logger = Logger18.ofDefault()
        logger.d("setBiometric", "start setBiometric")
        val udid = UuidProvider.getUuid()
        val params = SetBiometricParams(udid, authCode)

        TradePswApiProvider.getTradePswService()
            .setBiometric(params)
            .compose(RxHelper.handleResult<BiometricResponse>())
            .subscribe(
                object : RxSubscribe<BiometricResponse>(false) {
                    override fun next(t: BiometricResponse) {
                        logger.d("setBiometric", "request response $t")
                        // An empty or null biometric counts as failure: the callback gets false
                        // and a warning event carrying the whole response is sent. Only a
                        // non-empty value is cached in TradeAccountCache2 before true is reported.
                        if (TextUtils.isEmpty(t.biometric)) {
                            callback?.onResult(false)
                            ELKUtils.sendWarningElk(40006, t.toString(), ELKEnum.ELKBusinessType.ACCOUNT)
                        } else {
                            TradeAccountCache2.setBiometric(t.biometric)
                            callback?.onResult(true)
                        }
                    }

                    override fun error(error: ExceptionWrapper) {
                        // The base subscriber's error handling runs first, then the callback sees
                        // false and an info event with the error message is sent.
                        super.error(error)
                        callback?.onResult(false)
                        logger.d("setBiometric", "occurs exception", error)
                        ELKUtils.sendInfoElk(40006, error.message, ELKEnum.ELKBusinessType.ACCOUNT)
                    }
                }
            )
    }

    /**
     * Receives true only when the server returned a non-empty biometric, and false on an empty
     * value or a request error.
     */
    interface AuthCallback {
        fun onResult(success: Boolean)
    }

    fun verifyPinCode(
        account: RealTradeAccount, pinCode: String, callback: PinCodeCallback,
        isUseBiometric: Boolean
    ) {
        // Delegates unchanged to checkPinCode.
        checkPinCode(account, pinCode, callback, isUseBiometric)
    }

    fun checkPinCode(
        account: RealTradeAccount, pinCode: String, callback: PinCodeCallback,
        isUseBiometric: Boolean
    ) {
        // An empty argument fails at once with no request, in both modes, because in biometric
        // mode the same argument carries the biometric value.
        if (TextUtils.isEmpty(pinCode)) {
            callback.onResult(VerifyPwdResultStatus.FAIL, "pin code is null")
            return
        }
        val logger = Logger18.ofDefault()
        // with biometrics the pinCode argument is sent as the biometric value instead
        val params = GetTokenParams().apply {
            this.pinCode = if (isUseBiometric) "" else ApiManager.getAppApi().encryptPwd(pinCode)
            // userName serves as brokerId and accountType as clientId, matching
            // TradeTokenManager's key, so the currently stored token goes in the request.
            this.token = TradeTokenManager.getTradeToken(account)
            this.clientId = account.accountType
            this.brokerId = account.userName
            this.biometric = if (isUseBiometric) pinCode else ""
            this.udid = UuidProvider.getUuid()
        }
        logger.d(TAG2, "request param: clientId = ${params.clientId}, isUseBiometric = $isUseBiometric")
        // The reply is parsed into a list of token entries, and the success handler runs on the
        // main thread.
        TradePswApiProvider.getTradePswService()
            .getToken(params)
            .compose(RxHelper.parseResponse(TokenResponseParser(logger, TAG2)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.d(TAG2, "request result: size = ${it.size}")
                    // An empty list also covers a response that could not be parsed. This path
                    // reports failure to callback and returns.
                    if (it.isEmpty()) {
                        ELKUtils.sendWarningElk(
                            40005,
                            "userId = ${GalvoTroManager.getInstance().getUserId()} , clientId = ${account.accountType} no trade token return.",
                            ELKEnum.ELKBusinessType.ACCOUNT
                        )
                        callback.onResult(VerifyPwdResultStatus.FAIL, "no trade token return")
                        return@subscribe
                    }
                    // Only the entry whose client id matches this account is stored under its key.
                    // displayName holds the token too (RealTradeAccount); readers test it for one.
                    for (tokenInfo in it) {
                        // If several entries share the client id, the last one is kept. If none
                        // match, nothing is saved but SUCCESS is still reported.
                        if (account.accountType == tokenInfo.clientId) {
                            TradeTokenManager.saveTradeToken(account, tokenInfo.token)
                            account.displayName = tokenInfo.token
                        }
                    }
                    callback.onResult(VerifyPwdResultStatus.SUCCESS, "")
                },
                {
                    logger.d(TAG2, "request failed, $it", it)
                    // Each failure is first passed with the account to the PinCodeDialogCallback
                    // service, using a placeholder exception if the throwable is null.
                    ServiceLocator5.getService(PinCodeDialogCallback::class.java)
                        .convertTradeTokenHasPermission2Action(it ?: Exception("Unkown Exception"), account)
                    // Only error code PIN_CODE_NOT_SET maps to DISMISS. Every other error,
                    // business or not, maps to FAIL, and a warning event follows in both branches.
                    if (it is BusinessException && it.errorCode == "PIN_CODE_NOT_SET") {
                        logger.d(TAG2, "request failed, reset pin code")
                        callback.onResult(VerifyPwdResultStatus.DISMISS, it.message)
                    } else {
                        logger.d(TAG2, "request failed, other error")
                        callback.onResult(VerifyPwdResultStatus.FAIL, it.message)
                    }
                    ELKUtils.sendWarningElk(40005, it.message, ELKEnum.ELKBusinessType.ACCOUNT)
                }
            )
    }

    class TokenResponseParser(
        private val logger: Logger18, private val tag: String
    ) : IResponseParser<List<GetTokenResponse>, JsonElement> {
        /**
         * Captures the generic List<GetTokenResponse> type so Gson can build a typed list. As an
         * inner class, each instance holds a reference to its parser.
         */
        inner class TokenListType : TypeToken<List<GetTokenResponse>>()

        /**
         * Any failure is logged and becomes an empty list: a null element, a non-object, or
         * entries Gson cannot map. A missing tokenInfo array makes Gson return null, which fails
         * the non-null list type and lands in the same path.
         */
        override fun onParseResponse(t: JsonElement?): List<GetTokenResponse> {
            return runCatching {
                val json = t?.asJsonObject
                val array = json?.getAsJsonArray("tokenInfo")
                val list: List<GetTokenResponse> = Gson().fromJson(array, TokenListType().type)
                list.also {
                    logger.d(tag, "trade token response: size = ${it.size}")
                }
            }.onFailure {
                logger.e(tag, "parse trade token failed.", it)
            }.getOrDefault(emptyList())
        }
    }

    class TradePermissionParser(
        private val logger: Logger18, private val tag: String
    ) : IResponseParser<Boolean, JsonElement> {
        /**
         * Returns null when the element is null or lacks isTrade. Otherwise the value is converted
         * with asBoolean.
         */
        override fun onParseResponse(t: JsonElement?): Boolean? {
            val json = t?.asJsonObject
            val isTrade = json?.get("isTrade")?.asBoolean
            logger.d(tag, "checkTradeTokenHasTradePermission result = $isTrade")
            return isTrade
        }
    }

    /**
     * TAG labels logs from the permission check, and TAG2 labels logs from the PIN token request.
     */
    private const val TAG = "checkTradeTokenHasTradePermission"
    private const val TAG2 = "checkPinCode"

    /**
     * Gets SUCCESS with an empty message, FAIL with a reason or the error message, or DISMISS when
     * the server reports PIN_CODE_NOT_SET.
     */
    interface PinCodeCallback {
        fun onResult(status: VerifyPwdResultStatus, message: String?)
    }
}
