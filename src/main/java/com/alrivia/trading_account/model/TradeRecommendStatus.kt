package com.alrivia.trading_account.model

/**
 * 用户对推文的行为
 */
enum class TradeRecommendStatus {
    /** 需要显示的状态（喜欢、下一个、outside） **/
    LIKE,

    /** 点击了关闭icon且没有执行其他操作 **/
    UNLIKE
}
