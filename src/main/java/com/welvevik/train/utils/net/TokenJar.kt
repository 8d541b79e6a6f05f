/*
 * Caches one access token per user and fetches a new one over HTTP when the cache is empty or
 * stale. The token is stored as JSON in a persisted string whose key ends with the current or last
 * user id, so each user has their own cache entry. After init registers the object as a cookie
 * listener, every cookie update clears the cache and fetches again in the background. obtainRemote
 * is synchronized, so callers that overlap run one after another, and a later caller can reuse the
 * token an earlier one just saved.
 */
package com.welvevik.train.utils.net

import android.os.SystemClock
import androidx.annotation.WorkerThread
import com.google.gson.reflect.TypeToken
import com.welvevik.services.CookieListener
import com.welvevik.services.CookieProvider
import com.welvevik.services.IMProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.utils.spBoolean
import com.welvevik.train.utils.spString
import com.welvevik.util.Log
import unnamed.BackgroundExecutor
import org.json.JSONObject

object TokenJar : CookieListener {
    const val TAG = "TokenJar"

    /**
     * This header pair is sent on the token request itself.
     */
    const val KEY_HEADER_NO_TOKEN = "Token"
    const val VALUE_HEADER_NO_TOKEN = "no_token"

    /**
     * A token's age is measured on the elapsedRealtime clock; a token fetched at 1,000,000 counts
     * as expired from 7,900,000 onward.
     */
    const val EXPIRE_TIME_MILLS = 6900000L

    private val tokenUrl: String
        get() = IMProvider.getAccessTokenUrl()

    // 按用户区分的token缓存
    private var tokenSp: String by spString("X-USER-ACCESS-TOKEN", {
        "X-USER-ACCESS-TOKEN_${UserInfoProvider.getUserIdOrLast()}"
    })

    fun init() {
        CookieProvider.setCookieListener(this)
    }

    override fun cookieUpdated(isSuccess: Boolean, cookieUrl: String?) {
        // Clearing first leaves the cache blank, so obtainRemote finds nothing local and goes to
        // the network.
        clear()
        BackgroundExecutor.execute {
            obtainRemote()
        }
    }

    /**
     * 读取本地缓存的token
     */
    fun obtainLocal(): Token? {
        // 假数据用来调试token失效的情况
        if (isMockEmptyCookie) return null

        // Unlike obtainRemote, this does not check isExpired, so it can return an expired token.
        val localString = tokenSp.takeIf { it.isNotBlank() } ?: return null

        return GSON.fromJson<Token>(localString, object : TypeToken<Token>() {}.type)
    }

    /**
     * 远程获取token（调用如是主线程记得内部开线程）
     * @param ignoreLocal true时忽略本地缓存，重新获取
     */
    @WorkerThread
    @Synchronized
    fun obtainRemote(ignoreLocal: Boolean = false): Token {
        if (!ignoreLocal) {
            val localToken = tokenSp.takeIf { it.isNotBlank() }?.let {
                GSON.fromJson<Token>(it, object : TypeToken<Token>() {}.type)
            }
            // A missing cache entry and an expired token both fall through to the network request
            // below.
            if (localToken != null && !localToken.isExpired()) {
                return localToken
            }
        }
        val response = STOkHttpTools.getSync(
            tokenUrl,
            mapOf(KEY_HEADER_NO_TOKEN to VALUE_HEADER_NO_TOKEN),
            null
        )
        // A null response, unparsable JSON, a non-zero status_code or a missing field all yield an
        // empty token. That token is not saved, so later calls request a new one.
        val tokenString = (response ?: "")
            .runCatching { JSONObject(this) }
            .getOrNull()
            ?.takeIf { it.optInt("status_code") == 0 }
            ?.optJSONObject("data")
            ?.optString("token")
            ?: ""

        Log.i(
            TAG,
            "token is obtainRemote"
        )

        // The fetch time is recorded so isExpired can compare against it later.
        return Token(tokenString, SystemClock.elapsedRealtime()).also {
            if (it.token.isNotEmpty()) save(it)
        }
    }

    fun save(token: Token) {
        tokenSp = token.toJson()
    }

    fun clear() {
        tokenSp = ""
        Log.i(
            TAG,
            "token is clear"
        )
    }

    fun removeListener() {
        CookieProvider.removeCookieListener(this)
    }

    /**
     * When true, only obtainLocal reports no token; obtainRemote ignores this flag.
     */
    private val isMockEmptyCookie: Boolean
            by spBoolean("IMTestKit", "IMTestKit_mock_empty_cookie", false)

    data class Token(val token: String, val obtainTime: Long) {
        fun isExpired(): Boolean {
            val now = SystemClock.elapsedRealtime()
            return (now - obtainTime) >= EXPIRE_TIME_MILLS
        }
    }
}
