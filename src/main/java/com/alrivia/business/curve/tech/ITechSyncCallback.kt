package com.alrivia.business.curve.tech

/**
 * 指标同步回调
 */
interface ITechSyncCallback {

    /**
     * 同步成功时回调
     */
    fun onSyncSuccess()
}
