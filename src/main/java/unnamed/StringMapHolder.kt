/*
 * Platform setup using TwitterShareInitializer; its extra params are the live entries map itself.
 */
package unnamed

import androidx.collection.ArrayMap

class StringMapHolder : SocialPlatformBase(TwitterShareInitializer) {

    val entries = ArrayMap<String, String>()

    override fun buildExtraParams(): MutableMap<String, String> {
        return entries
    }

}
