/*
 * Base for platforms that hold an ActivityResultHandler and supply string extra parameters.
 */
package unnamed

abstract class SocialPlatformBase(val socialProvider: ActivityResultHandler) {


    abstract fun buildExtraParams(): Map<String, String>
}
