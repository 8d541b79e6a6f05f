/*
 * Hands a caller-filled map to the platform base class as its extra parameters.
 */
package unnamed

import androidx.collection.ArrayMap

// extra param 额外参数
class ExtraParams : SocialPlatformBase(FacebookInitializer) {
    val params = ArrayMap<String, String>()

    override fun buildExtraParams(): Map<String, String> = params

}
