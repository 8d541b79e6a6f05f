/*
 * Callback reporting whether an incremental update is in progress.
 */
package com.welvevik.train.im.manager

/** 增量更新状态监听 */
interface UpdateStateListener {
    fun onStateChange(updating: Boolean)
}
