/*
 * Holds just the pushConfig number, with no derived flags.
 */
package com.welvevik.train.im.data

import androidx.annotation.Keep

@Keep
data class GroupPushConfig(val pushConfig: Int)
