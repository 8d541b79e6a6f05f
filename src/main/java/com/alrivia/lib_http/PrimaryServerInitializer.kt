/*
 * Fetches the server's time once and turns it into a Clock that is shifted from the device clock
 * by the difference between the two. The result is published to a shared LiveData that is held in
 * the companion object. createAsync starts the request and returns a future that resolves to that
 * clock. If nothing arrives within 10 seconds, the future resolves to the plain system clock
 * instead. A failed request also publishes the system clock. The static accessors fall back to the
 * system clock until a value has been set.
 */
package com.alrivia.lib_http

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.lib_http.work.ExceptionWrapper
import com.alrivia.lib_http.work.RxHelper
import com.alrivia.lib_http.work.RxSubscribe
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import io.reactivex.Observable
import java.time.Clock
import java.time.Duration
import java.time.Instant
import unnamed.Initializer2
import unnamed.LiveDataUtils
import unnamed.Logger18
import retrofit2.http.GET

/**
 * Declares no dependencies, so it can start without waiting for any other initializer.
 */
class PrimaryServerInitializer : Initializer2<Clock> {
    private val handler = Handler(Looper.getMainLooper())

    interface DefaultService {
        @GET("time_get")
        fun getServerTime(): Observable<BaseModel<Long>>
    }

    override fun createAsync(context: Context): LiveFuture<Clock> {
        LOGGER.d(TAG, "createAsync")
        requestServerTime()
        // Wraps each clock emitted by the shared LiveData in an Optional, which is the form
        // LiveFuture.fromLiveData takes.
        return LiveFuture.fromLiveData<Clock>(LiveDataUtils.switchMapAsync(LIVE_SERVER_CLOCK) { clock ->
            LiveDataUtils.constantValue(
                Optional.of(
                    clock
                )
            )
        })
            .let { timeout(Duration.ofSeconds(10), it, Clock.systemDefaultZone()) }
    }

    override fun dependencies(): List<Class<out Initializer2<*>>> = ArrayList()

    private fun requestServerTime() {
        Api.getApiService(DefaultService::class.java)
            .getServerTime()
            .compose(RxHelper.handleResult())
            .subscribe(object : RxSubscribe<Long>(false) {
                override fun next(timestamp: Long) {
                    LOGGER.d(TAG, "server timestamp: $timestamp")
                    // The offset is the server time minus the local time. For example, if the
                    // server reports 1000 ms later than Instant.now(), the difference is +1 s and
                    // the offset clock reads 1 s ahead.
                    val timeDifference = Duration.between(Instant.now(), Instant.ofEpochMilli(timestamp))
                    val clock = Clock.offset(Clock.systemDefaultZone(), timeDifference)
                    LOGGER.i(TAG, "server clock: $clock")
                    LIVE_SERVER_CLOCK.value = clock
                }

                // On failure the device clock stands in, so isServerClockAvailable still becomes
                // true.
                override fun error(e: ExceptionWrapper) {
                    LOGGER.e(TAG, "requestServerTime error: ${e.message}", e)
                    val clock = Clock.systemDefaultZone()
                    LOGGER.i(TAG, "server clock: $clock")
                    LIVE_SERVER_CLOCK.value = clock
                }
            })
    }

    // Emits substituteValue if the source has not produced a value within the given duration.
    @Suppress("SameParameterValue")
    private fun <T : Any> timeout(timeout: Duration, future: LiveFuture<T>, substituteValue: T): LiveFuture<T> {
        val timeoutFuture = LiveFuture.of {
            future.liveData
        }
            .flatMap { stream ->
                val result = MediatorLiveData<Optional<T>>()
                // Removing the source first stops a late server value from overwriting the
                // substitute once it has been emitted.
                val onTimeout = Runnable {
                    result.removeSource(stream)
                    result.setValue(Optional.of(substituteValue))
                }
                handler.postDelayed(onTimeout, timeout.toMillis())
                result.addSource(
                    stream
                ) { optionalValue: Optional<T> ->
                    handler.removeCallbacks(onTimeout)
                    result.value = optionalValue
                }
                LiveFuture.fromLiveData(result)
            }
        return timeoutFuture
    }

    companion object {
        private const val TAG = "PrimaryServerInitializer"
        private val LOGGER = Logger18.ofAndroid()

        /**
         * This one LiveData is written by every request and read by every accessor in this class.
         */
        private val LIVE_SERVER_CLOCK = MutableLiveData<Clock>()

        @JvmStatic
        val liveServerClock: LiveData<Clock>
            get() = LIVE_SERVER_CLOCK

        /**
         * Returns the system clock until a value has been published.
         */
        @JvmStatic
        val serverClock: Clock
            get() = LIVE_SERVER_CLOCK.value ?: Clock.systemDefaultZone()

        @JvmStatic
        val serverTimestamp: Long
            get() = serverClock.instant().toEpochMilli()

        /**
         * True once either the success path or the error path has stored a clock.
         */
        @JvmStatic
        fun isServerClockAvailable(): Boolean = LIVE_SERVER_CLOCK.value != null
    }
}
