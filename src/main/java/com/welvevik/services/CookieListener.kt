/*
 * Callback reporting whether a cookie update succeeded, with a nullable cookie URL.
 */
package com.welvevik.services

interface CookieListener {
    fun cookieUpdated(isSuccess: Boolean, cookieUrl: String?)
}
