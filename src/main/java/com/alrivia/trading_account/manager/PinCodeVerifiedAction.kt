package com.alrivia.trading_account.manager

import com.landevex.entities.BaseUserAccount

/**
 * what api to do after pin code verified
 */
class PinCodeVerifiedAction(
    account: BaseUserAccount,
    private val onSuccess: Runnable?
) : TradePermissionChecker(account) {

    /**
     * Runs the caller's onSuccess once the matching account authenticates. A null onSuccess does
     * nothing.
     */
    override fun onCheckSucceeded() {
        onSuccess?.run()
    }
}
