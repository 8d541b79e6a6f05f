package com.alrivia.trading_account.manager

import com.landevex.entities.BaseUserAccount

/**
 * A check that waits for [account] to pass authentication; TradePermissionCheckManager calls
 * [onCheckSucceeded] when it does.
 */
abstract class TradePermissionChecker(val account: BaseUserAccount) {

    abstract fun onCheckSucceeded()
}
