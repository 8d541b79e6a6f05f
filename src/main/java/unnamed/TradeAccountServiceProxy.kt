/*
 * Forwards every trade-account call to a TradePageNavigator looked up once, when the object is
 * first used, from ServiceLocator3 under the name "iTradeAccountService". When no service is
 * found, each call does nothing. Unit methods return without effect, hasFingerInput returns false
 * and getGalvoTroId returns an empty string. The other value-returning methods return null.
 * showTradeLogin is the only member not taken from the interface; it opens a fixed page through
 * goHexinPage.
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

/**
 * 交易账号服务的代理类
 */
internal object TradeAccountServiceProxy : TradePageNavigator {

    /**
     * This is a val, so it is never looked up again: if nothing is registered at initialization,
     * the proxy stays inert for the life of the process.
     */
    private val service: TradePageNavigator? = ServiceLocator3.getService(TradePageNavigator::class.java, "iTradeAccountService")

    override fun startBrokerAuthPage(url: String) {
        service?.startBrokerAuthPage(url)
    }

    override fun onBrokerAuthComplete(activity: Activity?, complete: Boolean) {
        service?.onBrokerAuthComplete(activity, complete)
    }

    override fun hasFingerInput(): Boolean {
        // A missing service reads as having no fingerprint input.
        return service?.hasFingerInput() ?: false
    }

    /**
     * 校验交易指纹
     */
    override fun verifyTradeFingerPrint(account: BaseUserAccount?, listener: VerifyResultListener?) {
        // With no service the listener is never called, so a caller waiting on it gets no result.
        service?.verifyTradeFingerPrint(account, listener)
    }

    /**
     * 校验交易密码
     */
    override fun verifyTradePassword(account: BaseUserAccount?, pwd: String, listener: VerifyResultListener?) {
        service?.verifyTradePassword(account, pwd, listener)
    }

    override fun showBiometricPrompt(activity: FragmentActivity, resultListener: VerifyResultListener?, cancellable: Boolean) {
        service?.showBiometricPrompt(activity, resultListener, cancellable)
    }

    /**
     * 用户ID
     */
    override fun getGalvoTroId(): String {
        // Returns an empty string rather than null when the service is absent.
        return service?.getGalvoTroId() ?: ""
    }

    override fun startPaperTradingPage() {
        service?.startPaperTradingPage()
    }

    override fun showTradePrivacyPolicy(context: Context) {
        service?.showTradePrivacyPolicy(context)
    }

    /**
     * 打开交易登录入口页（页面 ID 11916）
     */
    fun showTradeLogin() {
        // The call with only a page id compiles because the interface gives arguments and finish
        // default values.
        service?.goHexinPage(11916)
    }

    /**
     * 切换账户
     */
    override fun switchAccount(alriViaBrokerAccount: BaseUserAccount?) {
        service?.switchAccount(alriViaBrokerAccount)
    }

    override fun getBaseAccount(): RealTradeAccount? {
        return service?.getBaseAccount()
    }

    override fun onSwitchBrokerAccount(brokerAccount: BrokerAccountModel) {
        service?.onSwitchBrokerAccount(brokerAccount)
    }

    /**
     * Returns null rather than false when there is no service, so callers must handle three
     * outcomes.
     */
    override fun isBioShut(listener: AccountRemoveDialog.OnConfirmClickListener): Boolean? {
        return service?.isBioShut(listener)
    }

    override fun isBiosExceeded(retryCount: Int): Boolean? {
        return service?.isBiosExceeded(retryCount)
    }

    /**
     * Without a service the callback is never invoked.
     */
    override fun setBioInfo(authCode: String, callback: ResultCallback7) {
        service?.setBioInfo(authCode, callback)
    }

    /**
     * Null when there is no service, so no LiveData is handed back to observe.
     */
    override fun registerCryptoQuote(crypto: Stock): LiveData<StockSnapShoot>? {
        return service?.registerCryptoQuote(crypto)
    }

    override fun startCheckEmailPage() {
        service?.startCheckEmailPage()
    }

    override fun startAddEmailPage() {
        service?.startAddEmailPage()
    }

    override fun startAddPhoneNumberPage() {
        service?.startAddPhoneNumberPage()
    }

    override fun startForgotPwdActivity(title: String, name: String) {
        service?.startForgotPwdActivity(title, name)
    }

    override fun startReLoginActivity(context: Context, name: String, brokerModel: BrokerAccountModel) {
        service?.startReLoginActivity(context, name, brokerModel)
    }

    override fun startAssetAnalysisPage(userAccount: BaseUserAccount) {
        service?.startAssetAnalysisPage(userAccount)
    }

    override fun startWeiTuoLogin(userAccount: BaseUserAccount) {
        service?.startWeiTuoLogin(userAccount)
    }

    override fun backAction() {
        service?.backAction()
    }

    override fun setOnKeyDownListener(listener: KeyEventManager.LoginStatusListener) {
        service?.setOnKeyDownListener(listener)
    }

    override fun removeKeyDownListener() {
        service?.removeKeyDownListener()
    }

    override fun goHexinPage(pageId: Int, arguments: Bundle?, finish: Boolean) {
        service?.goHexinPage(pageId, arguments, finish)
    }

}
