/*
 * Holds a single flag, joinApplyStatus, and nothing else.
 */
package com.welvevik.train.im.data

import androidx.annotation.Keep

@Keep
data class GroupJoinApplyStatus(val joinApplyStatus: Boolean)
