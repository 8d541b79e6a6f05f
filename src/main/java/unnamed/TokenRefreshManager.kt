/*
 * Refreshes the login token and passes one shared outcome to the direct caller and to callbacks
 * queued while a refresh runs. refreshIfNeeded chooses between answering at once, queueing the
 * caller, or starting requestRefresh through ExecutorUtils. requestRefresh subscribes a
 * TokenRefreshObserver and then blocks on a latch for up to ten seconds. Either the observer or
 * the timeout path then calls dispatchResult, which records lastResult, sets refreshFinished and
 * drains the callback list under the object's lock. A refresh is skipped when the yyyyMMdd date
 * the observer stored in MMKV equals today's date and a cookie exists, unless force is set.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.business.account.bean.TokenRefreshResponse
import com.alrivia.business.httpService.HttpServiceManager
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import com.galvotro.alrivia.GalvoTroManager
import io.reactivex.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import retrofit2.Response as HttpResponse2

/**
 * token刷新管理类
 */
object TokenRefreshManager {

    /**
     * 是否正在刷新token
     */
    @Volatile
    private var refreshing = false

    /**
     * 刷新完成
     */
    @Volatile
    private var refreshFinished = false

    /**
     * 最近一次刷新的结果
     */
    @Volatile
    private var lastResult = false

    /**
     * Callers waiting on a running refresh; every read or write is done inside synchronized(this),
     * and dispatchResult empties the list each time it runs.
     */
    private var callbacks: MutableList<RefreshCallback> = ArrayList()

    /**
     * 添加回调
     */
    fun addCallback(callBack: RefreshCallback) {
        synchronized(this) {
            // After a dispatch, a late caller gets lastResult with no exception instead of
            // waiting; requestRefresh clears this flag again when a new refresh starts.
            if (refreshFinished) {
                //已经完成了
                callBack.onRefreshCallback(lastResult, null)
                return
            }
            // A callback already in the list is not added again, so it is answered once per
            // dispatch.
            if (!callbacks.contains(callBack)) {
                callbacks.add(callBack)
            }
        }
    }

    /**
     * Clears refreshing and sets refreshFinished, so any later addCallback is answered at once
     * with the last result instead of being queued.
     */
    fun dispatchResult(callBack: RefreshCallback?, success: Boolean, ex: Exception? = null) {
        refreshing = false
        // Copying and then clearing the list under the lock hands each queued callback to exactly
        // one dispatch, and the callbacks then run without holding the lock.
        val pending = synchronized(this) {
            lastResult = success
            refreshFinished = true
            val list = ArrayList(callbacks)
            callbacks.clear()
            list
        }
        // The direct caller is notified first; if a pending callback throws, runCatching swallows
        // it and the remaining pending callbacks in the copy are not called.
        callBack?.onRefreshCallback(success, ex)
        runCatching {
            pending.forEach {
                it.onRefreshCallback(success, ex)
            }
        }
    }

    /**
     * 判断是否需要刷新
     */
    fun refreshIfNeeded(callBack: RefreshCallback?, force: Boolean = false) {
        // TokenRefreshObserver writes this key after a successful refresh, in the same yyyyMMdd
        // form as currentDateStr.
        val lastRefreshTime = MmkvManager.getInstance().defaultMmkv.getString("sp_token_refresh_today_date", "")
        val isCookieEmpty = TextUtils.isEmpty(GalvoTroManager.getInstance().userModel.cookie)
        val currentDateStr = MarketDateUtils.formatNow("yyyyMMdd")
        // All three conditions must hold to skip the request; an empty cookie forces a refresh
        // even when the date matches. This path also sets refreshFinished through dispatchResult.
        if (currentDateStr == lastRefreshTime && !isCookieEmpty && !force) {
            LogUtil2.debug("TokenRefreshManager", "今日已经刷新过token")
            //今日已经刷新过了，不需要再刷新
            dispatchResult(callBack, true)
        } else if (refreshing) {
            //正在刷新,放入
            LogUtil2.debug("TokenRefreshManager", "请求正在刷新,添加回调到队列中,callback=$callBack")
            // The callback is added without the duplicate check that addCallback performs, and it
            // is answered by the running refresh's dispatchResult.
            runCatching {
                callBack?.let {
                    synchronized(this) { callbacks.add(it) }
                }
            }
        } else {
            //直接刷新
            ExecutorUtils.runImmediately { requestRefresh(lastRefreshTime, callBack) }
        }
    }

    private fun requestRefresh(lastTime:String,callBack: RefreshCallback?) {
        // From this point, refreshIfNeeded queues new callers and addCallback stops answering from
        // the previous lastResult.
        refreshing = true
        refreshFinished = false
        val countDownLatch = CountDownLatch(1)
        LogUtil2.debug("TokenRefreshManager", "发起token刷新请求 lastRefreshTime=$lastTime")
        // On each path of its next and error methods, the observer calls dispatchResult and then
        // counts the latch down.
        val rxSubscribe = createObserver(countDownLatch, callBack) as RxSubscribe<HttpResponse2<BaseModel<TokenRefreshResponse>>>
        HttpServiceManager.getLoginService()
            .refreshToken()
            .subscribe(rxSubscribe)
        try {
            //真实发送请求结果时，进行阻塞，不能直接返回；
            //前提：需要以后台线程的形式加载
            val result = countDownLatch.await(10, TimeUnit.SECONDS)
            // On timeout the subscription is disposed and the failure is dispatched from here, so
            // queued callers still receive an answer.
            if (!result) {
                rxSubscribe.disPose()
                val ex = Exception("refreshToken time out")
                LogUtil2.errorWithException("TokenRefreshManager", "刷新token超时", ex)
                dispatchResult(callBack, false, ex)
            }
        } catch (e: InterruptedException) {
            LogUtil2.errorWithException("TokenRefreshManager", "刷新token阻塞异常", e)
            // An interruption is also reported as a failure, so callers are not left waiting.
            dispatchResult(callBack, false, e)
        }
    }

    private fun createObserver(
        countDownLatch: CountDownLatch,
        callBack: RefreshCallback?
    ): Observer<HttpResponse2<BaseModel<TokenRefreshResponse>>> {
        return TokenRefreshObserver(callBack, countDownLatch)
    }
}
