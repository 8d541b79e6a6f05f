/*
 * Keeps a process-wide count of failed logins. Each recordFailure increments the count, logs it,
 * tells the optional listener and posts the count on the auth error-code bus event, while reset
 * zeroes the count.
 */
package unnamed

import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent

/**
 * 真实账户登录失败，错误码
 */
object LoginFailureTracker {
    private var listener: RealUserLoginCallback? = null

    private  var lastFailureTime = 0L
    private var failureCount = 0
    @JvmStatic
    fun recordFailure() {

        failureCount++

        WtLoginLog.log("委托登录失败次数：$failureCount")
        this.listener?.onRealUserLoginFailed(failureCount)
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).authErrorCode().post(failureCount)
    }


    @JvmStatic
    fun reset() {
        // Only the count is cleared; the debounce time and the listener are kept.
        failureCount = 0

        WtLoginLog.log("委托登录失败次数重置：$failureCount")
    }

    /**
     * Returns false and stores the current time when more than 3000 ms have passed since the
     * stored time, otherwise returns true and leaves the time alone. The stored time starts at 0,
     * so the first call returns false; a call 2 s after that returns true.
     */
    fun isWithinDebounce(): Boolean {
        val currentTime = System.currentTimeMillis()
        return if (currentTime - lastFailureTime > 3000L) {
            lastFailureTime = currentTime
            false
        } else {
            true
        }

    }

    fun setListener(listener: RealUserLoginCallback?) {
        this.listener = listener
    }
}
