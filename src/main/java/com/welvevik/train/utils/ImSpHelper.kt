/*
 * Records the day of the last troubleshoot as a "yyyy-MM-dd" string in the "sp_name_im"
 * preferences, and reads it back through a property delegated to spString with the same file and
 * key.
 */
package com.welvevik.train.utils

import com.welvevik.util.SPConfig

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val SP_NAME_IM = "sp_name_im"
private const val SP_KEY_TROUBLESHOOT_TIME = "sp_key_troubleshoot_time"

/**
 * im 相关的sp
 **/
object ImSpHelper {

    fun saveTroubleShootTime() {
        val curTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        SPConfig.saveStringSPValue(SP_NAME_IM, SP_KEY_TROUBLESHOOT_TIME, curTime)
    }

    val lastTroubleShootTime: String by spString(
        SP_NAME_IM, SP_KEY_TROUBLESHOOT_TIME
    )
}
