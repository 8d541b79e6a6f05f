/*
 * Mirrors CryptoLog with the GGLiteLog tag, a default sub id of 44000 and business type GGLITE. It
 * has error, debug and info levels but no warning level.
 */
package com.alrivia.business.quotechart.gglite.log

import android.util.Log
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

object GGLiteLog {

    const val TAG = "GGLiteLog"

    fun errorLog(message: String, subPid: Int = -1, fid: String? = null) {
        Log.e(TAG, "message:$message;${fid?:""}")
        ELKUtils.sendErrorElk(
            if (subPid == -1) 44000 else subPid,
            message,
            ELKEnum.ELKBusinessType.GGLITE,
            fid
        )
    }

    fun debugLog(message: String, subPid: Int = -1, fid: String? = null) {
        Log.d(TAG, "message:$message;${fid?:""}")
        // The argument order differs here because sendDebugElk expects fid before the business
        // type.
        ELKUtils.sendDebugElk(
            if (subPid == -1) 44000 else subPid,
            message,
            fid,
            ELKEnum.ELKBusinessType.GGLITE
        )
    }

    fun infoLog(message: String, subPid: Int = -1, fid: String? = null) {
        Log.i(TAG, "message:$message;${fid?:""}")
        ELKUtils.sendInfoElk(
            if (subPid == -1) 44000 else subPid,
            message,
            ELKEnum.ELKBusinessType.GGLITE,
            fid
        )
    }

}
