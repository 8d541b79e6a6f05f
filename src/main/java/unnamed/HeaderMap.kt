/*
 * Passes GoogleAuthModule to the base and returns its own internal, empty map as extra parameters.
 */
package unnamed

import androidx.collection.ArrayMap

class HeaderMap: SocialPlatformBase(GoogleAuthModule) {

    private val headers = ArrayMap<String, String>()

    override fun buildExtraParams(): Map<String, String> = this.headers
}
