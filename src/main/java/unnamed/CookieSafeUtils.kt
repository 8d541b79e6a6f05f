/*
 * Delays a request callback until a cookie exists. The callback runs on the first cookie update or
 * after a 3000 ms timer, whichever comes first. One shared BooleanRef lets
 * removeListenerAndCallback unregister the listener and call back only once.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * 发送请求前确保 Cookie 已准备好，否则等待 3s 再执行请求方法
 */
fun UserInfoProvider.runWhenCookieReady(callback: () -> Unit) {
    val cookie = cookie
    if (cookie.isEmpty()) {
        GroupDataLogger.debug("UserInfoProviderExt", "cookie is empty.")
        // Shared by the listener and the delayed task, so whichever fires second finds it set and
        // does nothing.
        val hasRemoved = Ref.BooleanRef()
        val cookieUpdateListener = object : CookieUpdateListener {
            override fun onUpdate(oldCookie: String?, newCookie: String?) {
                removeListenerAndCallback(hasRemoved, this@runWhenCookieReady, this, callback)
            }
        }
        cookieManager.setCookieUpdateListener(cookieUpdateListener)
        HandlerUtils.runDelayed(
            {
                // Runs even if the cookie is still empty at timeout, so callers must handle an
                // empty cookie.
                removeListenerAndCallback(hasRemoved, this, cookieUpdateListener, callback)
            },
            3000
        )
    } else {
        callback.invoke()
    }
}

private fun removeListenerAndCallback(
    hasRemoved: Ref.BooleanRef,
    userInfoProvider: UserInfoProvider,
    cookieUpdateListener: CookieUpdateListener,
    callback: () -> Unit
) {
    // Setting the flag before removing the listener and invoking keeps a later trigger from
    // calling back twice.
    if (!hasRemoved.element) {
        hasRemoved.element = true
        userInfoProvider.cookieManager.removeCookieUpdateListener(cookieUpdateListener)
        callback.invoke()
    }
}
