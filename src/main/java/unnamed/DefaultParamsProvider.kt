/*
 * Supplies no extra share parameters: buildExtraParams returns a new, empty ArrayMap.
 */
package unnamed

import androidx.collection.ArrayMap

class DefaultParamsProvider : SocialPlatformBase(WhatsAppShareModule) {

    override fun buildExtraParams(): Map<String, String> {
        return ArrayMap<String, String>()
    }
}
