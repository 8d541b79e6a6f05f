/*
 * Attaches a session cookie to every outgoing OkHttp request, blocking the calling thread until a
 * cookie is available. intercept first calls ensureCookieReady. That method polls CookieProvider
 * until it gets a non-empty cookie or the default client's call timeout runs out, and reports a
 * failure if the cookie is still empty. Requests with a path segment containing "api.php" also
 * carry the URL-encoded cookie as a lowercase "cookie" query parameter. Every request has its
 * Cookie header replaced.
 */
package com.welvevik.train.utils.net

import android.os.Looper
import com.welvevik.services.CookieProvider
import com.welvevik.train.utils.net.report.ELKManager
import com.welvevik.train.utils.spBoolean
import com.welvevik.util.Log
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CookieInterceptor : Interceptor {
    /**
     * Read once when the interceptor is built, so a later change to the preference does not affect
     * an existing instance. When it is true, the Cookie header is sent empty.
     */
    private val mockEnabled: Boolean = isMockEmptyCookie

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cookie = ensureCookieReady(request)
        // Matching is by substring within each segment, so a segment such as "xapi.php" also
        // counts.
        val isPHP = request.url.pathSegments.any { it.contains(KEY_PHP) }
        val newRequest = when (isPHP) {
            true -> { //add cookie into url's params
                request.newBuilder().url(request.url.newBuilder()
                    .addEncodedQueryParameter(KEY_COOKIE.lowercase(Locale.getDefault()), CookieProvider.provideURLEncoded())
                    .build())
                    .removeHeader(KEY_COOKIE)
                    .addHeader(KEY_COOKIE, if (mockEnabled) "" else cookie)
                    .build()
            }
            else -> { //add cookie into headers
                // Removing the header first leaves exactly one Cookie header instead of adding to
                // one the caller may have set.
                request.newBuilder()
                    .removeHeader(KEY_COOKIE)
                    .addHeader(KEY_COOKIE, if (mockEnabled) "" else cookie)
                    .build()
            }
        }

        return chain.proceed(newRequest)
    }

    private fun ensureCookieReady(request: Request): String {
        // The sleep loop below would block the UI, so callers on the main thread fail immediately.
        if (Looper.getMainLooper() == Looper.myLooper()){
            throw UnsupportedOperationException("Cannot request network on main thread.")
        }
        var cookie = CookieProvider.provide()
        if (cookie.isNotEmpty()) {
            return cookie
        }
        // The wait budget is the default client's call timeout. For example, 10000 ms allows at
        // most 100 polls at 100 ms each. A timeout of 0 skips the loop entirely.
        var millsRemain = STOkHttpTools.defaultClient.callTimeoutMillis.toLong()
        while (cookie.isEmpty() && millsRemain > 0) { // Cookie is not ready, waiting...
            Log.i(TAG, "Cookie for request{$request} is not ready,waiting... millsRemain=$millsRemain")
            Thread.sleep(QUERY_INTERVAL_MILLS)
            millsRemain -= QUERY_INTERVAL_MILLS
            cookie = CookieProvider.provide()
        }
        if (cookie.isEmpty()) { // Cookie is not ready.
            // Still empty: a 401 is reported, but the empty string is still returned, so the
            // request goes ahead without a cookie.
            ELKManager.pushWhenHttpFailed(request, CODE_UNAUTHORIZED)
        } else { // Cookie is ready.
            Log.i(TAG, "Cookie is ready.")
        }
        return cookie
    }

    companion object {
        private const val TAG = "CookieInterceptor"
        private const val KEY_COOKIE = "Cookie"
        private const val KEY_PHP = "api.php"
        private const val QUERY_INTERVAL_MILLS = 100L
        private const val CODE_UNAUTHORIZED = 401 //获取cookie失败
        private val isMockEmptyCookie by spBoolean("IMTestKit", "IMTestKit_mock_empty_cookie", false)
    }
}
