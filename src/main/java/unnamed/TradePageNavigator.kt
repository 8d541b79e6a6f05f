/*
 * Defines the host for trade screens. It opens login, broker-auth, paper-trading, contact and
 * password pages, and switches and returns accounts. It also checks trade passwords, fingerprints
 * and biometric prompts, and registers for crypto quote updates. Verification results go to a
 * nullable VerifyResultListener, so callers may pass none. Key-down listening is set through
 * setOnKeyDownListener and cleared through removeKeyDownListener.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.idea.Stock
import com.alrivia.trade.account.model.BrokerAccountModel
import com.alrivia.wtlogin.account.RealTradeAccount
import com.landevex.entities.BaseUserAccount

interface TradePageNavigator {
    fun backAction()
    fun onBrokerAuthComplete(activity: Activity?, isLogin: Boolean)
    fun startPaperTradingPage()
    fun startBrokerAuthPage(paperBrokerId: String)
    fun startAddPhoneNumberPage()
    fun startAddEmailPage()
    fun startCheckEmailPage()
    fun getGalvoTroId(): String
    fun startAssetAnalysisPage(baseUserAccount: BaseUserAccount)
    fun startForgotPwdActivity(phone: String, type: String)
    /**
     * Returns null when there is no account to return.
     */
    fun getBaseAccount(): RealTradeAccount?
    fun goHexinPage(page: Int, param: Bundle? = null, jump2LoginPage: Boolean = true)
    fun startReLoginActivity(context: Context, brokerId: String, tradingAccountModel: BrokerAccountModel)
    fun onSwitchBrokerAccount(tradingAccountModel: BrokerAccountModel)
    fun switchAccount(baseUserAccount: BaseUserAccount?)
    fun startWeiTuoLogin(baseUserAccount: BaseUserAccount)
    fun showTradePrivacyPolicy(context: Context)
    fun verifyTradePassword(
        baseUserAccount: BaseUserAccount?,
        tradePassword: String,
        callback: VerifyResultListener?
    )

    fun verifyTradeFingerPrint(
        baseUserAccount: BaseUserAccount?,
        callback: VerifyResultListener?
    )

    fun showBiometricPrompt(
        fragmentActivity: FragmentActivity,
        callBack: VerifyResultListener?,
        isBioVerify: Boolean
    )

    fun setOnKeyDownListener(onKeyDownListener: KeyEventManager.LoginStatusListener)
    fun removeKeyDownListener()
    fun setBioInfo(alriviaAccountId: String, bioInfoCallBack: ResultCallback7)

    /**
     * The result is a nullable Boolean, so it may be null instead of true or false.
     */
    fun isBiosExceeded(deviceFailCount: Int): Boolean?
    fun isBioShut(callBack: AccountRemoveDialog.OnConfirmClickListener): Boolean?

    fun hasFingerInput(): Boolean
    /**
     * May return null instead of LiveData, so callers must handle the case where no subscription
     * exists.
     */
    fun registerCryptoQuote(stock: Stock): LiveData<StockSnapShoot>?
}
