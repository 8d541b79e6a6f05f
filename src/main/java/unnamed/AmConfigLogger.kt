/*
 * Sends config-related messages to the local log under one tag, and for info, warning and error
 * also to ELK with a shared code and the CONFIG business type. Info goes to ELK only when
 * reportToElk is true, while warnings and errors always do.
 */
package unnamed

import com.landevex.elk.ELKEnum.ELKBusinessType
import com.landevex.elk.newelk.ELKUtils

object AmConfigLogger {
    private const val TAG = "AM_CONFIG"
    fun logDebug(msg: String) {
        LogUtil2.debug(TAG, msg)
    }

    fun logInfo(msg: String, ext: String?, reportToElk: Boolean) {
        LogUtil2.info(TAG, "msg = $msg, ext = $ext")
        if (!reportToElk) {
            return
        }
        ELKUtils.sendInfoElk(
            61009,
            msg,
            ELKBusinessType.CONFIG,
            ext
        )
    }

    fun logWarning(msg: String, ext: String?) {
        LogUtil2.warn(TAG, "msg = $msg, ext = $ext")
        ELKUtils.sendWarningElk(
            61009,
            msg,
            ELKBusinessType.CONFIG,
            ext
        )
    }

    fun logError(msg: String, ext: String?) {
        LogUtil2.error(TAG, "msg = $msg, ext = $ext")
        ELKUtils.sendErrorElk(
            61009,
            msg,
            ELKBusinessType.CONFIG,
            ext
        )
    }
}
