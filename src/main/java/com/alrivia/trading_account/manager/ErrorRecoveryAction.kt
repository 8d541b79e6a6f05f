package com.alrivia.trading_account.manager

import com.landevex.entities.BaseUserAccount

/**
 * 检验交易权限时发生错误，恢复时要进行的操作
 *
 * what action to do when checking trade permission without success
 */
class ErrorRecoveryAction(
    account: BaseUserAccount,
    private val onSuccess: Runnable?
) : TradePermissionChecker(account) {

    /**
     * Runs the caller's onSuccess after the errored check recovers through authentication. A null
     * onSuccess does nothing.
     */
    override fun onCheckSucceeded() {
        onSuccess?.run()
    }
}
