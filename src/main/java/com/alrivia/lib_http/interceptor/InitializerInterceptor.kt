/*
 * Holds back trade requests, meaning those tagged with an AwsModel that has an AES key, until the
 * server clock is ready. On construction it observes the server clock on the main thread, and the
 * first result or exception releases a one-shot latch. intercept waits on the latch only while
 * isServerClockAvailable is false. If AWAIT_TIME seconds pass first, it fails with
 * SocketTimeoutException, and all other requests pass straight through.
 */
package com.alrivia.lib_http.interceptor

import com.alrivia.lib_http.PrimaryServerInitializer
import com.alrivia.lib_http.work.model.AwsModel
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import unnamed.LiveDataUtils
import unnamed.LogUtil
import unnamed.ResultCallback5
import java.net.SocketTimeoutException
import java.time.Clock
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 *  @description: 等待服务器 Clock 初始化完成
 */
class InitializerInterceptor: Interceptor {

    /**
     * The count starts at 1, and countDown at zero does nothing. Once released, every later await
     * returns at once, even if more callbacks arrive.
     */
    var countDownLatch: CountDownLatch = CountDownLatch(1)

    init {
        // observeForever has to be registered on the main thread, and this observer is never
        // removed.
        LiveDataUtils.runOnMain {
            LiveFuture.fromLiveData(LiveDataUtils.switchMapLiveData(PrimaryServerInitializer.liveServerClock) { clockStamp ->
                LiveDataUtils.constantValue(
                    Optional.of(clockStamp)
                )
            }).observeForever(object : ResultCallback5<Clock> {
                // An exception also releases the latch, so waiting requests go ahead without a
                // clock instead of waiting out the timeout.
                override fun onException(e: Exception) {
                    LogUtil.debug("AM_HTTP", "request-Server-exception= ${e.message}")
                    countDownLatch.countDown()
                }

                override fun onResult(result: Clock) {
                    LogUtil.debug("AM_HTTP", "request-Server-onResult ")
                    countDownLatch.countDown()
                }
            })
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        //等到服务器 clock 初始化完成
        val isTradeRequest = request.tag(AwsModel::class.java)?.aesKey != null

        val builder = chain.request().newBuilder()
        if (isTradeRequest) {
            if (!PrimaryServerInitializer.isServerClockAvailable()) {
                try {
                    LogUtil.debug("AM_HTTP", "request-await countDownLatch = ${countDownLatch.count}; url=${request.url}")
                    // await returns false when 6 seconds pass with the count still at 1.
                    if (!countDownLatch.await(AWAIT_TIME, TimeUnit.SECONDS)) {
                        LogUtil.debug("AM_HTTP", "request-socketTimeoutException url=${request.url}")
                        throw SocketTimeoutException("request serveTime  time out.")
                    }
                } catch (e: InterruptedException) {
                    throw Exception("Thread has bean interrupted.")
                }
                LogUtil.debug("AM_HTTP", "request-continue url=${request.url}")
                // The builder comes from the unchanged request, so the same request is sent.
                return chain.proceed(builder.build())
            }
        }

        return chain.proceed(builder.build())
    }

    companion object {
        private const val AWAIT_TIME = 6L//超时时间
    }


}
