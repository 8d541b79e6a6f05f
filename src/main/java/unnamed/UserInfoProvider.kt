package unnamed

import com.galvotro.alrivia.GalvoTroManager
import com.galvotro.alrivia.UserModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The signed-in user as the watchlist group data provider sees it: its id keys the cloud group
 * data and the caches.
 */
object UserInfoProvider {
    /** Empty when no user is signed in. */
    fun getUserId(): String = UserInfoAccessor.getUserIdOrEmpty()

    /** The user's cookie, as the HTTP layer sends it; empty when no user is signed in. */
    val cookie: String
        get() = GalvoTroManager.getInstance().cookie

    /** The group requests authenticate with the user's cookie. */
    fun getToken(): String = cookie

    /** Tells its listeners when the user model's cookie changes. */
    val cookieManager = CookieListeners()

    /**
     * Watches GalvoTroManager's user model from the first listener on. Listeners are kept in a
     * copy-on-write list, so one may remove itself from within onUpdate.
     */
    class CookieListeners internal constructor() : GalvoTroManager.IUserInfoUpdateListener {
        private val listeners = CopyOnWriteArrayList<CookieUpdateListener>()
        private var lastCookie: String? = null

        @Synchronized
        fun setCookieUpdateListener(listener: CookieUpdateListener) {
            if (lastCookie == null) {
                lastCookie = GalvoTroManager.getInstance().cookie
                GalvoTroManager.getInstance().registerUserInfoUpdateListener(this)
            }
            listeners.addIfAbsent(listener)
        }

        fun removeCookieUpdateListener(listener: CookieUpdateListener) {
            listeners.remove(listener)
        }

        override fun onUserInfoUpdate(user: UserModel) {
            val newCookie = user.cookie ?: ""
            val oldCookie = lastCookie
            if (newCookie == oldCookie) return
            lastCookie = newCookie
            listeners.forEach { it.onUpdate(oldCookie, newCookie) }
        }
    }
}
