/*
 * Int codes for watch mode: pending, on or off.
 */
package com.welvevik.train.im.data

@Retention(AnnotationRetention.SOURCE)
annotation class WatchModeState {
    companion object {
        const val PENDING = 0
        const val MODE_ON = 1
        const val MODE_OFF = 2
    }
}
