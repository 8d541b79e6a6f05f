package com.alrivia.wtlogin.entities

/**
 * 校验密码结果状态
 */
enum class VerifyPwdResultStatus {
    /** 校验成功  */
    SUCCESS,

    /** 校验失败  */
    FAIL,

    /** 用户取消  */
    DISMISS,

    /** 密码不正确  */
    INCORRECT_PASSWORD;
}
