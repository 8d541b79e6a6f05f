package unnamed

/**
 * The signed-in user as the watchlist group data provider sees it: its id keys the cloud group
 * data and the caches.
 */
object UserInfoProvider {
    /** Empty when no user is signed in. */
    fun getUserId(): String = UserInfoAccessor.getUserIdOrEmpty()
}
