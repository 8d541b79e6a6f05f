/*
 * Opens paper trading. It first refreshes the sim requests and checks login, then opens the paper
 * home page with a matching or default sim account. When no account is available, it falls back to
 * fetching sim user info. That fetch uses either the caller's callback or a default one that only
 * toasts failures on the UI thread.
 */
package com.alrivia.business.trade.simulator

import com.alrivia.business.common.managers.SimRequestManager
import com.alrivia.business.common.managers.SimRequestManager.Callback
import com.alrivia.business.common.utils.LhWtUtil
import com.alrivia.sdk.monichaogu.PaperTradeAccount
import com.galvotro.alrivia.GalvoTroManager
import unnamed.AccountManager
import unnamed.ThreadUtils2
import unnamed.ToastUtils2

object SimulatorHelper {

    /**
     * 获取账户信息
     */
    @JvmStatic
    fun getPaperTradeAccountInfo(callback: Callback? = null) {
        // A caller-supplied callback fully replaces the default one, so the caller then owns error
        // display.
        if(callback!=null){
            SimRequestManager.getSimUserinfo(callback)
            return
        }
        SimRequestManager.getSimUserinfo(object : Callback {
            override fun onFailed(errorMsg: String?) {
                if (!errorMsg.isNullOrEmpty()) {
                    // 在主线程提示错误信息
                    ThreadUtils2.runOnUiThread { ToastUtils2.show(errorMsg) }
                }
            }

            // Success does nothing here, and the paper page is not opened after the fetch.
            override fun onSucceed() {
            }

        })
    }

    /**
     * @param callback 业务有自定义要求
     * @param togo 前置判断都通过，跳转到纸上交易
     */
    @JvmStatic
    @JvmOverloads
    fun startPaperTradingPage(
        callback: Callback? = null,
        togo: (() -> Any)? = null
    ) {
        // This runs before the login check, so the requests go out even when the user is sent to
        // login.
        SimRequestManager.requestAllSimRequest(true)
        val userManager = GalvoTroManager.getInstance()
        if (!userManager.isLogin()) {
            LhWtUtil.gotoLogin()
        } else {
            //如果账户信息为空，先请求账户信息
            if (AccountManager.paperAccounts.isEmpty()) {
                getPaperTradeAccountInfo(callback)
            } else {
                //优先匹配的账户，其次默认账户，都没有就请求接口
                val paperTradeAccount:
                        PaperTradeAccount? = AccountManager.findMatchingSimAccount() ?: AccountManager.findDefaultSimAccount()
                if (null != paperTradeAccount) {
                    // togo runs only once an account was found, just before the page opens, and
                    // its return value is discarded.
                    togo?.invoke()
                    LhWtUtil.startPaperHomePage(paperTradeAccount)
                } else {
                    getPaperTradeAccountInfo(callback)
                }
            }
        }
    }

}
