/*
 * Reads the user and ticket values from the cookie supplied by CookieProvider and reports whether
 * both are present. When the cookie is empty, it also registers a one-shot listener that runs the
 * callback after a successful update.
 */
package com.welvevik.train.im.utils

import android.text.TextUtils

import com.welvevik.services.CookieListener
import com.welvevik.services.CookieProvider
import com.welvevik.util.Log

import java.util.regex.Pattern

const val KEY_USER = "user"
const val KEY_TICKET = "ticket"

fun getCookieValueByKey(cookie: String, key: String): String {
    // The lazy group stops at the first ';' or at the end of the string, so for "user=42;
    // ticket=abc" the key ticket gives "abc". A missing key or an empty value gives "".
    val matcher = Pattern.compile("$key=(.*?)(?:;|$)").matcher(cookie)
    return if (matcher.find() && !TextUtils.isEmpty(matcher.group(1))) {
        matcher.group(1)
    } else {
        ""
    }
}

fun isCookieValid(onCookieFetched: () -> Unit): Boolean {
    val cookie = CookieProvider.provide()
    if (cookie.isEmpty()) {
        CookieProvider.setCookieListener(object : CookieListener {
            override fun cookieUpdated(isSuccess: Boolean, cookieUrl: String?) {
                Log.d(
                    "ChatManager",
                    "cookieUpdated isSuccess=$isSuccess cookieUrl=$cookieUrl cookie=${CookieProvider.provide()}"
                )
                // The listener removes itself on the first update, whether it succeeded or not, so
                // the callback fires at most once per registration.
                CookieProvider.removeCookieListener(this)
                if (isSuccess) {
                    onCookieFetched()
                }
            }
        })
    }

    val userId = getCookieValueByKey(CookieProvider.provide(), KEY_USER)
    val userCookie = getCookieValueByKey(CookieProvider.provide(), KEY_TICKET)
    Log.d("ChatManager", "isCookieValid user=$userId ticket=$userCookie")
    // The result reflects the cookie at call time. When the cookie was empty, this returns false,
    // and only the later callback signals a fetch.
    return !(TextUtils.isEmpty(userId) || TextUtils.isEmpty(userCookie))
}
