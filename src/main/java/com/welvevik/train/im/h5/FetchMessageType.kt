/*
 * Int constants for message fetch modes, kept in a SOURCE-retention annotation so the annotation
 * itself exists only at compile time.
 */
package com.welvevik.train.im.h5

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class FetchMessageType {
    companion object {
        /** 普通拉取 */
        const val NORMAL = 1

        /** 定位拉取 */
        const val LOCATE = 2

        const val ONLY_OWNER = 3
    }
}
