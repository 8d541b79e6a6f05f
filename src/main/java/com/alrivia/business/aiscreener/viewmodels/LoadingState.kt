package com.alrivia.business.aiscreener.viewmodels

/**
 * Loading state of the page; NONE means no load has started.
 */
enum class LoadingState {
    NONE,       // 未开始加载
    LOADING,    // 正在加载
    STOPPED,    // 加载停止
    ERROR       // 出错
}
