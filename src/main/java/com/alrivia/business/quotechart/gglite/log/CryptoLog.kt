/*
 * Each method writes the message to logcat under the CryptoLog tag and sends it to ELK at the
 * matching severity with business type CRYPTO. A subPid left at -1 becomes 45000, and fid is
 * appended after a semicolon, or nothing is appended when fid is null.
 */
package com.alrivia.business.quotechart.gglite.log

import android.util.Log
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

object CryptoLog {

    const val TAG = "CryptoLog"

    fun warningLog(message: String, subPid: Int = -1, fid: String? = null) {
        // Warnings go to logcat at error level; only the ELK call marks them as warnings.
        Log.e(TAG, "message:$message;${fid?:""}")
        // For example, warningLog("x") reports sub id 45000, while warningLog("x", 45012) reports
        // 45012.
        ELKUtils.sendWarningElk(
            if (subPid == -1) 45000 else subPid,
            message,
            ELKEnum.ELKBusinessType.CRYPTO,
            fid
        )
    }

    fun errorLog(message: String, subPid: Int = -1, fid: String? = null) {
        Log.e(TAG, "message:$message;${fid?:""}")
        ELKUtils.sendErrorElk(
            if (subPid == -1) 45000 else subPid,
            message,
            ELKEnum.ELKBusinessType.CRYPTO,
            fid
        )
    }

    fun debugLog(message: String, subPid: Int = -1, fid: String? = null) {
        Log.d(TAG, "message:$message;${fid?:""}")
        // sendDebugElk takes fid before the business type, unlike the other ELK calls here.
        ELKUtils.sendDebugElk(
            if (subPid == -1) 45000 else subPid,
            message,
            fid,
            ELKEnum.ELKBusinessType.CRYPTO
        )
    }

    fun infoLog(message: String, subPid: Int = -1, fid: String? = null) {
        Log.i(TAG, "message:$message;${fid?:""}")
        ELKUtils.sendInfoElk(
            if (subPid == -1) 45000 else subPid,
            message,
            ELKEnum.ELKBusinessType.CRYPTO,
            fid
        )
    }

}
