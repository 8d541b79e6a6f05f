/*
 * Sends passport messages both to the local log under the GMSPassportManager tag and to ELK under
 * code 45200 with the GMSAuth type. Errors and warnings also keep their text in lastMessage.
 */
package unnamed

import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils

object GmsPassportLogger {

    var lastMessage: String = ""

    fun logError(msg: String, extInfo: String? = null) {
        lastMessage = msg
        LogUtil2.error("GMSPassportManager", msg)
        ELKUtils.sendErrorElk(45200, msg, ELKEnum.ELKBusinessType.GMSAuth, extInfo)
    }

    fun logWarning(msg: String, extInfo: String? = null) {
        lastMessage = msg
        LogUtil2.warn("GMSPassportManager", msg)
        ELKUtils.sendWarningElk(45200, msg, ELKEnum.ELKBusinessType.GMSAuth, extInfo)
    }

    /**
     * Info messages leave lastMessage unchanged, so it keeps the latest error or warning.
     */
    fun logInfo(msg: String, extInfo: String? = null) {
        LogUtil2.info("GMSPassportManager", msg)
        ELKUtils.sendInfoElk(45200, msg, ELKEnum.ELKBusinessType.GMSAuth, extInfo)
    }

}
