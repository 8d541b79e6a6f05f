/*
 * Static helpers that forward each log level to the logger registered under the name GROUP_DATA,
 * looking that logger up again on every call.
 */
package unnamed

// 分组数据日志助手
class GroupDataLogger {
    companion object {
        private fun getLogger(): Logger5 {
            return LoggerManager.getLogger("GROUP_DATA")
        }

        fun debug(tag: String, message: String) {
            getLogger().d(tag, message)
        }

        fun info(tag: String, message: String) {
            getLogger().i(tag, message)
        }

        fun warn(tag: String, message: String) {
            getLogger().w(tag, message)
        }

        fun error(tag: String, message: String) {
            getLogger().e(tag, message)
        }

        fun errorWithThrowable(tag: String, message: String, throwable: Throwable?) {
            getLogger().e(tag, message, throwable)
        }

        fun errorWithCode(tag: String, errorCode: Int, errorMsg: String? = "", throwable: Throwable? = null) {
            // The code and message are folded into one string; errorWithCode(t, 404) logs
            // "errorCode:404, errorMsg:" with no throwable, and a null message appears as
            // "errorMsg:null".
            errorWithThrowable(tag, "errorCode:$errorCode, errorMsg:$errorMsg", throwable)
        }
    }
}
