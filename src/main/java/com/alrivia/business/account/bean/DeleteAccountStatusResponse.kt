package com.alrivia.business.account.bean

/**
 * Only status is non-null; step, calmTime and retryTime may be absent.
 */
data class DeleteAccountStatusResponse(
    val step: Int?,
    val status: Int, // 账号状态 0 正常 1 注销 2 冷静期
    val calmTime: Long?, // 冷静期倒计时时间戳
    val retryTime: Long? // 重试倒计时
)
