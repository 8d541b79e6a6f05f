/*
 * Parcelable pair of target id and vid passed in fragment arguments.
 */
package com.alrivia.business.im.page

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IMPageJumpParam(
    val targetId: String,
    val vid: String,
) : Parcelable
