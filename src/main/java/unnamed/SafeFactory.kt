/*
 * Returns the SdkManager instance, or null if getting it throws.
 */
package unnamed

object SafeFactory {
    @JvmStatic
    fun createOrNull(): SdkManager? = runCatching {
        SdkManager.getInstance()
    }.getOrNull()
}
