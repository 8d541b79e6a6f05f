/*
 * Subscribes to new IM messages and posts the ones that pass an interceptor chain as system
 * notifications. Incoming messages are buffered, then filtered and converted one at a time on a
 * single background thread, and then handed to NotificationProvider on the main thread. The live
 * subscription is kept in disposable, which quit disposes. Any error or completion of the stream
 * tears it down and subscribes again, which also rebuilds the interceptor chain.
 */
package com.welvevik.train.im.notification

import android.content.Context

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.ApplicationProvider
import com.welvevik.services.NotificationProvider
import com.welvevik.train.im.manager.MessageCenter
import com.welvevik.util.Log

import io.reactivex.BackpressureOverflowStrategy
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executors

object NotificationCenter {

    /**
     * Cap on messages queued for the processing thread; once full, the oldest queued message is
     * dropped and an error is logged.
     */
    private const val BUFFER_SIZE = 500L

    const val TAG = "NotificationCenter"

    /**
     * Assigned before the stream is built, so the filter step can read it; it is rebuilt on every
     * new subscription.
     */
    private lateinit var interceptorChain: NotificationInterceptorChain

    private val converter: NotificationMessageConverter by lazy {
        NotificationMessageConverter()
    }

    private var disposable: Disposable? = null

    /**
     * A single-thread executor runs filtering and conversion serially, off the main thread, one
     * message at a time; it is lazy, so the thread is only created at the first subscribe.
     */
    private val processScheduler by lazy {
        Schedulers.from(Executors.newSingleThreadExecutor())
    }

    /**
     * Does nothing when there is no subscription or it is already disposed.
     */
    fun quit() {
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    fun subscribeMessageForNotification(context: Context) {
        // Returns early while a subscription is active, so messages are never delivered through
        // two pipelines.
        if ((disposable != null) && !disposable!!.isDisposed) {
            return
        }
        // New interceptor instances mean a restart also resets their cached state, e.g.
        // THSNotificationSwitchInterceptor goes back to UNKNOWN.
        interceptorChain = NotificationInterceptorChain(
            listOf(
                ChannelInterceptor(),
                MessageAttributesInterceptor(),
                ConversationStackInterceptor(),
                THSNotificationSwitchInterceptor(),
                ConversationMuteInterceptor(ApplicationProvider.provide())
            )
        )
        disposable = MessageCenter.subscribeNewMessage()
            .toFlowable(BackpressureStrategy.BUFFER)
            .onBackpressureBuffer(BUFFER_SIZE, {
                Log.e(TAG, "Process message overflow,drop oldest.")
            }, BackpressureOverflowStrategy.DROP_OLDEST)
            .observeOn(processScheduler)
            .filter {
                interceptorChain.proceed(it)
            }
            .map {
                converter.convert(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                NotificationProvider.notifyMessage(it)
            }, {
                // An exception in the filter, convert or notify step ends the stream, so it is
                // disposed and rebuilt here to keep notifications flowing.
                Log.e(TAG, "Process message error=${it.message}")
                quit()
                subscribeMessageForNotification(context)
            }, {
                // The message source is expected to stay open, so completion is treated like an
                // error and triggers a resubscribe.
                Log.e(TAG, "Process message error=Unexpected onComplete() event.")
                quit()
                subscribeMessageForNotification(context)
            })
    }
}
