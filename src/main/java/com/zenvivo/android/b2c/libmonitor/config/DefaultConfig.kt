/*
 * Supplies fixed log settings: upload interval 60000 (1000 * 60), upload threshold 1000, uploading
 * switched on, and timeout logs uploaded automatically.
 */
package com.zenvivo.android.b2c.libmonitor.config

class DefaultConfig : ILogConfig {
    override val uploadInterval: Int
        get() = DEFAULT_UPLOAD_INTERVAL
    override val uploadThresHold: Int
        get() = DEFAULT_UPLOAD_THRESHOLD
    override val isUploadOpen: Boolean
        get() = true

    override fun autoUploadTimeoutLog() = true

    companion object {
        const val DEFAULT_UPLOAD_INTERVAL = 1000 * 60
        const val DEFAULT_UPLOAD_THRESHOLD = 1000//一秒
    }
}
