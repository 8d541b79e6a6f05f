package com.alrivia.sdk.gms.push

/**
 * 回执类型
 */
enum class ActionType(val type: String) {
    /**
     * 收到推送回执
     */
    RECEIVE("PR"),
    /**
     * 用户点击事件
     */
    CLICK("PC");
}
