/*
 * Reports tracked operations. On success or error it first logs verbosely, then, only while
 * LogQueue.enabled, saves a caret-separated behavior record through CbasReporter2, and errors are
 * also appended as JSON to a cache file. Subclasses supply tag, and callers should set type,
 * source and target before any callback fires, because both the record and getCommonInfo read
 * them.
 */
package unnamed

import com.evtanix.plat.android.CommunicationService
import com.landevex.log.LogInfo
import java.io.File

abstract class SendLogCallback : TrackCallback() {

    companion object {
        private const val TAG = "BaseSendLogCallback"
    }

    abstract val tag: String
    var type: Int = 0
    var source: Int = 0
    var target: String = ""

    /**
     * Joins key=value pairs with ^, mixing the callback fields with app version, network type,
     * device IDs and session index. It is open so subclasses can change the format.
     */
    open fun formatLogMsg(errorCode: Int, message: String): String {
        return "t=" + tag +
                "^type=" + type +
                "^source=" + source +
                "^target=" + target +
                "^code=" + errorCode +
                "^extra=" + message +
                "^appver=" + AppInfoHelper.getAppVersion() +
                "^net=" + NetworkTypeHelper.getNetworkType() +
                "^udidToAuth=" + DeviceIdentifiers.getSystemUdid() +
                "^udidTozhuzhan=" + DeviceIdentifiers.getSystemUdid() +
                "^imei=" + DeviceIdentifiers.getImei() +
                "^imsi=" + DeviceIdentifiers.getImsi() +
                "^sessionState=" + CommunicationService.getInstance().getSessionIndex()
    }

    override fun getCommonInfo(): LogInfo {
        return LogInfo(
            tag, type.toString(), source.toString(), target, UserInfoServiceImpl2.userId
        )
    }

    override fun onComplete() {
        Logger.v(TAG, "no error in $tag")
        if (!LogQueue.enabled) {
            return
        }
        // Success is recorded with code 1 and an empty extra.
        CbasReporter2.saveBehavior(formatLogMsg(1, ""))
    }

    /**
     * 系统抛出异常或返回结果为失败时的回调
     */
    override fun onError(logInfo: LogInfo) {
        super.onError(logInfo)
        Logger.v(
            TAG,
            "onError in " + tag + " type = " + type
                    + " source = " + source
                    + " errorCode = " + logInfo.getLogBean()?.getCode()
                    + " message = " + logInfo.getLogBean()?.getExtra()
        )
        if (!LogQueue.enabled) {
            return
        }
        // A missing log bean, code or extra becomes 0 or an empty string.
        CbasReporter2.saveBehavior(
            formatLogMsg(
                logInfo.getLogBean()?.getCode() ?: 0,
                logInfo.getLogBean()?.getExtra() ?: ""
            )
        )
        val dir = AppContext.getContext().getCacheDir().getAbsolutePath() + File.separator + "logcollect"
        val file = File(dir)
        // 文件达到 1MB 后不再追加，改为覆盖写入
        val append = file.length() < 1048576
        try {
            // The dashes mark the end of each JSON entry, and write failures are printed rather
            // than rethrown.
            FileUtils4.writeStringToFile(file, JsonUtil.toJson(logInfo) + "--------", append)
        } catch (e: Exception) {
            DebugLog.printStackTrace(e)
        }
    }
}
