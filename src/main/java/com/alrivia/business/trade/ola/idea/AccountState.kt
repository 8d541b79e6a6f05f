package com.alrivia.business.trade.ola.idea

/**
 * 账号的状态.
 */
enum class AccountState {

    //  DO NOT MODIFY

    /**
     * 默认值.
     */
    DEFAULT,

    /**
     * 已登录.
     */
    LOGGED_IN,

    /**
     * 存在交易账号.
     */
    TRADE_ACCOUNT_PRESENT,

    /**
     * 交易账号已登录.
     */
    TRADE_ACCOUNT_LOGGED_IN;

    /**
     * Relies on declaration order, so reordering the constants changes every isAtLeast result.
     */
    fun isAtLeast(state: AccountState): Boolean {
        return compareTo(state) >= 0
    }
}
