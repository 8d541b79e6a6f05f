/*
 * Sends debug messages to LogUtil under the "thm_wtlogin" tag.
 */
package unnamed

object WtLoginLog {

    @JvmStatic
    fun log(msg: String) {
        // @JvmStatic lets Java callers call WtLoginLog.log without going through INSTANCE.
        LogUtil.debug("thm_wtlogin", msg)
    }

}
