/*
 * Sends a debug message to the console under the "WtLoginElk" tag and also to ELK as a FORDEBUG
 * record, with optional extra text.
 */
package unnamed

import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ElkLogger2 {
    @JvmStatic
    @JvmOverloads
    fun logDebugWithExt(msg: String, ext: String = "") {
        // 同时输出到 控制台
        LogUtil.debug("WtLoginElk", msg)
        ELKUtils.sendInfoElk(123, msg, ELKEnum.ELKBusinessType.FORDEBUG, ext)
    }

    @JvmStatic
    @JvmOverloads
    fun logDebug(msg: String) {
        // Passes an empty ext, so the record matches logDebugWithExt called with its default.
        logDebugWithExt(msg, "")
    }

}
