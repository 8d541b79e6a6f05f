/*
 * Sends info, warn and error logs through TreeLogger under the tag SOCIAL_SDK.
 */
package unnamed

object SocialLogger {
    /**
     * Runs on first use of the object; the debug tree is planted only if AppContext2 is
     * initialized by then.
     */
    init {
        if (AppContext2.initialized) {
            TreeLogger.plant(TreeLogger.DebugTree())
        }
    }

    /**
     * 输出 info
     */
    fun info(msg: String?, vararg args: Any) {
        TreeLogger.tag("SOCIAL_SDK").info(msg, *args)
    }

    fun warn(msg: String?, vararg args: Any) {
        TreeLogger.tag("SOCIAL_SDK").warn(msg, *args)
    }

    fun error(t: Throwable?, msg: String?, vararg args: Any) {
        TreeLogger.tag("SOCIAL_SDK").error(t, msg, *args)
    }
}
