/*
 * Maps each of three third-party login types to its analytics event name; any other type gives
 * null.
 */
package unnamed

import com.alrivia.business.pages.ThirdPartLogin

object ThirdPartLoginEvents {
    val loginEventNames = mapOf(
        ThirdPartLogin.GOOGLE to "login_by_google",
        ThirdPartLogin.FACEBOOK to "login_by_facebook",
        ThirdPartLogin.TWITTER to "login_by_twitter"
    )
}
