/*
 * Tracks whether a business's pre-download finished or failed, and decides whether its cached
 * dependencies may be used, which also requires downloads to be allowed on the device.
 */
package com.alrivia.business.preload.model

import unnamed.DeviceInfo4

/**
 * 业务的预下载状态
 */
data class PreloadState(var preLoadFinished: Boolean = false, var preLoadFailed: Boolean = false) {
    /**
     * 依赖缓存是有效的，当且仅当
     * 1、预下载完成
     * 2、预下载不失败
     * 3、allowDownload开关是打开的
     */
    fun stateValid(): Boolean {
        return preLoadFinished && !preLoadFailed && DeviceInfo4.isDownloadAllowed()
    }
}
