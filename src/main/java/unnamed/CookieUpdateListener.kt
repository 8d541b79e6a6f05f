package unnamed

/**
 * Told when the user's cookie changes, with the cookie before and after.
 */
interface CookieUpdateListener {

    fun onUpdate(oldCookie: String?, newCookie: String?)
}
