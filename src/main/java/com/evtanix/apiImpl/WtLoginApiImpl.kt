/*
 * Bridges the trade-login module to services in the host app by delegating each call. The real
 * account comes from AccountManager, request building from RequestBuilder4 and simulator detection
 * from EnvironmentUtil. The version string is a fixed literal.
 */
package com.evtanix.apiImpl

import com.alrivia.wtlogin.account.RealTradeAccount
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.BaseUserAccount

import unnamed.EnvironmentUtil
import unnamed.LogFormatter
import unnamed.OffsetHolder
import unnamed.RequestBuilder4
import unnamed.AccountManager
import unnamed.WtSessionBridge

class WtLoginApiImpl : WtSessionBridge {
    override fun getVersionAll(): String {
        return "LHSG037.08.47204.4.6.0"
    }

    override fun getRealUser(): RealTradeAccount {
        return AccountManager.realAccount
    }

    override fun buildWt(
        appendAccount: Boolean,
        userAccount: BaseUserAccount
    ): OffsetHolder {
        return RequestBuilder4.forAccount(appendAccount, userAccount)
    }

    override fun isSimulatorApp(): Boolean {
       return EnvironmentUtil.isSimulator()
    }

    override fun sendWtLoginCbas() {
        // Formats a login receipt message and saves it through MiddlewareProxy with the code 41.
        val buildWtLoginLog = LogFormatter.buildWtLoginLog("loginClient receive")
        MiddlewareProxy.saveBehaviorStr(buildWtLoginLog, 41)
    }
}
