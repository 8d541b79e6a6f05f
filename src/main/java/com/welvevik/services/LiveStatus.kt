/*
 * Holds integer codes for a live stream's state as companion constants.
 */
package com.welvevik.services

class LiveStatus {

    companion object {
        /**
         * This value lies far outside -1 to 3, so it cannot collide with a real state code.
         */
        const val STATUS_UNKNOWN = -100

        /**
         * -1：已删除标识
         */
        const val STATUS_DELETED = -1

        /**
         * 0：直播预告
         */
        const val STATUS_PREVIEW = 0

        /**
         * 1：正在直播
         */
        const val STATUS_LIVING = 1

        /**
         * 2：已结束
         */
        const val STATUS_FINISHED = 2

        /**
         * 3：回放
         */
        const val STATUS_PLAY_BACK = 3
    }

}
