/*
 * Thread-safe map from code to integer status, written by setCodeStatus and read by both checks.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object CodeStatusCache {
    private val codeStatusMap = ConcurrentHashMap<String, Int>()

    fun isNotCached(code: String) = codeStatusMap[code] == null

    /**
     * An uncached code reads as null, which is neither 1 nor 2, so it counts as inactive.
     */
    fun isCodeActive(code: String) = codeStatusMap[code].let { it == 1 || it == 2 }

    fun setCodeStatus(code: String, status: Int) {
        codeStatusMap[code] = status
    }

}
