package com.alrivia.business.trade.account.view

/**
 * 账号选择器弹窗交互
 */
enum class TradeAccountSwitcherType {
    /**
     * Each row shows a choose button instead of the arrow.
     */
    CHOOSE_ACCOUNT,//选中态
    SWITCH_ACCOUNT; //切换交互
}
