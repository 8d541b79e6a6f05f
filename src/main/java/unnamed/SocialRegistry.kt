/*
 * Maps each event name to one BundleSender; registering the same event again replaces the earlier
 * sender, and unknown events return null.
 */
package unnamed

object SocialRegistry {

    private val socialAbles = mutableMapOf<String, BundleSender>()
    fun getSocialAble(event: String): BundleSender? {
        return socialAbles[event]
    }

    fun registerSocialAble(event: String, iSocialAble: BundleSender) {
        socialAbles[event] = iSocialAble
    }
}
