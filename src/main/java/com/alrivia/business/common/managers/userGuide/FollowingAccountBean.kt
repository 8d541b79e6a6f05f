/*
 * Holds a followed account's id, nickname, portrait and signature; @Keep keeps it from shrinking.
 */
package com.alrivia.business.common.managers.userGuide

import androidx.annotation.Keep

@Keep
data class FollowingAccountBean (
    val accountId:String,
    val nickname:String,
    val portrait:String ,
    val accountSignature:String
)
