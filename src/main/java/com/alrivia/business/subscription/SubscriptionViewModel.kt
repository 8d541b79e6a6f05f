/*
 * Loads subscription info from SubscriptionRepo, publishes it through subscriptionLiveData, and
 * runs a countdown for the first pending payment that publishes an HH:mm:ss label through
 * waitPayLiveData. A successful load sets the value first and then calls startWaitPayCounter,
 * which reads that value back. A main-looper Handler ticks every second, recomputes the remaining
 * time from server time and clears the label at zero. Order ids in dismissedWaitPayAlert keep a
 * later load from restarting the countdown, and onCleared stops the ticks and disposes the load.
 */
package com.alrivia.business.subscription

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alrivia.business.subscription.model.SubscriptionDetail
import com.alrivia.business.subscription.model.SubscriptionFeatureProduct
import com.alrivia.business.subscription.model.SubscriptionInfo
import com.alrivia.business.subscription.repo.SubscriptionRepo
import com.alrivia.discovery.livedata.ProtectedUnPeekLiveData
import io.reactivex.disposables.Disposable
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class SubscriptionViewModel : ViewModel() {
    /**
     * The countdown, the expired list and the wait-pay goods id all read this value's current
     * state instead of keeping their own copies.
     */
    val subscriptionLiveData =
        ProtectedUnPeekLiveData.Builder<SubscriptionInfo>()
            .setAllowNullValue(true)
            .build()
    /**
     * An empty string means no countdown is shown; otherwise it holds the HH:mm:ss label, updated
     * on each tick.
     */
    val waitPayLiveData = MutableLiveData("")

    private var disposable: Disposable? = null
    /**
     * Order ids the user closed, kept for the ViewModel's lifetime so a later load does not
     * restart their countdown.
     */
    private val dismissedWaitPayAlert = HashSet<String>()
    /**
     * Built on the first start and then reused; stopping removes its messages but keeps the
     * instance.
     */
    private var waitPayCounter: Handler? = null
    private val logger = Logger18.ofDefault()

    private fun buildWaitPayCounter(): Handler {
        val callback = Handler.Callback { msg: Message ->
            if (msg.what != MESSAGE_COUNTER) return@Callback false

            // The remaining time is recomputed from server time on each tick rather than
            // decremented, so late ticks do not add up to drift.
            val waitPayLeftMilli = calculateWaitPayLeftTime()
            if (waitPayLeftMilli <= 0) {
                waitPayLiveData.value = ""
                stopWaitPayCounter()
                return@Callback false
            }
            waitPayLiveData.value = buildWaitPayTimeLabel(waitPayLeftMilli)
            // Schedules the next tick INTERVAL (1000 ms) later; the chain ends when the time runs
            // out or through stopWaitPayCounter.
            waitPayCounter?.sendEmptyMessageDelayed(MESSAGE_COUNTER, INTERVAL)
            return@Callback true
        }
        // Bound to the main looper, so the callback can set LiveData.value directly.
        return Handler(Looper.getMainLooper(), callback)
    }

    // Formats the remaining time as HH:mm:ss
    private fun buildWaitPayTimeLabel(waitPayLeftMilli: Long): String {
        // Example: 3,725,000 ms gives hour 1, minute 62 % 60 = 2 and second 3725 % 60 = 5, so the
        // label is "01:02:05"; hours are not wrapped.
        val hour = (waitPayLeftMilli / (3600 * 1000)).toInt()
        val minute = (waitPayLeftMilli / (60 * 1000) % 60).toInt()
        val second = (waitPayLeftMilli / 1000 % 60).toInt()
        return String.format(
            "%02d:%02d:%02d", hour, minute, second
        )
    }

    private fun calculateWaitPayLeftTime(): Long {
        val waitPayList = subscriptionLiveData.value?.waitPayInfo
        // No pending payment counts as zero time left, which the callback treats as finished.
        if (waitPayList.isNullOrEmpty()) return 0

        // Only the first pending payment drives the countdown.
        val expireTime = waitPayList[0].expireTime
        val currentTime =
            ServiceLocator.getService(WebHostBridge::class.java).getServerTimeMillis()
        logger.d(TAG, "calculate wait pay left time: expireTime = $expireTime, currentTime = $currentTime")
        // Negative once server time is past expiry; the callback treats any value <= 0 as
        // finished.
        return expireTime - currentTime
    }

    private fun startWaitPayCounter() {
        val waitPayInfo = subscriptionLiveData.value?.waitPayInfo?.getOrNull(0)
        if (waitPayInfo == null) {
            logger.d(TAG, "start wait pay counter, but data is null")
            return
        }

        // The user already closed the alert for this order, so drop the pending payment info
        if (dismissedWaitPayAlert.contains(waitPayInfo.orderId)) {
            logger.d(TAG, "start wait for counter, already closed")
            subscriptionLiveData.value?.waitPayInfo = null
            return
        }

        if (waitPayCounter == null) {
            waitPayCounter = buildWaitPayCounter()
        }
        // A delay of 0 posts the first tick right away on the main looper.
        waitPayCounter?.sendEmptyMessageDelayed(MESSAGE_COUNTER, 0)
    }

    private fun stopWaitPayCounter() {
        // A null token removes every pending message on this handler, which ends the tick chain.
        waitPayCounter?.removeCallbacksAndMessages(null)
    }

    fun closeWaitPayAlert(orderId: String?) {
        // Null or empty ids are ignored, and the countdown keeps running.
        if (orderId.isNullOrEmpty()) return
        dismissedWaitPayAlert.add(orderId)
        stopWaitPayCounter()
    }

    /**
     * Returns the subscriptionProduct of each feature item that has one and skips other item
     * types; the list is empty when nothing is loaded. The filter ensures the value is non-null
     * before the !! below.
     */
    fun getExpiredSubscriptions(): List<SubscriptionDetail> {
        val subscriptionList = subscriptionLiveData.value?.subscriptionInfo ?: ArrayList()
        return subscriptionList
            .filter { it is SubscriptionFeatureProduct && it.subscriptionProduct != null }
            .map { it as SubscriptionFeatureProduct }
            .map { it.subscriptionProduct!! }
    }

    /**
     * Empty string when there is no pending payment.
     */
    fun getWaitPayGoodsId(): String = subscriptionLiveData.value?.waitPayInfo?.getOrNull(0)?.sid ?: ""

    fun loadSubscriptionData() {
        disposable =
            SubscriptionRepo.loadSubscriptionData()
                .subscribe({
                    // Must be set before startWaitPayCounter, which reads it back.
                    subscriptionLiveData.value = it
                    startWaitPayCounter()
                }, {
                    // On failure, a placeholder SubscriptionInfo with an empty list is published
                    // so observers still get a value; no countdown starts.
                    subscriptionLiveData.value = SubscriptionInfo(null, ArrayList())
                    logger.d(TAG, "loadSubscriptionData occurs exception", it)
                })
    }

    public override fun onCleared() {
        super.onCleared()
        // Stops the ticks so the main-looper handler no longer updates this ViewModel after it is
        // cleared.
        stopWaitPayCounter()
        disposable?.dispose()
    }

    companion object {
        private const val TAG = "SubscriptionViewModel"
        private const val INTERVAL = 1000L
        private const val MESSAGE_COUNTER = 1
    }
}
