/*
 * Turns on remove-on-cancel for a ScheduledThreadPoolExecutor through reflection, looking up the
 * method once when the file loads. Any other executor type, or any lookup or call failure, yields
 * false instead of throwing.
 */
package unnamed

import java.lang.reflect.Method
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor

private val setRemoveOnCancelPolicyMethod: Method? = try {
    ScheduledThreadPoolExecutor::class.java.getMethod(
        "setRemoveOnCancelPolicy",
        Boolean::class.javaPrimitiveType
    )
} catch (e: Throwable) {
    null
}

internal fun trySetRemoveOnCancelPolicy(executor: Executor): Boolean {
    return try {
        if (executor is ScheduledThreadPoolExecutor) {
            val method = setRemoveOnCancelPolicyMethod
            if (method != null) {
                method.invoke(executor, true)
                return true
            }
        }
        false
    } catch (e: Throwable) {
        false
    }
}
