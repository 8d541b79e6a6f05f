/*
 * Builds the user context during app startup. If GalvoTroManager holds no token, it requests a
 * visitor id; otherwise it preloads data and asks TokenRefreshManager to refresh the token. Each
 * path's callback posts its result into a MutableLiveData that createAsync wraps in a LiveFuture.
 * timeout races that future against a delayed main-thread runnable that supplies a fallback
 * context. AppLaunchCostTracker is told when initialization starts, and each callback reports when
 * it ends.
 */
package com.alrivia.business.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.account.model.VisitorIdRequest
import com.alrivia.business.account.model.VisitorIdRequestCallBack
import com.alrivia.business.newer.tasks.UserCreateTimeInitTask
import com.alrivia.business.watchlist.preload.PreloadManager
import com.alrivia.lib_http.PrimaryServerInitializer
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import com.galvotro.alrivia.GalvoTroManager
import java.time.Duration
import unnamed.AnalyticsUtils
import unnamed.AppLaunchCostTracker
import unnamed.Initializer2
import unnamed.RefreshCallback
import unnamed.ThreadUtils2
import unnamed.TokenRefreshManager

class UserInfoInitializer : Initializer2<UserContext> {
    companion object {
        const val TAG = "UserInfoInitializer"
    }

    /**
     * Bound to the main looper, so the timeout runnable runs on the main thread, where setting a
     * MediatorLiveData value is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * startTime is carried into the callbacks so every log line reports the milliseconds elapsed
     * since createAsync began.
     */
    private fun doUserInfoInitializer(startTime: Long): MutableLiveData<Optional<UserContext>> {
        val liveUserContext: MutableLiveData<Optional<UserContext>> = MutableLiveData()
        // TextUtils.isEmpty is true for both null and "", so either case takes the visitor-login
        // path.
        if (TextUtils.isEmpty(GalvoTroManager.getInstance().token)) {
            Users.logger().i(TAG, "VisitorLogin timeDuration=${System.currentTimeMillis() - startTime}")
            VisitorIdRequest().queryVisitorId(
                VisitorLoginCallBack(
                    liveUserContext,
                    startTime
                )
            )
        } else {
            PreloadManager.preLoad() //预加载
            Users.logger().i(TAG, "RefreshToken timeDuration=${System.currentTimeMillis() - startTime}")
            TokenRefreshManager.refreshIfNeeded(TokenRefreshCallback(liveUserContext, startTime))
        }

        // Returned still empty; a callback fills it later through postValue.
        return liveUserContext
    }

    // Emits the default value if the future has not produced a result within the given duration
    private fun <T> timeout(duration: Duration, futureData: LiveFuture<T>, getDefaultValue: () -> T): LiveFuture<T> {
        return LiveFuture.of { futureData.liveData }.flatMap { input ->
            val timeoutLiveData = MediatorLiveData<Optional<T>>()

            // The input source is removed before the default is set, so a result arriving after
            // the deadline cannot overwrite the fallback.
            val timeoutTrigger = Runnable {
                timeoutLiveData.removeSource(input)
                timeoutLiveData.value = Optional.ofNullable(getDefaultValue.invoke())
            }
            // The deadline is scheduled before the source is attached, so the race is armed before
            // the real result can be delivered.
            handler.postDelayed(timeoutTrigger, duration.toMillis())

            // A real emission cancels the pending runnable. If the result arrives at 3 s, the 20 s
            // default is never set; if nothing arrives by 20 s, the default is emitted and later
            // results are dropped.
            timeoutLiveData.addSource(input) { value: Optional<T> ->
                handler.removeCallbacks(timeoutTrigger)
                timeoutLiveData.value = value
            }

            LiveFuture.fromLiveData(timeoutLiveData)
        }
    }

    override fun dependencies(): List<Class<out Initializer2<*>>> {
        // PrimaryServerInitializer is the only declared dependency.
        return mutableListOf(PrimaryServerInitializer::class.java)
    }

    /**
     * onUserInitStart is paired with onUserInitEnd in the callbacks; a timeout by itself never
     * calls onUserInitEnd.
     */
    override fun createAsync(context: Context): LiveFuture<UserContext> {
        AppLaunchCostTracker.onUserInitStart()
        Users.logger().i(TAG, "createAsync")
        // After 20 seconds the default is built from whatever token and userId GalvoTroManager
        // holds at that moment, which may be empty.
        return timeout(
            Duration.ofSeconds(20),
            LiveFuture.fromLiveData(doUserInfoInitializer(System.currentTimeMillis()))
        ) {
            UserContext.of(GalvoTroManager.getInstance().token, GalvoTroManager.getInstance().userId)
        }
    }

    /**
     * Completes the visitor branch. Both outcomes post a value, so the future resolves even when
     * the request fails.
     */
    class VisitorLoginCallBack(
        val liveUserContext: MutableLiveData<Optional<UserContext>>,
        val timeLong: Long
    ) : VisitorIdRequestCallBack {
        override fun onFailure(e: Exception) {
            AppLaunchCostTracker.onUserInitEnd()
            Users.logger().e(TAG, "VisitorLogin onFailure timeDuration =${System.currentTimeMillis() - timeLong}", e)
            // A failure still yields a context, with an empty token and userId, instead of an
            // error, so downstream code always receives a UserContext.
            liveUserContext.postValue(Optional.of(UserContext.of("", "")))
        }

        override fun onUserInfo(userId: String, token: String) {
            AppLaunchCostTracker.onUserInitEnd()
            Users.logger()
                .i(
                    TAG,
                    "VisitorLogin onUserInfo userId= ${userId} timeDuration = ${System.currentTimeMillis() - timeLong}"
                )
            // postValue can be called from any thread and delivers on the main thread, so the
            // callback thread does not matter.
            liveUserContext.postValue(Optional.of(UserContext.of(token, userId)))
            UserCreateTimeInitTask(userId).execute()
            // The analytics event is logged 100 ms after the context is posted.
            ThreadUtils2.runDelayed({ AnalyticsUtils.logEvent2("login","VisitorLogin") }, 100)
        }
    }

    class TokenRefreshCallback(
        val liveUserContext: MutableLiveData<Optional<UserContext>>,
        val timeLong: Long
    ) :
        RefreshCallback {
        /**
         * Posts a context whether or not the refresh succeeded. Token and userId are read back
         * from GalvoTroManager after the refresh, and e is only logged.
         */
        override fun onRefreshCallback(isRefresh: Boolean, e: Exception?) {
            val timeDuration = System.currentTimeMillis() - timeLong
            AppLaunchCostTracker.onUserInitEnd()
            val userId = GalvoTroManager.getInstance().userId
            // Runs on every refresh callback, including failed ones, using whatever userId is
            // currently stored.
            UserCreateTimeInitTask(userId).execute()
            val userContext =
                UserContext.of(GalvoTroManager.getInstance().token, GalvoTroManager.getInstance().userId)
            Users.logger()
                .i(
                    TAG,
                    "RefreshToken success = $isRefresh.  timeDuration= $timeDuration; onRefreshCallback userId= ${userContext.userId}"
                )
            liveUserContext.postValue(Optional.of(userContext))

            e?.run {
                Users.logger().e(TAG, "RefreshToken  failed. timeDuration=${timeDuration}", this)
            }
        }
    }
}
