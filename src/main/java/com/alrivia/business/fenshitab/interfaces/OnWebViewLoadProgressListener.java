package com.alrivia.business.fenshitab.interfaces;

/**
 * 监听webView加载百分比，根据进度控制展示进度条
 */
public interface OnWebViewLoadProgressListener {
    /**
     * 进度百分比
     */
    void progressPercentage(int progress);

    // 隐藏进度条
    void notifyDismissProgressBar();

    // 显示进度条
    void notifyShowProgressBar();
}
